/*
 * Keeps the news WebView from following links: returning true for each request marks the load as
 * handled by the app, so the current page stays in place.
 */
package com.baijiayun.erds.module_public.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class NewsDetailWebViewClient extends WebViewClient {

    final NewsDetailActivity activity;
    NewsDetailWebViewClient(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
    }
}
