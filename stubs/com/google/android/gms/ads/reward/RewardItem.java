// Stand-in for the Google Mobile Ads SDK's reward (see MobileAds one folder up).
package com.google.android.gms.ads.reward;

/**
 * This is empty here; the SDK's reward gives getType and getAmount.
 */
public interface RewardItem {
}
