/*
 * Opens the URL held in the privacy_url string resource inside a WebView, with JavaScript enabled
 * and a ProgressWebViewClient handling page events. The client is set before loadUrl, so the first
 * page load already goes through it. Views are fetched through findCachedView, which keeps each
 * lookup in a lazily created map.
 */
package com.jaldatro.myderamteam.ui.info;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jaldatro.myderamteam.R;

import app.ViewIds;
import app.ads.AdBannerActivity;
import app.ui.navigation.ProgressWebViewClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class WebViewActivity extends AdBannerActivity {
    /**
     * Maps a boxed view id to its View and is filled by findCachedView.
     */
    public HashMap viewCache;

    @Override
    
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_webview);
        WebView webView = (WebView) findCachedView(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        settings.setJavaScriptEnabled(true);
        ProgressWebViewClient webViewClient = new ProgressWebViewClient(this);
        WebView clientWebView = (WebView) findCachedView(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(clientWebView, "webView");
        clientWebView.setWebViewClient(webViewClient);
        ((WebView) findCachedView(ViewIds.webView)).loadUrl(getString(R.string.privacy_url));
    }

    /**
     * The first call creates the map. A null result from findViewById is cached, but it is looked
     * up again on every later call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }
}
