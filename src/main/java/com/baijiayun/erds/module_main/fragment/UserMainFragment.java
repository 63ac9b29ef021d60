/*
 * Shows the user centre: a header with avatar, nickname and VIP state, plus a grid of items that
 * each carry a router path. onCreateViewLazy sets the layout, creates the presenter, binds the
 * views, registers listeners and then asks the presenter for user data. The presenter answers
 * through showNoLoginView, showNoneVipView or showVipView. Bus messages and clicks are handled by
 * small listener classes that hold this fragment.
 */
package com.baijiayun.erds.module_main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.mvp.contract.UserMainContract;
import com.baijiayun.erds.module_main.mvp.presenter.UserMainPresenter;
import com.baijiayun.erds.module_main.view.UserItemView;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.module_common.fragment.BjyLazyFragment;
import com.nj.baijiayun.module_common.app.CommonSpHelper;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

public class UserMainFragment extends BjyLazyFragment implements UserMainContract.IUserMainView {
    /**
     * Each item gets its route in initUserItems. All of them share the single click listener set
     * in registerListener.
     */
    private UserItemView mFavoriteView,//收藏课程
            mDownloadView,//下载管理
            mOrderView,//我的订单
            mCouponView,//优惠券
            mLearningCardView,//学习年卡
            mMemberView,//会员中心
            mSettingsView,//设置
            mPromotionView,//精品推广
            mCommunityView,//课程社区
            mBalanceView,//会员充值
            mLibraryView,//共享书单
            mAddressView;//地址管理
    /**
     * Left package-visible, unlike the other items, so classes in this package can reach it.
     */
    UserItemView mNoticeView;//消息通知
    private ImageView mUserHeadImg,//头像
            mUserVipImg,//VIP图标
            mUserNextImg;//下一步
    private TextView mUserMainTxt,//昵称
            mUserVipTxt;//VIP描述
    private LinearLayout mJoinVipLayout;//会员中心
    private RelativeLayout mLoginLayout;//登录布局
    private View fake_status_bar;
    /**
     * Created with the field initialiser, so one UserMainItemClickListener instance serves every
     * item.
     */
    private UserItemView.OnItemClickListener listener = new UserMainItemClickListener(this);
    /**
     * Assigned in onCreateViewLazy before initView and registerListener run. It is null until
     * then.
     */
    UserMainContract.IUserMainPresenter mPresenter;


    /**
     * Must run after setContentView, since every lookup reads the inflated layout.
     */
    private void initHeadLayout() {
        mUserHeadImg = getViewById(R.id.user_head_img);
        mUserMainTxt = getViewById(R.id.user_main_txt);
        mUserVipImg = getViewById(R.id.user_vip_img);
        mUserNextImg = getViewById(R.id.user_next_img);
        mUserVipTxt = getViewById(R.id.user_vip_txt);
        mJoinVipLayout = getViewById(R.id.join_vip_layout);
        mLoginLayout = getViewById(R.id.login_layout);
    }

    /**
     * Binds every item and sets its jump path. The notice icon also reads its saved state here.
     */
    private void initUserItems() {
        mFavoriteView = getViewById(R.id.favorite_view);
        mDownloadView = getViewById(R.id.download_view);
        mOrderView = getViewById(R.id.order_view);
        mCouponView = getViewById(R.id.coupon_view);
        mLearningCardView = getViewById(R.id.learning_card_view);
        mMemberView = getViewById(R.id.member_view);
        mNoticeView = getViewById(R.id.notice_view);
        mAddressView = getViewById(R.id.address_view);
        mSettingsView = getViewById(R.id.settings_view);
        mLibraryView = getViewById(R.id.library_view);
        mPromotionView = getViewById(R.id.promotion_view);
        mCommunityView = getViewById(R.id.community_view);
        mBalanceView = getViewById(R.id.balance_view);
        //我的收藏
        mFavoriteView.setJumpPath("/favorites/favorites");
        //下载管理
        mDownloadView.setJumpPath("/down/downmager");
        //我的订单
        mOrderView.setJumpPath("/order/orderlist");
        //优惠券
        mCouponView.setJumpPath("/user/coupon");
        //学习年卡
        mLearningCardView.setJumpPath("/user/learningcard");
        //会员中心
        mMemberView.setJumpPath("/user/membercenter");
        //消息通知
        mNoticeView.setJumpPath("/public/notice");
        //设置
        mSettingsView.setJumpPath("/user/set");
        //精品推广
        mPromotionView.setJumpPath("/public/promotion");
        //课程社区
        mCommunityView.setJumpPath("/community/mycommunity");
        //会员充值
        mBalanceView.setJumpPath("/balance/main");
        //云库书单
        mLibraryView.setJumpPath("/library/mylibrary");
        //地址管理
        mAddressView.setJumpPath("/public/address");
        // A stored "notice_type" of 1 shows the new-notice icon. Any other value, including the
        // default 0 when nothing is stored, shows the plain one.
        mNoticeView.setImageResource(CommonSpHelper.getSpInt(mActivity, "notice_type", 0) == 1 ? R.drawable.common_notice_new : R.drawable.common_notice);
    }

