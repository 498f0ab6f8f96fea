package com.zallavan.nagalandfastresult;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import base.BaseActivity;

import app.ads.ShowwebLongClickListener;
import app.ads.WebProgressClient;

/**
 * Shows the chart page given as the "pdf_url" extra, with a progress bar while it loads.
 */
public class ShowwebActivity extends BaseActivity {
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showweb);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new WebProgressClient(this));
        webView.setOnLongClickListener(new ShowwebLongClickListener());
        webView.loadUrl(getIntent().getStringExtra("pdf_url"));
    }
}
