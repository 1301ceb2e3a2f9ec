// Stand-in for the PDF viewer library's view; no PDF renderer is rebuilt here. Loading opens the
// asset and reports its first page to the page listener; the view draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import f.b.a.a.j.h_2;
import f.b.a.a.m.a;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator b(a source, String password) {
        return new Configurator(source);
    }

    /** What the caller sets before loading: h and g are switches, e the page spacing, b the page listener. */
    public final class Configurator {
        private final a source;
        public boolean h;
        public boolean g;
        public int e;
        public h_2 b;

        Configurator(a source) {
            this.source = source;
        }

        public void a() {
            try (InputStream document = source.open(getContext())) {
                if (b != null) {
                    b.a(0, 0f);
                }
            } catch (IOException ex) {
                Log.e("PDFView", "Cannot open the document", ex);
            }
        }
    }
}
