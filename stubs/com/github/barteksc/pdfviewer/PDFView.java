// Stand-in for the PDF viewer library's view; no PDF renderer is rebuilt here. Loading opens the
// asset and reports its first page to the page scroll listener; the view draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /**
     * What the caller sets before loading. h and g (switches) and e (a number) keep the names the
     * code gives them, as its use doesn't show which library settings they are; they are ignored.
     */
    public final class Configurator {
        private final String assetName;
        private OnPageScrollListener onPageScrollListener;
        public boolean h;
        public boolean g;
        public int e;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            onPageScrollListener = listener;
            return this;
        }

        public void load() {
            try (InputStream document = getContext().getAssets().open(assetName)) {
                if (onPageScrollListener != null) {
                    // This is called once, straight away, with page 0; the library renders pages
                    // in the background and calls this listener as the user scrolls.
                    onPageScrollListener.onPageScrolled(0, 0f);
                }
            } catch (IOException ex) {
                Log.e("PDFView", "Cannot open the document", ex);
            }
        }
    }
}
