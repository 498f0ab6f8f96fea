package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF view library's load listener (a renderer, not rebuilt here).
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
