// Stand-in for the PDF viewer library's page scroll listener (see PDFView in stubs/).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
