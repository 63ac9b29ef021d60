/*
 * WebViewClient for TopicDetailActivity that stops the WebView from following any link.
 */
package com.baijiayun.erds.module_community.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TopicDetailWebClient extends WebViewClient{
    final TopicDetailActivity activity;

    TopicDetailWebClient(TopicDetailActivity a){
        this.activity = a;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true for every request cancels each navigation, and nothing loads in its
        // place.
        return true;
    }
}
