/*
 * Acts as the unlock dialog's watch action for one course index. It registers itself as the reward
 * requester, then shows or loads the rewarded ad. On a reward, RewardAdListener calls unlock,
 * which updates the course in memory, in preferences and on screen.
 */
package app.home.reward;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.interstitial.RewardAdListener;
import app.ads.interstitial.RewardedAdManager;
import app.ui.dialog.DialogHolder;

import com.common.utils.prefs.PrefUtils;
import com.core.app.model.CourseItem;
import com.pellanex.hacknaothpt.main.home.HomeFragment;

/**
 * Watches a rewarded ad for course i of the home screen, and unlocks it on the reward.
 */
public final class RewardAdHandler implements DialogHolder.OnWatchAdsListener {
    private final HomeFragment fragment;
    private final int index;

    public RewardAdHandler(HomeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onWatchAds() {
        // Set before show, so a reward from this ad reaches this handler and not one that asked
        // earlier.
        RewardAdListener.requester = this;
        RewardedAdManager.show(fragment.getContextOrThrow());
    }

    /** Unlocks the course in memory, saves it under the key HomeFragment restores, shows its icon. */
    public void unlock() {
        CourseItem course = fragment.courses.get(index);
        course.locked = false;
        PrefUtils.setBooleanValue(fragment.getContextOrThrow(), "KEY_COURSE_ITEM_UNLOCK" + course.path, true);
        // The order matches the course list, so the index picks this course's tile: index 2 is the
        // hoa.pdf course, and it selects ivChemistry, as HomeFragmentTest expects.
        AppCompatImageView[] icons = {fragment.ivMath, fragment.ivPhysic, fragment.ivChemistry, fragment.ivBiology,
                fragment.ivEnglish, fragment.ivLiterature, fragment.ivHistory, fragment.ivGeography, fragment.ivCivicEdu};
        icons[index].setImageResource(course.iconRes);
    }
}
