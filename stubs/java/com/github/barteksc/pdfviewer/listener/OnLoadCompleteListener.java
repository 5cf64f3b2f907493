// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any
// registry): only the members the app uses.
package com.github.barteksc.pdfviewer.listener;

/** Called once the document is open, with its number of pages. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
