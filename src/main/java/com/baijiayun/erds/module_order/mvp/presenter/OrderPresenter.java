/*
 * Backs the paged order list. getListObservable hands back each page of orders, and
 * handleOrderAction routes a row's button to the view or to share, receive and comment requests.
 * Receive and comment reuse OrderInfoModel, while group share info comes from ShareApi; the row
 * position is handed to OrderCommentCallback along with each comment request.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_order.bean.OrderData;
import com.baijiayun.erds.module_order.bean.OrderSpellInfo;
import com.baijiayun.erds.module_order.mvp.contract.OrderContract;
import com.baijiayun.erds.module_order.mvp.model.OrderInfoModel;
import com.baijiayun.erds.module_order.mvp.model.OrderModel;
import com.nj.baijiayun.module_common.api2.ShareApi;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

import io.reactivex.Observable;

public class OrderPresenter extends OrderContract.OrderPresenter {
    private final ShareApi mCommonModel;
    private final OrderInfoModel mOrderInfoModel;

    public OrderPresenter(OrderContract.OrderView view) {
        super(view);
        mModel = new OrderModel();
        mCommonModel = new ShareApi();
        mOrderInfoModel = new OrderInfoModel();
    }

    @Override
    public Observable<RefreshList<OrderData>> getListObservable(int page, int payState) {
        // The arguments are swapped to match OrderModel's (payState, page) order; the unchecked
        // double cast through a raw Observable is not checked here, so any type mismatch would
        // only surface as a ClassCastException where the items are used as RefreshList.
        return (Observable<RefreshList<OrderData>>) (Observable) ((OrderContract.OrderModel) mModel).getOrderList(payState, page);
    }

    @Override
    public void handleOrderAction(int type, OrderData orderData, int position) {
        switch (type) {
            case 1:
                //去支付
                mView.payOrder(orderData.getOrder_price(), orderData.getShop_id(), orderData.getOrder_number(), orderData.getPay_type(), orderData.getShop_type());
                break;
            case 2:
                // spell_id above 0 marks a group order; only one whose spell info has status 2
                // shares, and all others fall through to the receive check.
                if (orderData.getSpell_id() > 0) {
                    OrderSpellInfo orderSpellInfo = orderData.getSpell_info();
                    if (orderSpellInfo != null && orderSpellInfo.getStatus() == 2) {
                        getShareInfo(orderData);
                        break;
                    }
                }

                // Only shop type 3 orders can be received; other types in state 2 do nothing.
                if (orderData.getShop_type() == 3) {
                    //去收货
                    mView.showReceiveOrder(orderData.getOrder_id(), position);
                }
                break;
            case 7:
                //评价
                if (!orderData.isEvaluate()) {
                    mView.showCommentDialog(orderData.getShop_id(), orderData.getShop_type(), position);
                }
                break;
        }
    }

    /**
     * 3 maps to 3, 4 maps to 2, and every other shop type maps to 1, the same table as in
     * OrderInfoPresenter.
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

    @Override
    public void postComment(String content, int score, int shopId, int shopType, int position) {
        HttpManager.getInstance().commonRequest(mOrderInfoModel.postComment(String.valueOf(shopId)
                , shopType, content, String.valueOf(score)),
                new OrderCommentCallback(this, position));
    }

    @Override
    public void receiveOrder(int orderId, int position) {
        UserLoginBean user = UserSession.getInstance().getCurrentUser();
        // Needs a logged-in user.
        HttpManager.getInstance().commonRequest(mOrderInfoModel.receiveOrder(orderId, user.getUid()), new OrderReceiveCallback(this));
    }

    public void getShareInfo(OrderData data) {
        HttpManager.getInstance().commonRequest(mCommonModel.fetchShareInfoByGroup(data.getShop_id(),
                getShareType(data.getShop_type()), data.getGroup_id()), new OrderShareCallback(this));
    }
}
