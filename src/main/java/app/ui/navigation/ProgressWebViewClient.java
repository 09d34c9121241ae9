package app.ui.navigation;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jaldatro.myderamteam.ui.info.WebViewActivity;

import app.ViewIds;

public final class ProgressWebViewClient extends WebViewClient {

    public final WebViewActivity activity;

    /**
     * Loads the requested URL in this same WebView, and returns true so that the WebView does not
     * load it a second time. A null request is passed to loadUrl as the text "null".
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (webView != null) {
            webView.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // The activity must hold a ProgressBar under ViewIds.progressBar; a missing view gives
        // null and this call throws.
        ProgressBar progressBar = (ProgressBar) activity.findCachedView(ViewIds.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Hidden with GONE rather than INVISIBLE, so the bar stops taking layout space once the
        // page is done.
        ProgressBar progressBar = (ProgressBar) activity.findCachedView(ViewIds.progressBar);
        progressBar.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    public ProgressWebViewClient(WebViewActivity webViewActivity) {
        super();
        this.activity = webViewActivity;
    }
}
