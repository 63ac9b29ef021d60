/*
 * Shows the details of one order, picked by the orderId intent extra, and offers the actions its
 * pay state allows. initView binds the views, asks the presenter for the order and subscribes to
 * RxOrderMessage events. The presenter reports back through the OrderInfoView callbacks, mainly
 * SuccessOrderData, which fills the product, price, payment, address and group-buy sections and
 * decides what the action and cancel buttons show. Clicks are handled by separate listener objects
 * that receive this activity. For group-buy orders, a GroupCountDownHandler asks the presenter for
 * a group refresh every five seconds until onDestroy clears it.
 */
package com.baijiayun.erds.module_order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.RoundImageView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.bean.DeliveryInfo;
import com.baijiayun.erds.module_order.bean.OrderAddress;
import com.baijiayun.erds.module_order.bean.OrderGroupInfo;
import com.baijiayun.erds.module_order.bean.OrderInfoBean;
import com.baijiayun.erds.module_order.bean.OrderInfoData;
import com.baijiayun.erds.module_order.helper.OrderStatusHelper;
import com.baijiayun.erds.module_order.mvp.contract.OrderInfoContract;
import com.baijiayun.erds.module_order.mvp.presenter.OrderInfoPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.ShareManager;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.groupbuy.widget.GroupUserLayout;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;
import com.nj.baijiayun.module_common.widget.CommentDialog;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class OrderInfoActivity extends BjyMvpActivity<OrderInfoPresenter> implements OrderInfoContract.OrderInfoView {


    private MultipleStatusView multipleStatusView;
    private RoundImageView courseIv;
    private TextView orderDescTv;
    private TextView payStyleTv;
    private TextView orderTitleTv;
    private TextView orderPriceTv;
    private TopBarView topBarView;
    private TextView mOrderStatusTv;
    private TextView orderNumTv;
    private TextView orderCreateTv;
    private TextView productPriceTv;
    private TextView actionTv;
    private TextView mVipPriceTv;
    private TextView mSalesNameTv;
    private TextView mCouponPriceTv;
    private TextView mPayPriceTv;
    /**
     * Latest order details, set by SuccessOrderData and read by isShowShareGroup and
     * showGroupLayout; it stays null until the first load. It is package-private, so other classes
     * in this package can reach it.
     */
    OrderInfoData orderInfoData;
    private RelativeLayout addressLayout;
    private TextView nameTv;
    private TextView phoneTv;
    private TextView addressDetailTv;
    private LinearLayout statusLayout;
    private CommentDialog commentDialog;
    /**
     * Order id taken from the intent, 0 when the extra is missing; successPostComment reuses it to
     * reload the order.
     */
    int orderId;
    private TextView mCancelOrderTv;
    private RelativeLayout groupLayout;
    private View groupDivider;
    private TextView groupStatusTv, groupDescTv;
    private GroupUserLayout groupUserLayout;
    /**
     * Group-buy part of the last response; it may be null, which isShowShareGroup and
     * showGroupLayout both check.
     */
    private OrderGroupInfo orderGroupInfo;
    MessageDialog cancelDialog;
    /**
     * Created at most once, by the first showGroupLayout call that sees a positive end time;
     * onDestroy removes its messages and nulls it.
     */
    private GroupCountDownHandler countDownHandler;//倒计时Handler

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.order_orderinfo_layout);
        orderId = getIntent().getIntExtra("orderId", 0);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The order views below are looked up after the content layout is registered with the
        // status view.
        multipleStatusView.setContentViewResId(R.layout.order_orderinfo_view);
        courseIv = getViewById(R.id.iv_course);
        orderDescTv = getViewById(R.id.tv_order_desc);
        payStyleTv = getViewById(R.id.tv_pay_style);
        orderTitleTv = getViewById(R.id.tv_order_title);
        orderPriceTv = getViewById(R.id.tv_order_price);
        topBarView = getViewById(R.id.order_tb);
        mOrderStatusTv = getViewById(R.id.tv_order_status);
        orderNumTv = getViewById(R.id.tv_order_num);
        orderCreateTv = getViewById(R.id.tv_order_create);
        productPriceTv = getViewById(R.id.tv_product_price);
        actionTv = getViewById(R.id.tv_action);
        mVipPriceTv = getViewById(R.id.vip_price_txt);
        mSalesNameTv = getViewById(R.id.tv_sales_name);
        mCouponPriceTv = getViewById(R.id.tv_coupon_price);
        mPayPriceTv = getViewById(R.id.tv_pay_price);
        //拼团
        groupLayout = getViewById(R.id.group_layout);
        groupDivider = getViewById(R.id.divider);
        groupStatusTv = getViewById(R.id.tv_group_status);
        groupDescTv = getViewById(R.id.tv_group_desc);
        groupUserLayout = getViewById(R.id.group_user_layout);
        //地址
        addressLayout = getViewById(R.id.rl_address);
        nameTv = getViewById(R.id.tv_name);
        phoneTv = getViewById(R.id.tv_phone);
        addressDetailTv = getViewById(R.id.tv_address_detail);
        statusLayout = getViewById(R.id.ll_status);
        // Starts the order request; the result comes back through SuccessOrderData or one of the
        // show* state callbacks below.
        mPresenter.getOrderInfo(orderId);
        mCancelOrderTv = getViewById(R.id.tv_cancel);
        // Subscribes OrderInfoRefreshConsumer to RxOrderMessage; registerListener subscribes a
        // second consumer, OrderInfoPaidConsumer, to the same message type.
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new OrderInfoRefreshConsumer(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {
        actionTv.setOnClickListener(new OrderInfoPayClickListener(this));
        statusLayout.setOnClickListener(new OrderInfoDeliverClickListener(this));
        mCancelOrderTv.setOnClickListener(new OrderInfoCancelClickListener(this));
        topBarView.setListener(new OrderInfoTitleListener(this));
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new OrderInfoPaidConsumer(this));
        courseIv.setOnClickListener(new OrderInfoShopClickListener(this));
    }

    @Override
    protected OrderInfoPresenter onCreatePresenter() {
        return new OrderInfoPresenter(this);
    }

    @Override
    public void SuccessOrderData(OrderInfoBean dataBean) {
        // getInfo must not be null here, because its fields are read directly; the same object is
        // kept in the field for later callbacks.
        final OrderInfoData orderInfoData = dataBean.getInfo();
        orderGroupInfo = dataBean.getGroup();
        this.orderInfoData = orderInfoData;
        //拼团订单才显示拼团
        if (orderInfoData.isSpellOrder()) {
            showGroupLayout(orderGroupInfo);
        }
        //根据类型 展示不同布局
        int type = orderInfoData.getShop_type();
        // The shop type sets the image aspect and the description visibility before the pay state
        // sets the buttons.
        getTypeDifferentView(type,orderInfoData);
        // The pay state picks the status colour and the buttons. State 7 offers a comment button
        // until the order is evaluated. State 2 offers group sharing if isShowShareGroup holds,
        // else confirm-ship if OrderStatusHelper allows it. State 1 shows both pay and cancel.
        // Every other state hides both buttons.
        switch (orderInfoData.getPay_states()) {
            case 7:
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.main_text_color_title));
                mCancelOrderTv.setVisibility(View.GONE);
                if (!orderInfoData.isEvaluate()) {
                    actionTv.setVisibility(View.VISIBLE);
                    actionTv.setText(R.string.order_comment_now);
                } else {
                    actionTv.setVisibility(View.GONE);
                }
                break;
            case 2:
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.main_text_color_content));
                mCancelOrderTv.setVisibility(View.GONE);
                if (isShowShareGroup()) {
                    actionTv.setVisibility(View.VISIBLE);
                    actionTv.setText(R.string.order_group_share);
                } else if (OrderStatusHelper.isShowConfirmShip(orderInfoData.getShip_status())) {
                    actionTv.setVisibility(View.VISIBLE);
                    actionTv.setText(R.string.order_confirm_ship);
                } else {
                    actionTv.setVisibility(View.GONE);
                }
                break;
            case 1:
                //待支付
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.main_text_color_red_accent));
                actionTv.setVisibility(View.VISIBLE);
                actionTv.setText(R.string.order_pay_now);
                mCancelOrderTv.setVisibility(View.VISIBLE);
                orderDescTv.setTextColor(getResources().getColor(R.color.main_text_color_red_accent));
                break;
            default:
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.main_text_color_content));
                mCancelOrderTv.setVisibility(View.GONE);
                actionTv.setVisibility(View.GONE);
        }
        // Runs after the switch, so when an address is present its title colour for orderDescTv
        // replaces the red set for state 1.
        showCommonInfo(dataBean, orderInfoData);
        multipleStatusView.showContent();
    }

    /**
     * Reads a float scale from a dimen resource into the TypedValue and applies it to the product
     * image. Types 3 and 4 use the book scale, and only 3 keeps the description visible. Type 5
     * also rounds the corners by 3 dp. Any other type uses the course scale.
     */
    private void getTypeDifferentView(int type,OrderInfoData orderInfoData) {
        TypedValue typedValue = new TypedValue();
        switch (type) {
            case 3:
                getResources().getValue(R.dimen.basic_book_height_scale, typedValue, false);
                courseIv.setAdapterScale(typedValue.getFloat());
                orderDescTv.setVisibility(View.VISIBLE);
                break;
            case 4:
                orderDescTv.setVisibility(View.GONE);
                getResources().getValue(R.dimen.basic_book_height_scale, typedValue, false);
                courseIv.setAdapterScale(typedValue.getFloat());
                break;
            case 5:
                //VIP
                orderDescTv.setVisibility(View.GONE);
                courseIv.setRoundRadiusDP(3);
                getResources().getValue(R.dimen.basic_vip_scale, typedValue, false);
                courseIv.setAdapterScale(typedValue.getFloat());
                break;
            default:
                //课程 展示图片
                getResources().getValue(R.dimen.basic_course_height_scale, typedValue, false);
                courseIv.setAdapterScale(typedValue.getFloat());
                orderDescTv.setVisibility(View.GONE);
        }
    }

    /**
     * 是否展示拼团分享
     */
    private boolean isShowShareGroup() {
        // True only for a spell order whose group info exists with status 2; orderInfoData must
        // already be set.
        if (orderInfoData.isSpellOrder() && orderGroupInfo != null && orderGroupInfo.getStatus() == 2)
            return true;
        return false;
    }

    private void showCommonInfo(final OrderInfoBean dataBean, OrderInfoData orderInfoData) {
        // created_at is rendered by TimeUtils with the pattern yyyy-MM-dd HH:mm:ss inside the
        // order_down_order_format string.
        orderCreateTv.setText(getString(R.string.order_down_order_format, TimeUtils.getDateToString(orderInfoData.getCreated_at(), "yyyy-MM-dd HH:mm:ss")));
        orderTitleTv.setText(orderInfoData.getShop_name());
        orderPriceTv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfoData.getPrice())));
        orderNumTv.setText(getString(R.string.order_order_number_format, orderInfoData.getOrder_number()));
        // The product price row shows the same getPrice value as the title price row.
        productPriceTv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfoData.getPrice())));
        // The discount row depends on the order kind: spell orders show other_account under the
        // spell label, and the rest show vip_price under the VIP label.
        if (orderInfoData.isSpellOrder()) {//展示拼团
            mSalesNameTv.setText(R.string.order_spell_price_pre);
            mVipPriceTv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfoData.getOther_account())));
        } else {
            mSalesNameTv.setText(R.string.order_vip_price_pre);
            mVipPriceTv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfoData.getVip_price())));
        }
        mCouponPriceTv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfoData.getCoupon_account())));
        mPayPriceTv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderInfoData.getOrder_price())));
        //判断支付状态
        int payState = orderInfoData.getPay_states();
        // The payment method is named only for states 2 and 7: type 1 uses the WeChat text and
        // type 2 the Alipay text. Type 3 asks the presenter, whose answer arrives through
        // showBalancePayView. Any other type leaves the text unchanged. All other states show
        // order_other_pay.
        if (payState == 2 || payState == 7) {
            if (orderInfoData.getPay_type() == 1) {
                payStyleTv.setText(R.string.order_wx_pay);
            } else if (orderInfoData.getPay_type() == 2) {
                payStyleTv.setText(R.string.order_ali_pay);
            } else if (orderInfoData.getPay_type() == 3) {
                mPresenter.showBalancePay();
            }
        } else {
            payStyleTv.setText(R.string.order_other_pay);
        }
        //判断是选择了地址
        OrderAddress address = orderInfoData.getActulAddress();
        if (address != null) {
            addressLayout.setVisibility(View.VISIBLE);
            addressDetailTv.setText(address.getDetailed_address());
            nameTv.setText(address.getName());
            phoneTv.setText(StringUtils.getEncryptPhoneNum(address.getMobile()));
            List<DeliveryInfo> deliveryInfos = orderInfoData.getDeliverys();
            orderDescTv.setTextColor(ContextCompat.getColor(this, R.color.main_text_color_title));
            if (deliveryInfos != null && deliveryInfos.size() > 0) {
                orderDescTv.setText(deliveryInfos.get(0).getOrder_action());
            } else {
                orderDescTv.setText("");
            }
        } else {
            addressLayout.setVisibility(View.GONE);
        }
        mOrderStatusTv.setText(OrderStatusHelper.getStatusName(this, orderInfoData.getPay_states()));
        // getInfo here returns the same object as the orderInfoData parameter.
        GlideManager.getInstance().setCommonPhoto(courseIv, this, dataBean.getInfo().getImg());
    }

    /**
     * 展示拼团信息
     */
    private void showGroupLayout(OrderGroupInfo orderGroupInfo) {
        // A null group, or status 0, leaves the group views as the layout defines them.
        if (orderGroupInfo == null || orderGroupInfo.getStatus() == 0)
            return;
        //展示拼团相关
        groupLayout.setVisibility(View.VISIBLE);
        groupDivider.setVisibility(View.VISIBLE);
        // Receives the joined users and the total seat count, user_num.
        groupUserLayout.fillUsers(orderGroupInfo.getUserList(), orderGroupInfo.getUser_num());
        groupStatusTv.setText(OrderStatusHelper.getGroupStatusTxt(orderGroupInfo.getStatus(), orderInfoData.getPay_states()));
        // Status 3 is shown in the content grey; every other status is shown in pink.
        if (orderGroupInfo.getStatus() != 3) {
            groupStatusTv.setTextColor(ContextCompat.getColor(this, R.color.main_color_pink_bg));
        } else {
            groupStatusTv.setTextColor(ContextCompat.getColor(this, R.color.main_text_color_content));
        }
        //开启倒计时
        if (countDownHandler == null && orderGroupInfo.getEnd_time() > 0) {
            updateGroupDesc(System.currentTimeMillis(),
                    orderGroupInfo.getEnd_time(),
                    orderGroupInfo.getUser_num() - orderGroupInfo.getUserList().size());
            countDownHandler = new GroupCountDownHandler(this);
            // The first tick fires at once; handleMessage then re-posts every 5000 ms.
            countDownHandler.sendEmptyMessage(GroupCountDownHandler.COUNT_DOWN);
        } else {
            groupDescTv.setText("");
        }
    }

    /**
     * 刷新拼团信息
     */
    private void updateGroupBuy() {
        // Called by GroupCountDownHandler on each tick; the refresh itself is the presenter's
        // work.
        mPresenter.updateGroupBuy();
    }

    @Override
    public void payOrder(int price, String orderNum, int from, int shopType, int shopId) {
        // Opens PayOrderActivity with the order number, price, source, shop type and shop id as
        // extras under these keys.
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("orderPrice", price);
        intent.putExtra("PayType", from);
        intent.putExtra("shopType", shopType);
        intent.putExtra("shopId", shopId);
        startActivity(intent);
    }

    @Override
    public void showReceiveDialog() {
        // A new dialog is built on each call; OrderInfoReceiveConfirmListener receives it so the
        // confirm action can act on that instance.
        final com.nj.baijiayun.module_common.widget.dialog.MessageDialog receiveDialog;
        receiveDialog = DialogFactory.createSingleDialog(this);
        receiveDialog.setTitleRes(R.string.common_tip);
        receiveDialog.setContentRes(R.string.order_receive_tip);
        receiveDialog.setPositiveTextRes(R.string.common_confirm);
        receiveDialog.setNegativeTextRes(R.string.common_cancel);
        receiveDialog.setPositiveCallback(new OrderInfoReceiveConfirmListener(this, receiveDialog));
        receiveDialog.show();
    }

    @Override
    public void jumpToLibrary(int id) {
        Postcard builder = ARouter.getInstance().build("/library/detail");
        builder.withInt("extra_library_id", id);
        builder.navigation();
    }

    @Override
    public void jumpToCourse(int id) {
        Postcard builder = ARouter.getInstance().build("/course/info");
        // Unlike the library and book routes, which pass an int, the course route passes its id as
        // a String under course_id.
        builder.withString("course_id", String.valueOf(id));
        builder.navigation();
    }

    @Override
    public void jumpToBooks(int id) {
        Postcard builder = ARouter.getInstance().build("/books/detail");
        builder.withInt("extra_id", id);
        builder.navigation();
    }

    @Override
    public void showBalancePayView(String order) {
        payStyleTv.setText(getString(R.string.order_pay_type_format, order));
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    @Override
    public void successPostComment() {
        // Reloads the order and closes the comment dialog. If either step throws, the dialog is
        // still dismissed when it exists, and the method returns when it is null.
        try {
            mPresenter.getOrderInfo(orderId);
            this.commentDialog.dismiss();
        } catch (Exception e) {
            if (this.commentDialog == null)
                return;
            this.commentDialog.dismiss();
        }

    }

    @Override
    public void userComment() {
        // The comment dialog is built lazily on first use and reused, so its listener is attached
        // only once.
        if (commentDialog == null) {
            commentDialog = DialogFactory.createCommentDialog(this);
            commentDialog.setOnCommentListener(new OrderInfoCommentListener(this));
        }
        commentDialog.show();
    }

    @Override
    public void share(ShareInfo shareInfo) {
        // A null share info is ignored; otherwise ShareManager shares with a callback tied to this
        // activity.
        if (shareInfo == null) {
            return;
        }
        ShareManager.ShareCallback callback = new ShareManager.ShareCallback(this);
        ShareManager.getInstance().share(this, shareInfo, callback);
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showToastMsg(String errorMsg) {
        showLongToast(errorMsg);
    }

    @Override
    public void showLoadV(String content) {
        showLoadDiaLog(content);
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message stops the five-second refresh loop after destruction.
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
            countDownHandler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void updateGroupDesc(long nowMiSec, long endSec, int remainNum) {
        // Turns an end time in seconds and a current time in milliseconds into hours and minutes
        // left, clamped at 0. For example, now 1,000,000,000 ms is 1,000,000 s; an end of
        // 1,005,430 s leaves 5430 s, giving 1 hour and (5430 % 3600) / 60 = 30 minutes. The text
        // appears only while isShowShareGroup holds.
        if (endSec > 0) {
            // 剩余秒数
            endSec = endSec - (nowMiSec / 1000);
            if (endSec < 0)
                endSec = 0;
            int hour = (int) (endSec / 60 / 60);
            int minu = (int) (endSec % (60 * 60) / 60);
            if (isShowShareGroup()) {
                groupDescTv.setText(getString(R.string.order_group_remain_format, remainNum, hour, minu));
            } else {
                groupDescTv.setText("");
            }

        }
    }

    /**
     * Static, and it holds the activity only through a WeakReference, so queued messages do not
     * keep a destroyed activity in memory.
     */
    public static class GroupCountDownHandler extends Handler {
        public static final int COUNT_DOWN = 22;
        private WeakReference<OrderInfoActivity> refActivity;

        public GroupCountDownHandler(OrderInfoActivity activity) {
            refActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // 22 is the value of COUNT_DOWN; other message codes are ignored.
            if (msg.what == 22) {
                OrderInfoActivity activity = refActivity.get();
                // When the activity has been collected, no new message is posted, which ends the
                // loop.
                if (activity != null) {
                    activity.updateGroupBuy();
                    sendEmptyMessageDelayed(COUNT_DOWN, 5000);
                }
            }
        }
    }
}
