/*
 * A paged, refreshable list of orders that also serves as OrderContract.OrderView for an
 * OrderPresenter built with this fragment. The MultiRefreshFragment base uses the OrderItemAdapter
 * created here. A tap on an item opens the order detail screen, while action buttons on an item
 * are handed to the presenter's handleOrderAction. The view methods below let the presenter start
 * payment, share, and show the comment and receipt-confirmation dialogs. Cancel-order bus messages
 * and order messages of action type 333 or 444 reload the list through initData.
 */
package com.baijiayun.erds.module_order.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.activity.OrderInfoActivity;
import com.baijiayun.erds.module_order.activity.PayOrderActivity;
import com.baijiayun.erds.module_order.adapter.OrderItemAdapter;
import com.baijiayun.erds.module_order.bean.OrderData;
import com.baijiayun.erds.module_order.mvp.contract.OrderContract;
import com.baijiayun.erds.module_order.mvp.presenter.OrderPresenter;
import com.nj.baijiayun.module_common.app.ShareManager;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;
import com.nj.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;
import com.nj.baijiayun.module_common.widget.CommentDialog;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

public class OrderListFragment extends MultiRefreshFragment<OrderData, OrderPresenter> implements OrderContract.OrderView {

    /**
     * The most recently shown comment dialog, kept so refreshItemCommented can close it.
     */
    private CommentDialog commentDialog;

    @Override
    protected OrderPresenter onCreatePresenter() {
        return new OrderPresenter(this);
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        // registerListener casts mAdapter to OrderItemAdapter, so this hook must keep returning
        // that type.
        return new OrderItemAdapter(mActivity);
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setPadding(0, DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL).setLineWidthDp(5));
    }

    @Override
    protected void onPageItemClick(int position, OrderData data) {
        jumpToDetail(data);
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }

    @Override
    protected void registerListener() {
        // mAdapter is expected to be the OrderItemAdapter from getRecyclerAdapter here; item
        // actions are forwarded to the presenter with their position, data and action type
        // unchanged.
        super.registerListener();
        //订单的状态操作
        ((OrderItemAdapter) mAdapter).setActionListener((position, data, actionType) -> mPresenter.handleOrderAction(position, data, actionType));
        // Subscriptions are registered against this fragment. Bus messages of any other type are
        // ignored, and a cancel message triggers a full reload.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, bean -> {
            if (bean.getMessageType() == RxMessageBean.CANCEL_ORDER) {
                initData();
            }
        });
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, message -> {
            // Only action types 333 and 444 reload the list; any other order message is ignored.
            if (message.getActionType()==333||message.getActionType()==444) {
                initData();
            }
        });
    }


    /**
     * 进入详情界面
     *
     * @param data
     */
    private void jumpToDetail(OrderData data) {
        // Passes only the order id and the cover image, under the keys "orderId" and "courseImag";
        // the receiving screen must read these same key spellings.
        Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
        intent.putExtra("orderId", data.getOrder_id());
        intent.putExtra("courseImag",data.getCourse_cover());
        startActivity(intent);
    }

    /*支付方式选择*/
    @Override
    public void payOrder(int orderPrice, int shopId, String orderNum, int payType, int shopType) {
        // All five values are forwarded as extras; note that the pay type key is capitalised as
        // "PayType", unlike the others.
        Intent intent = new Intent(mActivity, PayOrderActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("PayType", payType);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopType", shopType);
        startActivity(intent);
    }

    @Override
    public void refreshItemCommented(int position) {
        // The null check covers the case where no comment dialog has been shown yet; the dialog is
        // closed only if it is still showing.
        if (commentDialog != null && commentDialog.isShowing()) {
            commentDialog.dismiss();
        }
        // The adapter marks the row as commented and returns that row's data, which is then used
        // to open its detail screen.
        OrderData bean = ((OrderItemAdapter) mAdapter).notifyCommented(position);
        jumpToDetail(bean);
    }

    @Override
    public void share(ShareInfo shareInfo) {
        // A null share payload is ignored without any message.
        if (shareInfo == null) {
            return;
        }
        ShareManager.getInstance().share(mActivity, shareInfo, new ShareManager.ShareCallback(this));
    }

    @Override
    public void showCommentDialog(int shopId, int shopType, int orderId) {
        // A new dialog is built on each call and replaces the stored reference; the ids are
        // captured for this order.
        CommentDialog commentDialog = DialogFactory.createCommentDialog(mActivity);
        commentDialog.setOnCommentListener((content, commentLevel) -> {
            // Empty content shows a toast and keeps the dialog open, and nothing is posted.
            if (StringUtils.isEmpty(content)) {
                showToastMsg("请输入评价内容！");
                return;
            }
            mPresenter.postComment(content, commentLevel, shopId, shopType, orderId);
        });
        this.commentDialog = commentDialog;
        commentDialog.show();
    }
    @Override
    public void showReceiveOrder(int orderId,int shopId) {
        // Asks for confirmation first; only the positive button calls receiveOrder, and the dialog
        // is then dismissed.
        MessageDialog messageDialog = DialogFactory.createSingleDialog(mActivity);
        messageDialog.setTitleRes(R.string.common_tip);
        messageDialog.setContentRes(R.string.order_receive_tip);
        messageDialog.setPositiveTextRes(R.string.common_confirm);
        messageDialog.setNegativeTextRes(R.string.common_cancel);
        messageDialog.setPositiveCallback(()->{
            mPresenter.receiveOrder(orderId,shopId);
            messageDialog.dismiss();
        });
        messageDialog.show();
    }
}
