/*
 * Wraps one static rewarded ad object, which must be assigned before show or load runs. Loading
 * always uses the ad unit id from the app's string resources.
 */
package app.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.pellanex.hacknaothpt.R;

/**
 * The rewarded video ad that unlocks a course.
 */
public final class RewardedAdManager {
    public static RewardedVideoAd rewardedAd;

    /** Shows the ad when one is loaded; otherwise requests one. */
    public static void show(Context context) {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        } else {
            // With no ad loaded, this call only requests one, so nothing is shown until a later
            // tap finds it loaded.
            load(context);
        }
    }

    static void load(Context context) {
        rewardedAd.loadAd(context.getString(R.string.admob_reward_id), new AdRequest.Builder().build());
    }
}
