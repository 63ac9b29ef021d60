/*
 * Shows a list of notification messages of one type, with the title and type taken from the
 * launching intent. The type and page are passed to MessageNotifyPresenter, which reports state
 * through the view callbacks. Each batch it delivers is added to MessageAdapter, and the page
 * number moves forward so the next request asks for the page after it. A MultipleStatusView
 * switches the screen between loading, empty, no-network, error and content states.
 */
package com.baijiayun.erds.module_public.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.adapter.MessageAdapter;
import com.baijiayun.erds.module_public.bean.MessageBean;
import com.baijiayun.erds.module_public.mvp.contract.MessageNotifyController;
import com.baijiayun.erds.module_public.mvp.presenter.MessageNotifyPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.refresh.SmartRefreshLayout;

import java.util.List;

public class MessageNotifyActivity extends BjyMvpActivity<MessageNotifyPresenter> implements MessageNotifyController.MessageNotifyView {
    public static final String INTENT_EXTRA_TITLE = "title";
    public static final String INTENT_EXTRA_TYPE = "type";
    private MultipleStatusView multipleStatusView;
    private TopBarView topBarView;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private MessageAdapter messageAdapter;
    /**
     * Message type from the intent, 0 when missing; sent unchanged with every presenter request.
     */
    int type;
    /**
     * Next page to request. It starts at 1 and goes up by one after each delivered batch, so
     * listeners that load more ask for the following page.
     */
    int page = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_messagenotify);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The status view wraps the shared refresh layout, which must be in place before
        // refreshLayout and recyclerView are looked up below.
        multipleStatusView.setContentViewResId(R.layout.basic_refresh_layout);
        topBarView = getViewById(R.id.topbarview);
        swipeRefreshLayout = getViewById(R.id.refreshLayout);
        RefreshStyler.getInstance().setupRefresh(this, swipeRefreshLayout);
        // Pull-to-refresh and load-more are switched off here, although their listeners are still
        // registered in registerListener.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setEnableRefresh(false);
        topBarView.getRightTextView().setVisibility(View.GONE);
        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adds 10 dp of padding on every side, converted to pixels for the device density.
        recyclerView.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        messageAdapter = new MessageAdapter(this);
        recyclerView.setAdapter(messageAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(INTENT_EXTRA_TITLE);
        type = getIntent().getIntExtra(INTENT_EXTRA_TYPE, 0);
        topBarView.getCenterTextView().setText(title);
        // The first load asks for page 1 of this type.
        mPresenter.getMessage(type, page, true);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new MessageNotifyTitleBarListener(this));
        messageAdapter.setOnItemClickListener(new MessageItemClickListener(this));
        swipeRefreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
        swipeRefreshLayout.setOnLoadMoreListener(new MessageLoadMoreListener(this));
    }

    @Override
    protected MessageNotifyPresenter onCreatePresenter() {
        return new MessageNotifyPresenter(this);
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();

    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showLoadV(String msg) {
    }

    @Override
    public void closeLoadV() {
    }

    @Override
    public void showToastMsg(String msg) {
        showLongToast(msg);
    }


    @Override
    public void isLoadData(boolean loadComplete) {
        // Hands the presenter's flag to RefreshStyler, which ends any refresh or load-more
        // animation on the layout.
        RefreshStyler.getInstance().finishRefreshAndLoad(loadComplete, swipeRefreshLayout);
    }

    @Override
    public void setdata(List<MessageBean> list) {
        // The flag is true only for the first page, so the adapter can tell the first batch from
        // later ones. The page counter moves on only after the batch has been added.
        messageAdapter.addAll(list, page == 1);
        multipleStatusView.showContent();
        page++;
    }
}
