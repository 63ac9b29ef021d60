/*
 * Declares the single-order detail contract. The presenter loads an order by id, and later its
 * argument-free actions (pay, open the product, cancel, comment, group-buy refresh) work on that
 * loaded order. The model's cancel and receive calls also take the user's uid, and its comment
 * call takes the grade as a string. The view shows the detail and either jumps to the product
 * screen for its kind or opens pay, comment and share prompts.
 */
package com.baijiayun.erds.module_order.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_order.bean.OrderInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;

import io.reactivex.Observable;

public interface OrderInfoContract {
    interface OrderInfoModel extends BaseModel {
        Observable<BaseResult<OrderInfoBean>> getOrderInfo(int orderId);

        /**
         * The order id is a String here but an int in getOrderInfo and receiveOrder, so the
         * presenter must convert it before calling.
         */
        Observable<ListResult> cancelOrder(String orderId, String uid);

        Observable<BaseResult> receiveOrder(int orderId, String uid);

        /**
         * The grade travels as a string, while the presenter's postComment takes it as an int.
         */
        Observable<BaseResult> postComment(String targetId, int type, String content, String grade);
    }

    interface OrderInfoView extends MultiStateView {
        void SuccessOrderData(OrderInfoBean dataBean);

        void payOrder(int price, String orderNum, int payType, int shopType, int shopId);

        void showReceiveDialog();

        void jumpToLibrary(int id);

        void jumpToCourse(int id);

        void jumpToBooks(int id);

        void showBalancePayView(String balanceName);

        void successPostComment();

        void userComment();

        void share(ShareInfo shareInfo);

        /**
         * The presenter calls this to redraw the group-buy text from the current time, the end
         * time and the number of places left.
         */
        void updateGroupDesc(long nowMiSec, long endSec, int remainNum);
    }

    abstract class OrderInfoPresenter extends BasePresenter<OrderInfoView, OrderInfoModel> {
        public abstract void showBalancePay();

        public abstract void getOrderInfo(int orderId);

        /**
         * Takes no order argument; it acts on the order that getOrderInfo last stored on the
         * presenter, so it must not run before a load has succeeded.
         */
        public abstract void handlePayClick();

        public abstract void handleShopClick();

        public abstract void cancelOrder();

        public abstract void postComment(String content, int grade);

        public abstract void updateGroupBuy();
    }
}
