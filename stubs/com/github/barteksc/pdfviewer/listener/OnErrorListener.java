package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF view library's error listener (a renderer, not rebuilt here).
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
