// Stands in for the PDF viewer library (com.github.barteksc:android-pdf-viewer), which is not
// served here. It renders nothing: it keeps the members the app calls, in the library's names, and
// otherwise behaves as an empty View.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /** Starts the configuration of a document given as bytes; {@link Configurator#load()} shows it. */
    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    /** Frees what a loaded document holds; the stand-in holds nothing. */
    public void recycle() {
    }

    public class Configurator {
        private final byte[] bytes;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        /** The library opens and draws the document here; the stand-in only asks for a redraw. */
        public void load() {
            invalidate();
        }
    }
}
