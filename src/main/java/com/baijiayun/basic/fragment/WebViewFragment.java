/*
 * Builds a WebView in code as the fragment's whole content and loads the URL that newInstcace
 * stored in the arguments. The login and loading-dialog methods cast mActivity to BaseActivity and
 * forward to it, so only a BaseActivity can host this fragment.
 */
package com.baijiayun.basic.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baijiayun.basic.activity.BaseActivity;

/**
 * Shows the web page of a URL; links open inside it. The login check and the loading dialog are
 * the hosting screen's.
 */
public class WebViewFragment extends BaseFragment {

    private static final String KEY_URL = "url";

    private WebView webView;

    /**
     * The URL goes into the arguments Bundle, which the system keeps when it recreates the
     * fragment; onCreateView reads it back under KEY_URL.
     */
    public static WebViewFragment newInstcace(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_URL, url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        webView = new WebView(mActivity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With no WebViewClient set, a clicked link is handed to another app; a plain client keeps
        // the navigation in this WebView.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The arguments are set only by newInstcace, so the fragment must be created through it.
        webView.loadUrl(getArguments().getString(KEY_URL));
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed with the view; onCreateView builds a new one if the view is
        // created again.
        webView.destroy();
        super.onDestroyView();
    }

    public boolean checkLogin() {
        return ((BaseActivity) mActivity).checkLogin();
    }

    @Override
    public void jumpToLogin() {
        ((BaseActivity) mActivity).jumpToLogin();
    }

    @Override
    public void showLoadDiaLog(String msg) {
        ((BaseActivity) mActivity).showLoadDiaLog(msg);
    }

    @Override
    public void hidLoadDiaLog() {
        ((BaseActivity) mActivity).hidLoadDiaLog();
    }
}
