/*
 * Declares the order-list contract, built on the shared paged-list presenter and a view that also
 * reports when no more pages exist. The model fetches one page of orders filtered by pay state.
 * The presenter turns a row's action into a payment, comment, share or receive step. Row actions
 * carry the row's position so the view can update that row alone, as refreshItemCommented does
 * after a comment is posted from the list.
 */
package com.baijiayun.erds.module_order.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.erds.module_order.bean.OrderData;
import com.nj.baijiayun.module_common.bean.DataListResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.template.multirefresh.ListPresenter;
import com.nj.baijiayun.module_common.template.multirefresh.NoMoreListView;

import io.reactivex.Observable;

public interface OrderContract {
    interface OrderModel extends BaseModel {
        /**
         * The pay-state filter and the page number both go straight into this request, and the
         * shared list presenter supplies the page as the user scrolls.
         */
        Observable<DataListResult<OrderData>> getOrderList(int payStates, int page);
    }

    interface OrderView extends NoMoreListView<OrderData> {
        /**
         * The argument order here differs from OrderInfoView.payOrder, which puts the order number
         * before the pay type and the shop id last, so callers must not swap one for the other.
         */
        void payOrder(int orderPrice, int shopId, String orderNum, int payType, int shopType);

        void refreshItemCommented(int position);

        void share(ShareInfo shareInfo);

        void showCommentDialog(int shopId, int shopType, int position);

        void showReceiveOrder(int orderId, int position);
    }

    abstract class OrderPresenter extends ListPresenter<OrderData, DataListResult<OrderData>, OrderView, OrderModel> {
        public OrderPresenter(OrderView view) {
            super(view);
        }

        /**
         * One entry point for all row buttons, so a new row action is added by handling a new type
         * value in the implementation.
         */
        public abstract void handleOrderAction(int type, OrderData orderData, int position);

        public abstract void postComment(String content, int score, int shopId, int shopType, int position);

        public abstract void receiveOrder(int orderId, int position);
    }
}
