// Stand-in for the Pdfium Android binding (com.shockwave.pdfium), which no registry serves here and
// whose renderer is native Android code a JVM cannot load: only the members this app calls.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

/** An open PDF: its page count and each page's size in points, with the file it was read from. */
public class PdfDocument {

    final ParcelFileDescriptor fd;
    final int pageCount;
    /** Width and height of each page, in the page tree's order. */
    final float[][] pageSizes;

    PdfDocument(ParcelFileDescriptor fd, int pageCount, float[][] pageSizes) {
        this.fd = fd;
        this.pageCount = pageCount;
        this.pageSizes = pageSizes;
    }
}
