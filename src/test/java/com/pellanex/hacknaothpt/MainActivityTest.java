/*
 * Drives MainActivity through its drawer menu and its back and Up actions, then checks the intents
 * it starts and the drawer's state. Menu items are fired through the NavigationView's menu, and
 * started intents are read from the activity's shadow. Tests that cover a fallback first let the
 * intent start freely. They then turn on activity checking, so an unresolved intent fails and the
 * app's other path runs.
 */
package com.pellanex.hacknaothpt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.pellanex.hacknaothpt.main.home.HomeFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Host and path shared by the https page the rate fallback opens and the http link that
     * sharing sends.
     */
    private static final String STORE_PAGE = "play.google.com/store/apps/details?id=com.pellanex.hacknaothpt";
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void select(int itemId) {
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Runs the item's action as a tap would, without needing the drawer to be open.
        menu.performIdentifierAction(itemId, 0);
    }

    // Runs the drawer's slide to its end: nothing draws here, so its scroll is stepped frame by frame.
    private void settle() {
        // Sixty frames of 16 ms, about one second, give the slide time to finish.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.drawerLayout.computeScroll();
        }
        // Runs anything still queued once the last frame is done.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnHomeInTheNavHostWithTheDrawerClosed() {
        // HomeFragment sits in the nav host's child manager as its primary navigation fragment,
        // not in the activity's own manager.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(home instanceof HomeFragment);
        // Nine courses, one per tile.
        assertEquals(9, ((HomeFragment) home).getCourses().size());
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void feedbackOffersAnEmailOrAsksForAMailApp() {
        // Opened without animation, so the drawer is open at once and the later close can be
        // observed.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        select(R.id.nav_feedback);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{main.getString(R.string.email_feedback)}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(main.getString(R.string.title_feedback) + main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(main.getString(R.string.welcome_feedback), send.getStringExtra(Intent.EXTRA_TEXT));
        // The handler starts the drawer closing, which only completes once its slide is run.
        settle();
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        // From here, an intent with no matching activity makes startActivity throw, and the
        // handler shows its toast instead.
        shadowOf(main.getApplication()).checkActivities(true);
        select(R.id.nav_feedback);
        assertEquals(main.getString(R.string.install_gmail_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        select(R.id.nav_rate);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // With checking off, the first attempt is the store app's market link.
        assertEquals(Uri.parse("market://details?id=com.pellanex.hacknaothpt"), market.getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https page resolves, so under checking the market intent fails and the handler
        // opens the page instead.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(main.getApplication()).checkActivities(true);
        select(R.id.nav_rate);
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void shareOffersTheStoreLink() {
        select(R.id.nav_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getString(R.string.sharing), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // Shared as http, unlike the https page the rate fallback opens.
        assertEquals("http://" + STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void backClosesAnOpenDrawerElseFinishes() {
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        // The first back press only closes the open drawer, and the activity stays.
        main.onBackPressed();
        settle();
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        // With the drawer closed, back now finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void upAtHomeOpensTheDrawer() {
        // Up at the start destination opens the drawer and still reports handled.
        assertTrue(main.onSupportNavigateUp());
        settle();
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }
}
