/*
 * Starts MainActivity for each test and reaches HomeFragment through the nav host. The tests check
 * the course tiles, the interstitial shown before a course opens, and the rewarded unlock. Saved
 * unlocks are seeded into the same preferences file HomeFragment reads, before the activity
 * starts.
 */
package com.pellanex.hacknaothpt.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.ads.interstitial.InterstitialManager;

import butterknife.ButterKnife;

import com.core.app.model.CourseItem;
import com.pellanex.hacknaothpt.MainActivity;
import com.pellanex.hacknaothpt.R;
import com.pellanex.hacknaothpt.base.CustomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;
    private HomeFragment home;

    private HomeFragment start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return home;
    }

    private static SharedPreferences userData() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.npdstudio.KEY_USER_DATA", Context.MODE_PRIVATE);
    }

    private static int icon(ImageView view) {
        // The shadow records which resource a drawable came from, so icons are compared by
        // resource id, not by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tilesShowLocksAndRestoreSavedUnlocks() {
        // commit, not apply, so the write is done before start reads it.
        userData().edit().putBoolean("KEY_COURSE_ITEM_UNLOCKhoa.pdf", true).commit();
        start();
        assertEquals(R.drawable.ic_toan, icon(home.ivMath));
        assertEquals(R.drawable.ic_ly, icon(home.ivPhysic));
        assertEquals(R.drawable.ic_van, icon(home.ivLiterature));
        assertEquals(R.drawable.ic_hoa, icon(home.ivChemistry));
        // Index 2 is the hoa.pdf course, so the seeded key unlocks it.
        assertFalse(home.courses.get(2).locked);
        // With no saved key, these courses stay locked and show the gray lock.
        ImageView[] locked = {home.ivBiology, home.ivEnglish, home.ivHistory, home.ivGeography, home.ivCivicEdu};
        for (ImageView view : locked) {
            assertEquals(R.drawable.ic_lock_gray, icon(view));
        }
    }

    @Test
    public void unbindReleasesTheBoundViews() {
        start();
        // Rebinding then unbinding clears the fields, just as CustomActivityTest checks for the
        // viewer.
        ButterKnife.bind(home, home.requireView()).unbind();
        assertNull(home.rlItem1);
        assertNull(home.ivIntro);
    }

    @Test
    public void openCourseShowsAReadyInterstitialFirstElseOpensAtOnce() {
        start();
        InterstitialManager manager = InterstitialManager.getInstance();
        // Expects an interstitial already loaded once home has started.
        assertTrue(manager.isReady());
        // Cleared first, so a true after the click proves the ad's close ran.
        manager.adFinished = false;
        home.rlItem1.performClick();
        assertTrue(manager.adFinished);
        Intent viewer = nextStarted();
        assertEquals(CustomActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(CustomActivity.SCREEN_TYPE.PDF_VIEWER, viewer.getSerializableExtra("KEY_SCREEN_TYPE"));
        assertEquals("toan.pdf", ((CourseItem) viewer.getSerializableExtra("KEY_COURSE_ITEM")).path);

        // The reload requested after that close has not finished, so the next course skips the ad.
        assertFalse(manager.isReady());
        long shownAt = InterstitialManager.lastShowTime;
        home.rlItem6.performClick();
        // An unchanged lastShowTime shows that no interstitial was shown for this open.
        assertEquals(shownAt, InterstitialManager.lastShowTime);
        viewer = nextStarted();
        assertEquals(CustomActivity.SCREEN_TYPE.PDF_VIEWER, viewer.getSerializableExtra("KEY_SCREEN_TYPE"));
        // Tile 6 is the literature course.
        assertEquals("van.pdf", ((CourseItem) viewer.getSerializableExtra("KEY_COURSE_ITEM")).path);
    }

    @Test
    public void lockedCourseUnlocksOnlyOnAWatchedReward() {
        start();
        // Tile 3 is locked, so the click shows the unlock dialog instead of opening the course.
        home.rlItem3.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        home.dialogUnlock.tvCancel.performClick();
        assertFalse(dialog.isShowing());
        // Cancel saves nothing and leaves the course locked.
        assertFalse(userData().contains("KEY_COURSE_ITEM_UNLOCKhoa.pdf"));
        assertTrue(home.courses.get(2).locked);

        home.rlItem3.performClick();
        // Here the reward arrives at once, so the course unlocks in memory, in preferences and on
        // its tile.
        home.dialogUnlock.llWatch.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.courses.get(2).locked);
        assertTrue(userData().getBoolean("KEY_COURSE_ITEM_UNLOCKhoa.pdf", false));
        assertEquals(R.drawable.ic_hoa, icon(home.ivChemistry));
        home.rlItem3.performClick();
        // Now unlocked, the same tile opens the viewer.
        assertEquals(CustomActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The next rewarded ad is still loading: watching only asks for it.
        home.rlItem4.performClick();
        home.dialogUnlock.llWatch.performClick();
        assertTrue(home.courses.get(3).locked);
        assertFalse(userData().contains("KEY_COURSE_ITEM_UNLOCKsinh.pdf"));
    }
}
