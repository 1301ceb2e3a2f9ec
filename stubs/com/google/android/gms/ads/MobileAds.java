// Stand-in for the Google Mobile Ads SDK (old API), which no test or run can reach: requests are
// filled a moment later on the main looper, and show calls the app's listener callbacks.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {

    public static void initialize(Context context, String appId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // This gives a new object on each call, where the SDK returns one shared instance.
        return new RewardedVideoAd();
    }
}
