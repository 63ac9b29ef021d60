/*
 * Backs the order detail screen. getOrderInfo loads the order through OrderInfoModel and
 * OrderInfoCallback. mInfo and mData are package-visible and not assigned in this class, yet every
 * click handler dereferences them, so they must hold the loaded order before any handler runs.
 * Handlers branch on pay state and shop type, then either call the view or send cancel, receive,
 * comment and share requests, each paired with a callback built with this presenter.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_order.bean.OrderGroupInfo;
import com.baijiayun.erds.module_order.bean.OrderInfoBean;
import com.baijiayun.erds.module_order.bean.OrderInfoData;
import com.baijiayun.erds.module_order.mvp.contract.OrderInfoContract;
import com.baijiayun.erds.module_order.mvp.model.OrderInfoModel;
import com.nj.baijiayun.module_common.api2.ShareApi;
import com.nj.baijiayun.module_common.app.BalanceConfigManager;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

public class OrderInfoPresenter extends OrderInfoContract.OrderInfoPresenter {
    /**
     * Kept apart from mModel because group share info comes from the common ShareApi rather than
     * from the order service.
     */
    private ShareApi mCommonModel;
    OrderInfoData mInfo;
    OrderInfoBean mData;

    public OrderInfoPresenter(OrderInfoContract.OrderInfoView mView) {
        this.mView = mView;
        mModel = new OrderInfoModel();
        mCommonModel = new ShareApi();
    }

    @Override
    public void showBalancePay() {
        addSubscribe(BalanceConfigManager.loadBalanceConfig().subscribe(new BalancePayCallback(this)));
    }

    @Override
    public void getOrderInfo(int orderId) {
        // The public entry always asks for a status sync; the package-private overload lets code
        // in this package reload with syncStatus set to false.
        getOrderInfo(orderId, true);
    }

    final void getOrderInfo(int orderId, boolean syncStatus) {
        HttpManager.getInstance().commonRequest(((OrderInfoContract.OrderInfoModel) mModel).getOrderInfo(orderId)
                , new OrderInfoCallback(this, syncStatus));
    }

    @Override
    public void handlePayClick() {
        // Pay state 1 opens payment, 2 leads to sharing or receiving, and 7 opens the comment
        // flow; any other state does nothing.
        switch (mInfo.getPay_states()) {
            case 1:
                //去支付
                mView.payOrder(mInfo.getOrder_price(), mInfo.getOrder_number(), mInfo.getPay_type(), mInfo.getShop_type(), mInfo.getShop_id());
                break;
            case 2:
                // A group order whose group status is 2 shares instead of receiving;
                // mData.getGroup() must be non-null here for spell orders, or this line throws.
                if (mInfo.isSpellOrder() && mData.getGroup().getStatus() == 2) {
                    getShareInfo();
                } else {
                    // The receive request is sent once the user confirms in the dialog.
                    mView.showReceiveDialog();
                }
                break;
            case 7:
                mView.userComment();
                break;
        }
    }

    @Override
    public void handleShopClick() {
        switchShopPage(mInfo.getShop_type(), mInfo.getShop_id());
    }

    private void switchShopPage(int shopType, int shopId) {
        // Uses the same shop-type table as AgainOrderPresenter.showShopLayout: 1, 6 and 7 open the
        // course page, and unknown types do nothing.
        switch (shopType) {
            case 1:
            case 6:
            case 7:
                mView.jumpToCourse(shopId);
                break;
            case 3:
                mView.jumpToBooks(shopId);
                break;
            case 4:
                mView.jumpToLibrary(shopId);
                break;
        }
    }

    @Override
    public void cancelOrder() {
        UserLoginBean user = UserSession.getInstance().getCurrentUser();
        // Needs a logged-in user; the order id is sent as a string here but as an int in
        // receiveOrder.
        HttpManager.getInstance().commonRequest(((OrderInfoContract.OrderInfoModel) mModel).cancelOrder(String.valueOf(mInfo.getOrder_id()), user.getUid())
                , new CancelOrderCallback(this));
    }

    public void receiveOrder() {
        UserLoginBean user = UserSession.getInstance().getCurrentUser();
        HttpManager.getInstance().commonRequest(((OrderInfoContract.OrderInfoModel) mModel).receiveOrder(mInfo.getOrder_id(), user.getUid())
                , new ReceiveOrderCallback(this));
    }

    @Override
    public void postComment(String content, int grade) {
        HttpManager.getInstance().commonRequest(((OrderInfoContract.OrderInfoModel) mModel).postComment(String.valueOf(mInfo.getShop_id())
                , mInfo.getShop_type(), content, String.valueOf(grade)),
                new PostCommentCallback(this));
    }

    @Override
    public void updateGroupBuy() {
        OrderGroupInfo group = mData.getGroup();
        if (group != null) {
            // The third argument is the number of open places: for example, a group of 5 with 3
            // joined users gives 2, shown with the current time and the group's end time.
            mView.updateGroupDesc(System.currentTimeMillis(), group.getEnd_time(), group.getUser_num() - group.getUserList().size());
        }
    }

    public void getShareInfo() {
        HttpManager.getInstance().commonRequest(mCommonModel.fetchShareInfoByGroup(mInfo.getShop_id(),
                getShareType(mInfo.getShop_type()), mInfo.getGroup_id()), new ShareInfoCallback(this));
    }

    /**
     * 3 maps to 3, 4 maps to 2, and every other shop type maps to 1; OrderPresenter uses the same
     * table.
     */
    private int getShareType(int shopType) {
        int shareType;
        switch (shopType) {
            case 3:
                shareType = 3;
                break;
            case 4:
                shareType = 2;
                break;
            default:
                shareType = 1;
                break;
        }
        return shareType;
    }
}
