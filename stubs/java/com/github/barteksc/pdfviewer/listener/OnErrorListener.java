// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any
// registry): only the members the app uses.
package com.github.barteksc.pdfviewer.listener;

/** Called when the document cannot be opened. */
public interface OnErrorListener {
    void onError(Throwable t);
}
