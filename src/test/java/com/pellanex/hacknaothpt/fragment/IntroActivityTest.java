/*
 * Clicks through IntroActivity by the text on its buttons, not by view ids, walking the window's
 * views for a shown TextView with the given label. Both tests expect that leaving the intro, by
 * Skip or by Done, clears the show-intro flag, starts MainActivity and finishes the intro.
 */
package com.pellanex.hacknaothpt.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellanex.hacknaothpt.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    // The text views on screen, in layout order.
    private static ArrayList<TextView> texts(View view, ArrayList<TextView> found) {
        // isShown skips views hidden by any ancestor, so hidden slides and buttons are never
        // matched.
        if (view instanceof TextView && view.isShown()) {
            found.add((TextView) view);
        }
        // Depth first, so texts come out in layout order, such as a slide's title before its
        // description.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static void press(IntroActivity intro, String label) {
        for (TextView view : texts(intro.getWindow().getDecorView(), new ArrayList<>())) {
            if (view.getText().toString().equals(label)) {
                // Clicks the first match only; a repeated label further on is never pressed.
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    private static void assertLeftForMain(IntroActivity intro) {
        // The flag reads true when absent, so only an explicit false written by the intro passes.
        assertFalse(intro.getSharedPreferences("com.npdstudio.KEY_USER_DATA", Context.MODE_PRIVATE)
                .getBoolean("com.npdstudio.KEY_USER_SHOW_INTRO", true));
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void showsTheFirstSlideAndSkipLeavesForMain() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ArrayList<TextView> shown = texts(intro.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("Learning English through dictation", shown.get(0).getText().toString());
        assertEquals("A description that will be shown on the bottom", shown.get(1).getText().toString());
        press(intro, "Skip");
        assertLeftForMain(intro);
    }

    @Test
    public void doneOnTheLastSlideLeavesForMain() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Two Next presses reach the last slide, where Done appears, and the intro stays open
        // until Done is pressed.
        press(intro, "Next");
        press(intro, "Next");
        assertFalse(intro.isFinishing());
        press(intro, "Done");
        assertLeftForMain(intro);
    }
}
