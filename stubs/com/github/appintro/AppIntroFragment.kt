// Stand-in for the AppIntro library's slide (see AppIntro in this folder): a title and a
// description in their colours over a background drawable.
package com.github.appintro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Builds its view in code as a vertical LinearLayout holding only the title and description,
 * whereas the library's slide inflates its own layout, which also shows an image.
 */
class AppIntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(args.getInt("backgroundDrawable"))
            addView(TextView(context).apply {
                text = args.getCharSequence("title")
                setTextColor(args.getInt("titleColor"))
            })
            addView(TextView(context).apply {
                text = args.getCharSequence("description")
                setTextColor(args.getInt("descriptionColor"))
            })
        }
    }

    companion object {
        fun newInstance(
            title: CharSequence?,
            description: CharSequence?,
            titleColor: Int,
            descriptionColor: Int,
            backgroundDrawable: Int
        ) = AppIntroFragment().apply {
            arguments = Bundle().apply {
                putCharSequence("title", title)
                putCharSequence("description", description)
                putInt("titleColor", titleColor)
                putInt("descriptionColor", descriptionColor)
                putInt("backgroundDrawable", backgroundDrawable)
            }
        }
    }
}
