/*
 * Keeps one lazily created, process-wide instance. Other classes fill in and read its public
 * fields, and its own methods barely touch them. isReady is the check before an ad is shown.
 * loadAd is what InterstitialAdapter calls after each close to request the next ad.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's one interstitial ad. HomeFragment sets it up; openCourse shows it when it is ready.
 */
public final class InterstitialManager {
    private static InterstitialManager instance;
    public static long lastShowTime;
    public String appId;
    public String adUnitId;
    public InterstitialAd interstitialAd;
    public boolean adFinished;
    public AdClosedListener adClosedListener;

    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    public boolean isReady() {
        // False both before the ad object is assigned and while a request is still loading.
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public interface AdClosedListener {
        void onClosed();
    }
}
