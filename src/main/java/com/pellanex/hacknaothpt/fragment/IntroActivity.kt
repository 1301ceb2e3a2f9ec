/*
 * Shows a three-slide AppIntro walkthrough. Both Done and Skip store false under the intro
 * preference key, open MainActivity and close this activity.
 */
package com.pellanex.hacknaothpt.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.common.utils.prefs.PrefUtils
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import com.pellanex.hacknaothpt.MainActivity
import com.pellanex.hacknaothpt.R

class IntroActivity : AppIntro() {
    /**
     * Done and Skip end the same way, so a change to the preference key or the target screen must
     * be made in both handlers.
     */
    override fun onDonePressed(currentFragment: Fragment?) {
        // Decide what to do when the user clicks on "Done"
        super.onDonePressed(currentFragment)
        // The key is a plain string literal, so any code that reads this flag must use exactly the
        // same text.
        PrefUtils.setBooleanValue(this, "com.npdstudio.KEY_USER_SHOW_INTRO", false)
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing takes the intro off the back stack, so Back from MainActivity does not come
        // back here.
        finish()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        // Decide what to do when the user clicks on "Skip"
        PrefUtils.setBooleanValue(this, "com.npdstudio.KEY_USER_SHOW_INTRO", false)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Slides appear in the order they are added. These three share one title, description and
        // background.
        addSlide(
            AppIntroFragment.newInstance(
                title = "Learning English through dictation",
                description = "A description that will be shown on the bottom",
                titleColor = Color.WHITE,
                descriptionColor = Color.BLACK,
                backgroundDrawable = R.drawable.bg_intro1
            )
        )
        addSlide(
            AppIntroFragment.newInstance(
                title = "Learning English through dictation",
                description = "A description that will be shown on the bottom",
                titleColor = Color.WHITE,
                descriptionColor = Color.BLACK,
                backgroundDrawable = R.drawable.bg_intro1
            )
        )
        addSlide(
            AppIntroFragment.newInstance(
                title = "Learning English through dictation",
                description = "A description that will be shown on the bottom",
                titleColor = Color.WHITE,
                descriptionColor = Color.BLACK,
                backgroundDrawable = R.drawable.bg_intro1
            )
        )
    }
}
