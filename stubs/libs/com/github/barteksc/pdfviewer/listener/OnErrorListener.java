// Stand-in for the android-pdf-viewer library (com.github.barteksc.pdfviewer), which no registry serves
// here and whose PDF rendering is native Android code: only the members this app calls.
package com.github.barteksc.pdfviewer.listener;

/** Told why the document could not be opened. */
public interface OnErrorListener {
    void onError(Throwable t);
}
