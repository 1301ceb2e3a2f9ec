/*
 * Builds CustomActivity from an intent carrying a screen type and checks what each type does. The
 * PDF viewer type shows the course passed with it, and any other type makes the activity finish at
 * once. The viewer test also checks that unbinding the viewer's views clears its bound fields.
 */
package com.pellanex.hacknaothpt.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.core.app.model.CourseItem;
import com.pellanex.hacknaothpt.R;
import com.pellanex.hacknaothpt.fragment.PDFViewerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {

    private static Intent intent(CustomActivity.SCREEN_TYPE type) {
        // The screen type goes in as a Serializable enum under KEY_SCREEN_TYPE, the same key
        // HomeFragmentTest reads back.
        return new Intent(RuntimeEnvironment.getApplication(), CustomActivity.class).putExtra("KEY_SCREEN_TYPE", type);
    }

    @Test
    public void pdfViewerShowsTheCourseAndItsFirstPage() {
        Intent intent = intent(CustomActivity.SCREEN_TYPE.PDF_VIEWER)
                .putExtra("KEY_COURSE_ITEM", new CourseItem("Literature", "van.pdf", 94, false, R.drawable.ic_van));
        CustomActivity activity = Robolectric.buildActivity(CustomActivity.class, intent).setup().get();
        assertEquals("Literature", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The page position starts at page one of the course's 94 pages.
        assertEquals("1/94", ((TextView) activity.findViewById(R.id.tv_page_position)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_back).getVisibility());

        PDFViewerFragment viewer = (PDFViewerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_custom);
        // Binds a fresh set of fields and unbinds it at once, so the bound fields end up null.
        ButterKnife.bind(viewer, viewer.requireView()).unbind();
        assertNull(viewer.pdfView);
        assertNull(viewer.tvPagePosition);
    }

    @Test
    public void anotherScreenTypeFinishes() {
        CustomActivity activity = Robolectric.buildActivity(CustomActivity.class, intent(CustomActivity.SCREEN_TYPE.LIST_LESSON)).setup().get();
        assertTrue(activity.isFinishing());
    }
}
