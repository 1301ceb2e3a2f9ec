/*
 * Shows a PDF from the app's assets for the CourseItem in its arguments, along with the course
 * title and a page counter. setupViews hides the back button, and onViewReady loads the file and
 * wires up the views.
 */
package com.pellanex.hacknaothpt.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.extension.view.hide
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.pellanex.hacknaothpt.R
import app.ui.base.BaseFragment
import com.core.app.model.CourseItem

class PDFViewerFragment : BaseFragment() {
    @BindView(R.id.pdfView)
    lateinit var pdfView: PDFView

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.iv_back)
    lateinit var ivBack: ImageView

    @BindView(R.id.tv_page_position)
    lateinit var tvPagePosition: TextView
    override fun getLayoutId() = R.layout.fragment_pdf_viewer
    override fun setupViews() {
        ivBack.hide()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady(view: View) {
        // The arguments must hold a CourseItem under KEY_COURSE_ITEM, as CustomActivity supplies,
        // or this cast throws.
        val courseItem = arguments?.getSerializable("KEY_COURSE_ITEM") as CourseItem
        val assetFileName = courseItem.path
        pdfView.fromAsset(assetFileName).apply {
            h = false
            g = false
            e = 10
            onPageScroll(object : OnPageScrollListener {
                override fun onPageScrolled(page: Int, offset: Float) {
                    // The page number is shown plus one, so page 0 of a course whose pages value
                    // is 12 reads 1/12. The total comes from courseItem.pages, not from the loaded
                    // file.
                    tvPagePosition.text = "${page + 1}/${courseItem.pages}"

                }
            })
        }.load()
        ivBack.setOnClickListener {
            (getHostContext() as Activity).finish()
        }
        tvTitle.text = courseItem.title

    }

}
