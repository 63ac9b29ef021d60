/*
 * Shows an about page in a WebView that is created in code and added at full size to a layout
 * container, with its settings applied in initView. processLogic sets up the top bar, then starts
 * the about-info request, whose result goes to AboutWeObserver. AboutWeWebViewClient receives the
 * WebView's page callbacks. onDestroy disposes any stored subscription, then detaches and destroys
 * the WebView.
 */
package com.baijiayun.erds.module_user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.config.HttpApiService;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;

/**
 * desc 关于我们
 */
public class AboutWeActivity extends BjyBaseActivity {
    private TopBarView topbarview;
    private FrameLayout containerFl;

    /**
     * Kept in a field so onDestroy can remove and destroy it; it is set to null once that is done.
     */
    WebView webView;
    /**
     * Package-private and disposed in onDestroy only when something has set it.
     */
    io.reactivex.disposables.Disposable mDisposable;

    // The base onCreate runs initView before processLogic, so the layout is set up here.
    @Override protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_aboutwe);
        topbarview = getViewById(R.id.topbarview);

        containerFl = findViewById(R.id.fl_container);

        // Created in code with the activity as context and added to fl_container, so the layout
        // only has to provide an empty container.
        webView = new WebView(this);
        webView.setWebViewClient(new AboutWeWebViewClient(this));

        containerFl.addView(webView,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        //设置是否响应js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        webSettings.setSavePassword(false);//禁用保存密码

        // With file access off, pages in this WebView cannot load local files through file URLs.
        webSettings.setAllowFileAccess(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void onDestroy() {
        // The subscription is disposed before the base teardown, so a late response is not
        // delivered to a closing activity.
        if (mDisposable != null) mDisposable.dispose();
        super.onDestroy();

        if (webView != null) {
            try {
                // The view is detached from its container before destroy(), and any exception is
                // only logged, so teardown still reaches the null assignment below.
                containerFl.removeView(webView);
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                AppLogger.error(e.getMessage());
            }
            webView = null;
        }

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        topbarview.getCenterTextView().setText("关于我们");
        topbarview.getRightTextView().setVisibility(View.GONE);
        topbarview.setAutoClose(true);

        // Starts the about-info request with the argument 1; AboutWeObserver, built with this
        // activity, receives the result.
        HttpManager.getInstance().commonRequest(HttpManager.getInstance().getService(HttpApiService.class).getAboutInfo(1),new AboutWeObserver(this));

    }
}
