// Stand-in for the android-pdf-viewer library (com.github.barteksc.pdfviewer), which no registry serves
// here and whose PDF rendering is native Android code: only the members this app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

/**
 * A view for a PDF file. It opens the file given to it and counts its pages, and tells the
 * listeners so; it draws no page content, only a plain white page.
 */
public class PDFView extends View {

    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts a load of the file; nothing happens until {@link Configurator#load()}. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Forgets the document shown. */
    public void recycle() {
        pageCount = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount > 0) {
            canvas.drawColor(Color.WHITE);
        }
    }

    /** The options of one load. */
    public class Configurator {

        private final File source;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        private OnRenderListener onRenderListener;

        private Configurator(File source) {
            this.source = source;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRenderListener = listener;
            return this;
        }

        /** Nothing is drawn to swipe through, so this changes nothing. */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        /** Nothing is drawn, so the first page shown changes nothing. */
        public Configurator defaultPage(int page) {
            return this;
        }

        /** Nothing is drawn, so annotations change nothing. */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /** Opens the file and tells the listeners: loaded and rendered, or the error. */
        public void load() {
            recycle();
            int pages;
            try {
                PdfiumCore core = new PdfiumCore(getContext());
                PdfDocument document = core.newDocument(ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY));
                pages = core.getPageCount(document);
                core.closeDocument(document);
            } catch (IOException | RuntimeException e) {
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                } else {
                    Log.e("PDFView", "load error", e);
                }
                return;
            }
            pageCount = pages;
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pages);
            }
            invalidate();
            if (onRenderListener != null) {
                onRenderListener.onInitiallyRendered(pages);
            }
        }
    }
}
