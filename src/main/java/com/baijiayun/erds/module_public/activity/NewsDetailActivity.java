/*
 * Shows one news article and its comments. The article id comes from the launching intent and is
 * passed to the presenter. The first result fills the title, date and avatar, loads the article
 * body into a WebView created in code, and adds the first comments. Later comment pages come
 * through the list overload of dataSuccess. While a comment is being typed, an overlay view and
 * the send button are shown. Back press and finishComment close them through showDetailView. The
 * WebView is removed and destroyed in onDestroy.
 */
package com.baijiayun.erds.module_public.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.NestedLinearLayoutManager;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.adapter.NewsCommentAdapter;
import com.baijiayun.erds.module_public.bean.NewsBean;
import com.baijiayun.erds.module_public.bean.NewsCommentBean;
import com.baijiayun.erds.module_public.bean.NewsInfoBean;
import com.baijiayun.erds.module_public.mvp.contract.NewsDetailContact;
import com.baijiayun.erds.module_public.mvp.presenter.NewsDetailPresenter;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.app.ShareManager;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.List;

@Route(path = "/public/news")
public class NewsDetailActivity extends BjyMvpActivity<NewsDetailContact.INewsDetailPresenter> implements NewsDetailContact.INewsDetailView {
    public static final String INTENT_EXTRA_NEWSID = "news_id";
    private TopBarView mTopBarView;
    EditText mCommentEdit;
    View mBgView;
    TextView mSendTxt;
    private RecyclerView mRecyclerView;
    private ImageView mHeadImg;
    private TextView mNewsTitleTxt, mNewsTimeTxt;
    private NewsCommentAdapter mAdapter;


    private WebView webView;
    private FrameLayout containerFl;
    private SmartRefreshLayout mRefreshLayout;

    @Override
    public boolean useDefaultImmersive() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_news_detail);
        StatusBarUtil.setStatusBarColor(this);
        mTopBarView = getViewById(R.id.topbarview);
        mCommentEdit = getViewById(R.id.comment_edit);
        mRecyclerView = getViewById(R.id.recyclerView);
        mHeadImg = getViewById(R.id.head_img);
        mSendTxt = getViewById(R.id.send_txt);
        containerFl = getViewById(R.id.fl_container);
        mAdapter = new NewsCommentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new NestedLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mNewsTimeTxt = getViewById(R.id.news_time_txt);
        mNewsTitleTxt = getViewById(R.id.news_title_txt);
        mBgView = getViewById(R.id.bg_view);
        mRefreshLayout = getViewById(R.id.refreshLayout);
        RefreshStyler.getInstance().setupRefresh(this, mRefreshLayout);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        // Looks up the container again through the basic library's R class; this later lookup is
        // the container that receives the WebView.
        containerFl = getViewById(com.baijiayun.basic.R.id.fl_container);
        webView = new WebView(this);
        webView.setWebViewClient(new NewsDetailWebViewClient(this));
        // The WebView fills its container in both directions.
        containerFl.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        // JavaScript is off. LOAD_NO_CACHE makes every load of the article fetch it again rather
        // than read it from the cache.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSavePassword(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);


    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String news_id = getIntent().getStringExtra(INTENT_EXTRA_NEWSID);
        // A missing extra becomes an empty id, so the presenter is never given null.
        if (news_id == null) {
            news_id = "";
        }
        mPresenter.getNewsInfo(news_id);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new NewsDetailTitleBarListener(this));

        mCommentEdit.setOnFocusChangeListener(new NewsDetailFocusListener(this));
        mBgView.setOnClickListener(new ShowDetailClickListener(this));
        mSendTxt.setOnClickListener(new SubmitCommentClickListener(this));
        mAdapter.setOnDoCommentListener(new DoCommentListener(this));
        mRefreshLayout.setOnLoadMoreListener(new CommentRefreshListener(this));
    }

    private void initNewsContent(NewsInfoBean newsInfo) {
        mNewsTitleTxt.setText(newsInfo.getInformation_title());
        mNewsTimeTxt.setText(TimeUtils.getDateTime(newsInfo.getUpdated_at()));
        UserLoginBean bean = UserSession.getInstance().getCurrentUser();
        // The avatar next to the comment box is the signed-in user's, and it is set only when a
        // user is signed in; otherwise the layout default stays.
        if (bean != null) {
            GlideManager.getInstance().setCommonPhoto(mHeadImg, R.drawable.common_default_head, this, bean.getUserAval(), false);
        }
        // The article body is not drawn from fields here; it comes from the URL the article
        // supplies.
        webView.loadUrl(newsInfo.getAppDetailUrl());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onBackPressed() {
        // While the comment overlay is open, back closes it instead of leaving the screen.
        if (mBgView.getVisibility() == View.VISIBLE) {
            showDetailView();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Clears focus from the input, hides the keyboard using the decor view's window token, and
     * hides the overlay and send button. It is shared by the back press, finishComment and the
     * overlay click listener.
     */
    final void showDetailView() {
        mCommentEdit.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        mBgView.setVisibility(View.GONE);
        mSendTxt.setVisibility(View.GONE);
    }

    @Override
    protected NewsDetailContact.INewsDetailPresenter onCreatePresenter() {
        return new NewsDetailPresenter(this);
    }

    @Override
    public void dataSuccess(NewsBean newsBean) {
        // Fills the header and body first, then adds the comments that came with the article.
        initNewsContent(newsBean.getNewsInfo());
        mAdapter.addAll(newsBean.getComments());
    }

    @Override
    public void dataSuccess(List<NewsCommentBean> list, boolean state) {
        // Passes the presenter's state flag through to the adapter together with the next page of
        // comments.
        mAdapter.addAll(list, state);
    }

    @Override
    public void share(ShareInfo shareInfo) {
        // Without share data nothing is shared.
        if (shareInfo == null) {
            return;
        }
        ShareManager.ShareCallback callback = new ShareManager.ShareCallback(this);


        ShareManager.getInstance().share(this, shareInfo, callback);
    }

    @Override
    public void loadFinish(boolean more) {
        RefreshStyler.getInstance().finishRefreshAndLoad(more, mRefreshLayout);
    }

    @Override
    public void finishComment() {
        // Clears the sent text before collapsing the input.
        mCommentEdit.setText("");
        showDetailView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of its container before it is destroyed; failures at either
        // step are only logged, so the rest of onDestroy still runs.
        try {
            containerFl.removeView(webView);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        if (webView != null) {
            try {
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                AppLogger.error(e.getMessage());
            }
            // Set to null so the destroyed WebView is not used again.
            webView = null;
        }
    }
}
