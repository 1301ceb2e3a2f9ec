/*
 * Hosts a single fragment picked from the screen type in the launching intent, or finishes at once
 * when no fragment applies.
 */
package com.pellanex.hacknaothpt.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pellanex.hacknaothpt.R
import app.ui.base.BaseActivity
import com.pellanex.hacknaothpt.fragment.PDFViewerFragment
import com.core.app.model.CourseItem

class CustomActivity : BaseActivity() {
    enum class SCREEN_TYPE {
        INTRO, LIST_LESSON, LESSON_DETAIL, PDF_VIEWER,
    }

    lateinit var typeActivity: SCREEN_TYPE

    override fun getLayoutResId(): Int {
        return R.layout.activity_custom
    }

    override fun setupViews() {
        // The intent must carry a SCREEN_TYPE under this key, or the cast throws before any
        // fragment is built.
        typeActivity = intent.getSerializableExtra("KEY_SCREEN_TYPE") as SCREEN_TYPE
        val extras = intent.extras
        val fragment: Fragment? = when (typeActivity) {
            SCREEN_TYPE.PDF_VIEWER -> {
                val courseItem = extras?.getSerializable("KEY_COURSE_ITEM") as CourseItem
                val extra = Bundle()
                // The course item is passed on under the same key PDFViewerFragment reads in
                // onViewReady.
                extra.putSerializable("KEY_COURSE_ITEM", courseItem)
                PDFViewerFragment().apply {
                    arguments = extra
                }
            }

            else -> null

        }
        // INTRO, LIST_LESSON and LESSON_DETAIL yield null, so they close the activity.
        if (fragment == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction().add(R.id.fl_main_custom, fragment).commit()
    }

}
