// Stand-in for the Google Mobile Ads SDK's interstitial listener (see MobileAds in this folder).
package com.google.android.gms.ads;

/**
 * The SDK class also has loaded, failed and opened callbacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
