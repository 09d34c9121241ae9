package app.detail.util;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jaldatro.myderamteam.ui.detail.MDetailActivity;

import app.ViewIds;

/**
 * Ties the activity's progress bar to WebView page loads: it is shown when a page starts and
 * hidden when the page finishes.
 */
public final class MDetailWebClient extends WebViewClient {

    public final MDetailActivity activity;

    public MDetailWebClient(MDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ProgressBar progressBar = activity.findViewById(ViewIds.progressBar);
        progressBar.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ProgressBar progressBar = activity.findViewById(ViewIds.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    /**
     * Every link is loaded with loadUrl into this same WebView, using the request's URI turned
     * into text by String.valueOf; true keeps the WebView from loading it a second time.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (view != null) {
            view.loadUrl(String.valueOf(request != null ? request.getUrl() : null));
        }
        return true;
    }
}
