/*
 * Connects the PDF viewer fragment to its layout: the constructor looks up four required views by
 * id and stores them on the fragment, and unbind clears them and the stored fragment.
 */
package com.pellanex.hacknaothpt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.pellanex.hacknaothpt.R;

public final class PDFViewerFragment_ViewBinding implements Unbinder {
  private PDFViewerFragment target;

  public PDFViewerFragment_ViewBinding(PDFViewerFragment fragment, View view) {
    this.target = fragment;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // its error names the quoted field.
    fragment.pdfView = Utils.findRequiredViewAsType(view, R.id.pdfView, "field 'pdfView'", PDFView.class);
    fragment.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    fragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    fragment.tvPagePosition = Utils.findRequiredViewAsType(view, R.id.tv_page_position, "field 'tvPagePosition'", TextView.class);
  }

  @Override
  public void unbind() {
    PDFViewerFragment target = this.target;
    // After this line target is null, so a second unbind call fails on the next assignment; unbind
    // must run at most once.
    this.target = null;
    target.pdfView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPagePosition = null;
  }
}
