// Stand-in for the android-pdf-viewer library (com.github.barteksc.pdfviewer), which no registry serves
// here and whose PDF rendering is native Android code: only the members this app calls.
package com.github.barteksc.pdfviewer.listener;

/** Told the page count once the document has been opened. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
