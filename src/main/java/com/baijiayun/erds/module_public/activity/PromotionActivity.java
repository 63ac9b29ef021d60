/*
 * Runs the promoter screen, starting with the presenter's checkIsBecome. The view offers three
 * outcomes: an agreement dialog, three pages of promotion content in a pager with an indicator, or
 * closing on failure. The agreement dialog reuses one WebView across shows and has its own cancel,
 * confirm and dismiss listeners. loadPromotionInfo closes that dialog if it is still open. Sharing
 * asks the presenter for share info, which share then passes to ShareManager, and onDestroy
 * releases the WebView.
 */
package com.baijiayun.erds.module_public.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.basic.widget.dialog.CommonDialog;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.fragment.PromotionCommonFragment;
import com.baijiayun.erds.module_public.mvp.contract.PromotionContact;
import com.baijiayun.erds.module_public.mvp.presenter.PromotionPresenter;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.ShareManager;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;
import com.nj.baijiayun.module_common.widget.DialogFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * description：分销商
 */

@Route(path = "/public/promotion")
public class PromotionActivity extends BjyMvpActivity<PromotionContact.APromotionPresenter> implements PromotionContact.IPromotionView {


    private List<Fragment> fragments;
    private TopBarView mTopBarView;
    private ViewPager mViewPager;
    private ViewPagerIndicator mPagerIndicator;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_promotion);
        mTopBarView = getViewById(R.id.topbarview);
        mViewPager = getViewById(R.id.viewpager);
        // A limit of 2 with three pages keeps all three pages created while swiping.
        mViewPager.setOffscreenPageLimit(2);
        mPagerIndicator = getViewById(R.id.view_pager_indicator);
        mPagerIndicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.common_shape_pager_indicator));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.checkIsBecome();
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new PromotionTitleListener(this));
    }

    @Override
    protected PromotionContact.APromotionPresenter onCreatePresenter() {
        return new PromotionPresenter(this);
    }

    @Override
    public void showProtocolDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.public_layout_promotion_protocal, null);
        final CheckBox agreeBox = dialogView.findViewById(R.id.cb_agree_protocol);
        TextView cancelTxt = dialogView.findViewById(R.id.tv_cancel);
        TextView confirmTxt = dialogView.findViewById(R.id.tv_confirm);
        // The container receives the shared WebView for this dialog and loses it on dismiss,
        // because a view can have only one parent at a time.
        final FrameLayout container = dialogView.findViewById(R.id.fl_container);
        // The WebView is created and configured only on the first call; later calls reuse it, put
        // it in the new dialog's container and reload the URL.
        if (webView == null) {
            webView = new WebView(this);
            // Links clicked in the page load inside this WebView instead of leaving the app.
            webView.setWebViewClient(new PromotionWebViewClient(this));

            WebSettings webSettings = webView.getSettings();
            webSettings.setBuiltInZoomControls(false);
            webSettings.setJavaScriptEnabled(true);
            // Caching is off, so each show fetches a fresh copy of the page; file access and
            // password saving are off.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setAllowFileAccess(false);
            webSettings.setSavePassword(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
        }
        container.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // The URL combines the shared HTTP base URL with the current user's token, so a logged-in
        // user is assumed.
        String url = HttpManager.getInstance().getBaseUrl() + "/api/app/deneralizeAgreementPage?token=zywx" + UserSession.getInstance().getCurrentUser().getUserToken();
        webView.loadUrl(url);

        commonDialog = DialogFactory.createCommonDialog(this)
                .setCustomView(dialogView)
                .setMaxHeightScale(0.8f)
                .setWidthScale(0.85f);
        commonDialog.show();
        cancelTxt.setOnClickListener(new PromotionCloseListener(this));

        confirmTxt.setOnClickListener(new ProtocolConfirmListener(this, agreeBox));

        // On dismiss, the WebView is detached from this dialog's container so the next show can
        // add it again.
        commonDialog.setOnDismissListener(new ProtocolDismissListener(this, container));
        // Back presses and outside taps do not close the dialog; the cancel button closes it
        // together with the screen.
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * These fields are package-visible so the dialog listeners in this package can dismiss the
     * dialog and detach the WebView.
     */
    CommonDialog commonDialog;
    WebView webView;

    @Override
    public void loadPromotionInfo() {
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }

        fragments = new ArrayList<>();
        // Each page comes from ViewPagerFragment.newInstance with the values 1, 3 and 4 and the
        // same fragment class.
        fragments.add(ViewPagerFragment.newInstance(1, PromotionCommonFragment.class));
        fragments.add(ViewPagerFragment.newInstance(3, PromotionCommonFragment.class));
        fragments.add(ViewPagerFragment.newInstance(4, PromotionCommonFragment.class));

        mViewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments));
        mPagerIndicator.setViewPager(mViewPager, 0);
    }

    @Override
    public void failLoad() {
        // On failure the screen closes without showing a message.
        finish();
    }

    @Override
    public void share(ShareInfo shareInfo) {
        // A null share info is ignored.
        if (shareInfo == null) {
            return;
        }

        shareInfo.setShareTip(getString(R.string.public_promotion_share_tip));

        ShareManager.ShareCallback callback = new ShareManager.ShareCallback(this);
        ShareManager.getInstance().share(this, shareInfo, callback);
    }

    /**
     * The arguments go to the presenter unchanged.
     */
    public void handleShare(int shareWay, int type, int goodId) {
        mPresenter.getShareInfo(shareWay, type, goodId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed and destroyed after the base teardown. Errors are logged rather
        // than rethrown, and the field is cleared in either case.
        if (webView != null) {
            try {
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                AppLogger.error(e.getMessage());
            }
            webView = null;
        }
    }
}
