// Stand-in for the AppIntro library, which the registry does not serve: its slides are shown one
// at a time, with Skip and a Next control that becomes Done on the last slide.
package com.github.appintro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

open class AppIntro : AppCompatActivity() {
    private val slides = ArrayList<Fragment>()
    private val containerId = View.generateViewId()
    private var current = 0
    private lateinit var next: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val skip = Button(this).apply {
            text = "Skip"
            setOnClickListener { onSkipPressed(slides[current]) }
        }
        next = Button(this).apply {
            setOnClickListener {
                if (current == slides.size - 1) onDonePressed(slides[current]) else showSlide(current + 1)
            }
        }
        // Here the slides sit in a plain frame over two buttons; the library shows them in a
        // swipeable pager with progress dots, so this stub offers no swiping and no way back to an
        // earlier slide.
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = containerId }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(LinearLayout(context).apply {
                addView(skip)
                addView(next)
            })
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        showSlide(current)
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
    }

    private fun showSlide(index: Int) {
        current = index
        supportFragmentManager.beginTransaction().replace(containerId, slides[index]).commit()
        next.text = if (index == slides.size - 1) "Done" else "Next"
    }

    open fun onDonePressed(currentFragment: Fragment?) {}

    open fun onSkipPressed(currentFragment: Fragment?) {}
}
