/*
 * Keeps link navigation inside the about page's WebView.
 */
package com.baijiayun.erds.module_user.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutWeWebViewClient extends WebViewClient {

    AboutWeWebViewClient(AboutWeActivity activity) {
        this.activity = activity;
    }

    final AboutWeActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL in the same view and returning true stops the WebView from handing the
        // link to another app.
        view.loadUrl(url);
        return true;
    }
}
