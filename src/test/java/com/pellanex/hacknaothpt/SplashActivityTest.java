/*
 * A single end-to-end test. It resolves the launch intent from the package manager and builds the
 * splash from it, then waits in real time for the splash to finish. Finally it builds MainActivity
 * from the intent the splash started and checks that every course tile is visible.
 */
package com.pellanex.hacknaothpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: the splash waits, then MainActivity shows the home tiles. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStartsSplashWhichOpensMainAfterItsWait() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Proves the launcher entry is the splash, not MainActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Nothing starts at once; the hand-off comes only after the wait.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Polls every 50 ms for up to 100 tries, about five seconds, stopping as soon as the
        // splash finishes.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] tiles = {R.id.rl_item1, R.id.rl_item2, R.id.rl_item3, R.id.rl_item4, R.id.rl_item5,
                R.id.rl_item6, R.id.rl_item7, R.id.rl_item8, R.id.rl_item9};
        for (int tile : tiles) {
            assertEquals(View.VISIBLE, main.findViewById(tile).getVisibility());
        }
        System.out.println("MainActivity shows " + tiles.length + " course tiles");
    }
}