    @Override
    public void initView() {
        super.initView();
        fake_status_bar = getViewById(R.id.fake_status_bar);
        // On SDK 23 and later the fake status bar is hidden; below that it is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fake_status_bar.setVisibility(View.GONE);
        } else {
            fake_status_bar.setVisibility(View.VISIBLE);
        }
        initHeadLayout();
        initUserItems();
    }

    /**
     * Returning false means this fragment is not treated as lazy by the base class.
     */
    @Override
    public boolean isLazyFragment() {
        return false;
    }

    /**
     * Resets the header to the logged-out state: default avatar, login/register text, and all VIP
     * and arrow views hidden.
     */
    @Override
    public void showNoLoginView() {
        mUserHeadImg.setImageResource(R.drawable.common_default_head);
        mJoinVipLayout.setVisibility(View.GONE);
        mUserVipTxt.setVisibility(View.GONE);
        mUserVipImg.setVisibility(View.GONE);
        mUserNextImg.setVisibility(View.GONE);
        mUserMainTxt.setText(getString(R.string.common_login_register));
    }

    /**
     * Logged-in user without VIP: the join-VIP layout and the not-VIP badge are shown, and the VIP
     * text is hidden. The avatar loads through GlideManager with the default head as fallback.
     */
    @Override
    public void showNoneVipView(UserLoginBean model) {
        mJoinVipLayout.setVisibility(View.VISIBLE);
        mUserVipTxt.setVisibility(View.GONE);
        mUserVipImg.setVisibility(View.VISIBLE);
        mUserNextImg.setVisibility(View.VISIBLE);
        mUserVipImg.setImageResource(R.drawable.main_user_not_vip);
        mUserMainTxt.setText(model.getUserNiceName());
        GlideManager.getInstance().setCommonPhoto(mUserHeadImg, R.drawable.common_default_head, mActivity, model.getUserAval(), false);
    }

    /**
     * Logged-in VIP: the mirror of showNoneVipView, with the join-VIP layout hidden, the VIP text
     * shown and the VIP badge set.
     */
    @Override
    public void showVipView(UserLoginBean model) {
        mJoinVipLayout.setVisibility(View.GONE);
        mUserVipTxt.setVisibility(View.VISIBLE);
        mUserVipImg.setVisibility(View.VISIBLE);
        mUserNextImg.setVisibility(View.VISIBLE);
        mUserVipImg.setImageResource(R.drawable.main_user_vip);
        mUserMainTxt.setText(model.getUserNiceName());
        GlideManager.getInstance().setCommonPhoto(mUserHeadImg, R.drawable.common_default_head, mActivity, model.getUserAval(), false);
    }

    /**
     * Opens the login route with isAgainLogin set to true.
     */
    @Override
    public void jumpToLogin() {
        Postcard postcard = ARouter.getInstance().build("/public/LoginActivity");
        postcard.withBoolean("isAgainLogin", true).navigation();
    }

    /**
     * Opens the user info route, passing mActivity to navigation.
     */
    @Override
    public void jumpToUserInfoActivity() {
        ARouter.getInstance().build("/user/updatauser").navigation(mActivity);
    }

    /**
     * The steps must run in this order: the layout first, so views exist; the presenter before
     * registerListener; views before listeners; and the data request last, so its view callbacks
     * find bound views.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.main_usermain_layout);
        fake_status_bar = getViewById(R.id.fake_status_bar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fake_status_bar.setVisibility(View.GONE);
        } else {
            fake_status_bar.setVisibility(View.VISIBLE);
        }
        // Created before registerListener, so listener classes that read mPresenter see it set.
        mPresenter = new UserMainPresenter(this);
        initView();
        registerListener();
        // Triggers one of the three header states once everything is wired.
        mPresenter.initUserData();
    }

    /**
     * Needs initView to have run first, because mLoginLayout, mJoinVipLayout and the items are
     * dereferenced here.
     */
    @Override
    protected void registerListener() {
        super.registerListener();
        // Both bus subscriptions are registered with this fragment as the owner, with one consumer
        // per message class.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new NoticeMessageConsumer(this));
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new OrderMessageConsumer(this));
        // The login area and the join-VIP area each get their own click handler. The items below
        // share the listener field.
        mLoginLayout.setOnClickListener(new LoginClickListener(this));
        mJoinVipLayout.setOnClickListener(new MemberCenterClickListener(this));
        mFavoriteView.setOnItemClickListener(listener);
        mDownloadView.setOnItemClickListener(listener);
        mOrderView.setOnItemClickListener(listener);
        mCouponView.setOnItemClickListener(listener);
        mLearningCardView.setOnItemClickListener(listener);
        mMemberView.setOnItemClickListener(listener);
        mNoticeView.setOnItemClickListener(listener);
        mSettingsView.setOnItemClickListener(listener);
        mAddressView.setOnItemClickListener(listener);
        mLibraryView.setOnItemClickListener(listener);
        mPromotionView.setOnItemClickListener(listener);
        mCommunityView.setOnItemClickListener(listener);
        mBalanceView.setOnItemClickListener(listener);
    }
}
