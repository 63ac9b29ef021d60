/*
 * Shows one topic, loaded by the id in the intent. The presenter answers with showTopicDetail,
 * which fills the header, renders the HTML body in a WebView built in code and sets the star/like
 * bar. Comments arrive page by page through showComments, and the pages are pulled by load-more.
 * Small listener classes hold the click and focus handling and reach into the package-visible
 * fields: the send listener reads the comment text and currentReplyComment, and endComment closes
 * the input. onDestroy detaches the WebView and destroys it.
 */
package com.baijiayun.erds.module_community.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.adapter.TopicCommentAdapter;
import com.baijiayun.erds.module_community.bean.TopicCommentBean;
import com.baijiayun.erds.module_community.bean.TopicDetailBean;
import com.baijiayun.erds.module_community.contract.TopicDetailContract;
import com.baijiayun.erds.module_community.presenter.TopicDetailPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.module_common.app.ShareManager;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.List;

/**
 * One topic: its body (first shown folded), its comments and the bar to comment, reply, star, like
 * and share. Focus on the comment field brings up the send button over a dimmed page.
 */
public class TopicDetailActivity extends BjyMvpActivity<TopicDetailContract.ATopicDetailPresenter>
        implements TopicDetailContract.ITopicDetailView {
    /**
     * Intent key for the topic id. Without it, processLogic asks for topic 0.
     */
    public static final String EXTRA_TOPIC_ID = "extra_topic_id";
    private TopBarView topBarView;
    private TextView titleTv;
    private ImageView avatarImg;
    private TextView userTv;
    private TextView timeTv;
    private FrameLayout webContainer;
    private WebView webView;
    private TextView showDetailTv;
    private TextView starTv;
    private TextView likeTv;
    private ImageView shareIv;
    private TopicCommentAdapter commentAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The next fields are package-visible because the listener classes in this package read or
     * change them.
     */
    View mBgView;
    TextView mSendTv;
    View actionLayout;
    EditText mCommentEt;
    /**
     * The comment that a new comment replies to. The send listener passes it to submitComment as
     * it is, and it starts out null.
     */
    TopicCommentBean currentReplyComment;

    @Override
    protected TopicDetailContract.ATopicDetailPresenter onCreatePresenter() {
        return new TopicDetailPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_topic_detail);
        topBarView = getViewById(R.id.top_bar_view);
        titleTv = getViewById(R.id.tv_title);
        avatarImg = getViewById(R.id.iv_avatar);
        userTv = getViewById(R.id.tv_user);
        timeTv = getViewById(R.id.tv_time);
        webContainer = getViewById(R.id.fl_web_container);
        showDetailTv = getViewById(R.id.tv_show_detail);
        starTv = getViewById(R.id.tv_star);
        likeTv = getViewById(R.id.tv_like);
        shareIv = getViewById(R.id.iv_share);
        mBgView = getViewById(R.id.bg_view);
        mSendTv = getViewById(R.id.send_txt);
        actionLayout = getViewById(R.id.action_layout);
        mCommentEt = getViewById(R.id.comment_edit);
        // Built in code rather than in the layout, so onDestroy can remove it from the container
        // and destroy it.
        webView = new WebView(this);
        webView.setWebViewClient(new TopicDetailWebClient(this));
        // Wrap-content width and height are both match-parent/wrap-content here; the folding is
        // done by the container's height, and showDetailView undoes it.
        webContainer.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshLayout = getViewById(R.id.refreshLayout);
        RefreshStyler.getInstance().setupRefresh(this, refreshLayout);
        // Pull-to-refresh is off; only load-more, set in registerListener, drives this layout.
        refreshLayout.setEnableRefresh(false);
        RecyclerView recyclerView = getViewById(R.id.recyclerView);
        // With nested scrolling off, the comment list moves with the page instead of scrolling on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentAdapter = new TopicCommentAdapter(this);
        recyclerView.setAdapter(commentAdapter);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopicDetailTitleBarListener(this));
        showDetailTv.setOnClickListener(new TopicDetailShowDetailClickListener(this));
        starTv.setOnClickListener(new TopicDetailStarClickListener(this));
        likeTv.setOnClickListener(new TopicDetailRateClickListener(this));
        shareIv.setOnClickListener(new TopicDetailShareClickListener(this));
        mCommentEt.setOnFocusChangeListener(new TopicDetailCommentFocusListener(this));
        mSendTv.setOnClickListener(new TopicDetailSendClickListener(this));
        mBgView.setOnClickListener(new TopicDetailBgClickListener(this));
        commentAdapter.setOnItemClickListener(new CommentReplyClickListener(this));
        // The end of the page asks for the next page of comments.
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.getTopicComment(false));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing extra gives id 0, which is passed on as it is.
        mPresenter.getTopicDetail(getIntent().getIntExtra(EXTRA_TOPIC_ID, 0));
    }

    /** Unfolds the topic body to its whole height. */
    final void showDetailView() {
        // The container's height is set back to wrap content, which lifts any fixed height that
        // folds the body; the link that unfolds it is then hidden.
        ViewGroup.LayoutParams params = webContainer.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        webContainer.setLayoutParams(params);
        showDetailTv.setVisibility(View.GONE);
    }

    /** Leaves the comment field: the focus listener folds the send button away. */
    final void endComment() {
        // Losing focus sets off the focus listener, which hides the send bar; the keyboard is then
        // closed against the field's window.
        mCommentEt.clearFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard is hidden only when a manager comes
        // back.
        if (manager != null) {
            manager.hideSoftInputFromWindow(mCommentEt.getWindowToken(), 0);
        }
    }

    @Override
    public void showTopicDetail(TopicDetailBean bean) {
        // The question_info part must be present; every header field and the action bar come from
        // it.
        TopicDetailBean.QuestionInfoBean info = bean.getQuestion_info();
        titleTv.setText(info.getTitle());
        GlideManager.getInstance().setCommonPhoto(avatarImg, R.drawable.common_default_head, this, info.getAvatar(), false);
        userTv.setText(info.getUser_name());
        // created_at is given to TimeUtils with the pattern year-month-day hour:minute, for
        // example 2-digit month and 24-hour time.
        timeTv.setText(TimeUtils.getDateToString(info.getCreated_at(), "yyyy-MM-dd HH:mm"));
        // With a null base URL the body is rendered as UTF-8 HTML straight from the string.
        webView.loadDataWithBaseURL(null, info.getContent(), "text/html", "utf-8", null);
        updateActionView(info);
    }

    @Override
    public void showComments(List<TopicCommentBean> list, boolean refresh) {
        // The presenter's refresh flag goes straight to the adapter: true for the first page,
        // false for pages that follow.
        commentAdapter.addAll(list, refresh);
        // An empty page means no more comments: load-more stays off until the next refresh.
        RefreshStyler.getInstance().finishRefreshAndLoad(list != null && !list.isEmpty(), refreshLayout);
    }

    @Override
    public void updateActionView(TopicDetailBean.QuestionInfoBean info) {
        // An is_collect of exactly 1 means starred, and any other value means not starred;
        // like_status works the same way for the like state.
        starTv.setSelected(info.getIs_collect() == 1);
        starTv.setText(info.getIs_collect() == 1 ? R.string.community_starred : R.string.community_star);
        likeTv.setSelected(info.getLike_status() == 1);
        // The like count is shown as a plain number, for example like_num 12 shows "12".
        likeTv.setText(String.valueOf(info.getLike_num()));
        // A star or like may change the lists of my community, which reload on this result.
        setResult(RESULT_OK);
    }

    @Override
    public void commentSubmitted() {
        // Clears the text first, then leaves the field, so the next send starts from empty.
        mCommentEt.setText("");
        endComment();
    }

    @Override
    public void share(ShareInfo shareInfo) {
        ShareManager.getInstance().share(this, shareInfo, new ShareManager.ShareCallback(this));
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of the container before destroy, which the platform expects
        // before a WebView is destroyed.
        super.onDestroy();
        webContainer.removeView(webView);
        webView.destroy();
    }
}
