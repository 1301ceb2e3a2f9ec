/*
 * Connects the ad SDK's close callback to the manager passed in, writing its public fields
 * directly rather than going through methods.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial closes: marks it finished, tells the close listener and loads the next ad.
 */
public final class InterstitialAdapter extends AdListener {
    private final InterstitialManager manager;

    public InterstitialAdapter(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
        // Set before the listener runs, so the listener already sees the ad as finished.
        manager.adFinished = true;
        if (manager.adClosedListener != null) {
            manager.adClosedListener.onClosed();
        }
        manager.loadAd();
    }
}
