/*
 * Routes rewarded video events. A reward goes to whichever RewardAdHandler last stored itself in
 * the static requester. A close starts loading the next ad with the context given at construction.
 */
package app.ads.interstitial;

import android.content.Context;

import app.home.reward.RewardAdHandler;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * A reward unlocks the course whose handler last asked to watch; a closed ad makes way for the
 * next one.
 */
public final class RewardAdListener implements RewardedVideoAdListener {
    public static RewardAdHandler requester;
    private final Context context;

    public RewardAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // With no handler stored, the reward is dropped.
        if (requester != null) {
            requester.unlock();
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
        RewardedAdManager.load(context);
    }
}
