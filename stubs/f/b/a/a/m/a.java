// Stand-in for the PDF viewer library's asset document source (see PDFView in stubs/).
package f.b.a.a.m;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class a {
    private final String assetName;

    public a(String assetName) {
        this.assetName = assetName;
    }

    public InputStream open(Context context) throws IOException {
        return context.getAssets().open(assetName);
    }
}
