/*
 * WebViewClient that links the ShowwebActivity progress bar to page loading. The bar is shown when
 * a page starts and hidden when the page finishes or an error is reported, and an error also shows
 * a toast with its description. It also keeps link navigation inside the same WebView.
 */
package app.ads;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zallavan.nagalandfastresult.ShowwebActivity;

public final class WebProgressClient extends WebViewClient {
    public final ShowwebActivity activity;

    public WebProgressClient(ShowwebActivity showwebActivity) {
        this.activity = showwebActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Each override calls super first, so the base WebViewClient behavior still runs before
        // the bar changes.
        super.onPageStarted(webView, str, bitmap);
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        this.activity.progressBar.setVisibility(View.GONE);
        // This callback fires for any failed resource, not only the main page, so a failed
        // subresource also hides the bar.
        Toast.makeText(this.activity, "Failed to load URL: " + webResourceError.getDescription(), Toast.LENGTH_SHORT).show();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Loading the URL here and returning true keeps the navigation in this WebView instead of
        // passing it to another app.
        webView.loadUrl(str);
        return true;
    }
}
