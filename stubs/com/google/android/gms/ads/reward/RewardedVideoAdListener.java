// Stand-in for the Google Mobile Ads SDK's rewarded video listener (see MobileAds one folder up).
package com.google.android.gms.ads.reward;

/**
 * The SDK's listener also has loaded, opened, started and failed callbacks.
 */
public interface RewardedVideoAdListener {

    void onRewarded(RewardItem reward);

    void onRewardedVideoAdClosed();
}
