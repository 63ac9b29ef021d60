/*
 * Keeps every link the agreement page opens inside the same WebView by loading it there and
 * reporting the URL as handled.
 */
package com.baijiayun.erds.module_public.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PromotionWebViewClient extends WebViewClient {
    final PromotionActivity activity;

    PromotionWebViewClient(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
