/*
 * Bound to one fragment and course index, it serves as the interstitial's close listener. When the
 * ad closes, it opens that course through HomeFragment's static openPdfViewer.
 */
package app.home.reward;

import app.ads.interstitial.InterstitialManager;

import com.pellanex.hacknaothpt.main.home.HomeFragment;

/**
 * Opens course i in the PDF viewer once the interstitial before it has closed.
 */
public final class PdfOpener implements InterstitialManager.AdClosedListener {
    private final HomeFragment fragment;
    private final int index;

    public PdfOpener(HomeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClosed() {
        HomeFragment.openPdfViewer(fragment, index);
    }
}
