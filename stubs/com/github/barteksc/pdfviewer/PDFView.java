package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF view library (a renderer, which can't be had here). It draws nothing: it
 * reads the stream off the main thread and reports a PDF, with its page count, to the load
 * listener, and anything else to the error listener, both on the main looper.
 */
public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** Counts the page objects of a PDF document; anything else is an error. */
    static int countPages(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        String document = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        // The library renders through a native PDF decoder; this stub only checks the "%PDF-"
        // header and counts page-object matches, so broken data with that header still loads here.
        if (!document.startsWith("%PDF-")) {
            throw new IOException("Not a PDF document");
        }
        Matcher page = PAGE.matcher(document);
        int pages = 0;
        while (page.find()) {
            pages++;
        }
        return pages;
    }

    public final class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        public void load() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    int pages = countPages(stream);
                    main.post(() -> {
                        if (onLoadCompleteListener != null) {
                            onLoadCompleteListener.loadComplete(pages);
                        }
                    });
                } catch (IOException e) {
                    main.post(() -> {
                        if (onErrorListener != null) {
                            onErrorListener.onError(e);
                        }
                    });
                }
            }).start();
        }
    }
}
