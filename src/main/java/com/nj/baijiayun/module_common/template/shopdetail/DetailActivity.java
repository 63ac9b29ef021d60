/*
 * Base screen for a product detail page; subclasses supply the header layout, title,
 * repeat-purchase rule and join-group action. initView inflates the shell and builds the sales
 * header through setupSalesLayout. registerListener then wires the top bar, header rows and bottom
 * buttons, so it relies on the fields initView assigned. The presenter drives the screen through
 * the ShopDetailView methods: showSalesLayout chooses between the group-buy block and the join-VIP
 * row, and each confirmOrder overload routes to the order screen behind a loading view that a
 * navigation callback closes. A running group buy starts CountDownHandler, which calls
 * updateGroupBuy every second until onDestroy clears it.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.coorinator.CoordinatorTabLayout;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.ShareManager;
import com.nj.baijiayun.module_common.bean.CouponBean;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;
import com.nj.baijiayun.module_common.bean.GroupItemBean;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.coupon.CouponDialog;
import com.nj.baijiayun.module_common.groupbuy.adapter.GroupAdapter;
import com.nj.baijiayun.module_common.groupbuy.widget.GroupItemView;
import com.nj.baijiayun.module_common.groupbuy.widget.GroupLayoutView;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.ListDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class DetailActivity<P extends ShopDetailPresenter> extends BjyMvpActivity<P> implements ShopDetailView {
    private TopBarView mTopBarView;
    private ImageView mStarIv, mShareIv;

    private ViewPager mViewPager;
    private CommonPagerAdapter mPagerAdapter;
    private CoordinatorTabLayout mCoordinatorTabLayout;
    protected MultipleStatusView multipleStatusView;
    protected CouponLayout mCouponLayout;
    protected JoinVipLayout mJoinVipLayout;
    protected GroupLayoutView mGroupBuyLayout;
    private TextView mGroupBuyTv, mSingleBuyTv;
    TextView mBottomBuyTv;
    /**
     * Handler for the current countdown loop; showSalesLayout replaces it each time it shows a
     * group buy, and onDestroy clears it.
     */
    private CountDownHandler groupCountDownHandler;
    /**
     * Dialog from the last showSpellDialog call; the countdown tick refreshes its rows and
     * GroupJoinListener dismisses it.
     */
    ListDialog mGroupDialog;
    CouponDialog mCollectCouponDialog;
    public static final String EXTRA_GROUP_BUY = "group_buy";

    /**
     * Wraps the subclass header inflated from resId in a vertical LinearLayout and stacks the
     * join-VIP row, the coupon row and the group-buy block under it, in that order. All three
     * start GONE until showSalesLayout decides what to show.
     */
    private View setupSalesLayout(int resId) {
        View topLayout = LayoutInflater.from(this).inflate(resId, null);
        // The join-VIP and coupon rows are both given this one params object, so each is 50dp tall
        // with a 10dp top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(50));
        params.topMargin = DensityUtil.dp2px(10);
        mCouponLayout = new CouponLayout(this);
        mCouponLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mCouponLayout.setLayoutParams(params);
        mCouponLayout.setVisibility(View.GONE);
        LinearLayout wrapLayout = new LinearLayout(this);
        wrapLayout.setOrientation(LinearLayout.VERTICAL);
        wrapLayout.addView(topLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mJoinVipLayout = new JoinVipLayout(this);
        mJoinVipLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mJoinVipLayout.setLayoutParams(params);
        mJoinVipLayout.setVisibility(View.GONE);

        wrapLayout.addView(mJoinVipLayout);
        wrapLayout.addView(mCouponLayout);
        mGroupBuyLayout = new GroupLayoutView(this);
        mGroupBuyLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.topMargin = DensityUtil.dp2px(10);
        mGroupBuyLayout.setLayoutParams(layoutParam);
        mGroupBuyLayout.setVisibility(View.GONE);
        wrapLayout.addView(mGroupBuyLayout);
        wrapLayout.setPadding(0, 0, 0, DensityUtil.dp2px(10));
        return wrapLayout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.common_activity_detail);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.common_layout_detail);
        mCoordinatorTabLayout = getViewById(R.id.coordinatortablayout);
        mTopBarView = getViewById(R.id.top_bar_view);
        View topBarCustom = mTopBarView.getRightCustomView();
        mShareIv = topBarCustom.findViewById(R.id.iv_share);
        mStarIv = topBarCustom.findViewById(R.id.iv_star);
        mTopBarView.getCenterTextView().setText(getTitleRes());
        mViewPager = getViewById(R.id.vp);
        mBottomBuyTv = getViewById(R.id.tv_buy);
        mSingleBuyTv = getViewById(R.id.tv_single_buy);
        mGroupBuyTv = getViewById(R.id.tv_group_buy);
        // The header is built and attached to mCoordinatorTabLayout before initTopLayout runs.
        View topView = setupSalesLayout(getTopLayoutRes());

        mCoordinatorTabLayout.setTopLayout(topView);
        initTopLayout();
    }

    /**
     * 构造顶部自定义View
     */
    protected abstract int getTopLayoutRes();

    /**
     * 初始化顶部自定义View
     */
    protected abstract void initTopLayout();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the once-per-second loop ends with the screen.
        if (groupCountDownHandler != null) {
            groupCountDownHandler.removeCallbacksAndMessages(null);
            groupCountDownHandler = null;
        }
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new DetailTitleBarListener(this));
        mStarIv.setOnClickListener(new StarClickListener(this));
        mShareIv.setOnClickListener(new ShareClickListener(this));
        mJoinVipLayout.setJoinVipClickListener(new MemberCenterClickListener(this));
        mCouponLayout.setCouponImgClickListener(new CouponLayoutClickListener(this));
        mGroupBuyLayout.setOnJoinGroupListener(new GroupJoinClickListener(this));
        mGroupBuyLayout.setOnGroupBuyClickListener(new SpellDialogClickListener(this));
        mSingleBuyTv.setOnClickListener(new BottomBuyClickListener(this));
        mGroupBuyTv.setOnClickListener(new JoinGroupClickListener(this));
    }

    public void selectPage(int position) {
        mCoordinatorTabLayout.selectTab(position);
        mViewPager.setCurrentItem(position);
    }

    /**
     * The first call builds the pager adapter from both lists. Later calls replace only the
     * fragments, so titleList is read only when the adapter is created. The adapter is reattached
     * and the tabs are rebound on every call.
     */
    public void setBottomLayout(List<String> titleList, List<Fragment> layoutList) {
        if (mPagerAdapter == null) {
            mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), layoutList, titleList);
        } else {
            mPagerAdapter.setFragmentList(layoutList);
        }
        mViewPager.setAdapter(mPagerAdapter);
        mCoordinatorTabLayout.setBackEnable(true).setupWithViewPager(mViewPager);
    }

    @Override
    public void share(ShareInfo data) {
        // Null share info is ignored.
        if (data == null) {
            return;
        }
        ShareManager.ShareCallback callback = new ShareManager.ShareCallback(this);
        ShareManager.getInstance().share(this, data, callback);
    }

    @Override
    public void postResult() {
        setResult(RESULT_OK);
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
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
    public void showNormalBuyLayout() {
        mBottomBuyTv.setVisibility(View.VISIBLE);
        mGroupBuyTv.setVisibility(View.GONE);
        mSingleBuyTv.setVisibility(View.GONE);
    }

    @Override
    public void showGroupBottomLayout(int originPrice, int spellPrice) {
        mBottomBuyTv.setVisibility(View.GONE);
        mGroupBuyTv.setVisibility(View.VISIBLE);
        mSingleBuyTv.setVisibility(View.VISIBLE);
        mSingleBuyTv.setText(getString(R.string.common_single_buy_format, PriceUtil.getCommonPrice(originPrice)));
        mGroupBuyTv.setText(getString(R.string.common_group_buy_format, PriceUtil.getCommonPrice(spellPrice)));
    }

    public TextView getBottomBuyTextView() {
        return mBottomBuyTv;
    }

    @Override
    public void showSalesLayout(List<CouponBean> couponList, int originPrice, int vipPrice, boolean isVipMember, int shopJoinVip, GroupBuyBean groupBuyBean, boolean hasBuy) {
        // The coupon row is refreshed first unless a subclass turns this off through
        // shouldShowSalesLayout. After that, a running group buy takes the place of the join-VIP
        // row when the user has not bought yet or the product allows repeat purchase.
        if (shouldShowSalesLayout()) {
            mCouponLayout.setCoupons(couponList, originPrice, vipPrice, isVipMember);
        }

        if (!hasBuy || canRepeatBuy()) {//买过的是否可以复购
            // end_time is compared with the current time in seconds, and 0 counts as no end. For
            // example, end_time 500 with the time at 400 seconds shows the group block, while
            // end_time 300 falls through.
            if (groupBuyBean != null && (groupBuyBean.getEnd_time() > System.currentTimeMillis() / 1000 || groupBuyBean.getEnd_time() == 0)) {
                mJoinVipLayout.setVisibility(View.GONE);
                mGroupBuyLayout.bindGroupBuy(groupBuyBean);
                // Message 22 starts the once-per-second refresh loop run by CountDownHandler. A loop
                // started by an earlier call stops first.
                if (groupCountDownHandler != null) {
                    groupCountDownHandler.removeCallbacksAndMessages(null);
                }
                groupCountDownHandler = new CountDownHandler(this);
                groupCountDownHandler.sendEmptyMessage(22);
                return;
            }
        }
        // Reached when no group buy applies: the block is hidden. The join-VIP row is updated only
        // when shopJoinVip is 1; otherwise it keeps whatever visibility it had before, which is
        // GONE unless an earlier call showed it.
        mGroupBuyLayout.setVisibility(View.GONE);
        if (shopJoinVip == 1) {
            mJoinVipLayout.updateVipState(isVipMember, originPrice, vipPrice);
        }
    }

    /**
     * Subclasses override this to keep showSalesLayout from touching the coupon row.
     */
    protected boolean shouldShowSalesLayout() {
        return true;
    }

    @Override
    public void confirmOrder(int productId, boolean needAddress, int productType, int productPrice) {
        // Sends the product to the /order/again route; OrderCallback closes the loading view shown
        // here on arrival or interruption.
        Bundle bundle = new Bundle();
        bundle.putInt("shop_type", productType);
        bundle.putInt("shop_id", productId);
        bundle.putInt("shop_price", productPrice);
        bundle.putBoolean("need_address", needAddress);
        showLoadV();
        Postcard postcard = ARouter.getInstance().build("/order/again");
        postcard.with(bundle);
        postcard.navigation(this, new OrderCallback(this));
    }

    @Override
    public void confirmOrder(int productId, int shopType, boolean needAddress, int productPrice, int spellBuyId, int groupId) {
        // Group-buy variant that also passes the spell and group ids. Its loading view is closed
        // by CloseLoadingCallback, which calls the activity directly instead of through
        // runOnUiThread.
        Bundle bundle = new Bundle();
        bundle.putInt("shop_type", shopType);
        bundle.putInt("shop_id", productId);
        bundle.putInt("shop_price", productPrice);
        bundle.putInt("shop_spell_id", spellBuyId);
        bundle.putInt("shop_group_id", groupId);
        bundle.putBoolean("need_address", needAddress);
        showLoadV();
        Postcard postcard = ARouter.getInstance().build("/order/again");
        postcard.with(bundle);
        postcard.navigation(this, new CloseLoadingCallback(this));
    }


    @Override
    public void showStarResult(boolean isStar) {
        mStarIv.setImageResource(isStar ? R.drawable.common_star_after : R.drawable.common_star);
    }

    final void showSpellDialog(GroupBuyBean groupBuyBean) {
        // Does nothing when the group list is null or empty. Otherwise it builds a new dialog on
        // each call and keeps it in mGroupDialog, so the countdown can refresh its rows and a join
        // tap can dismiss it.
        List<GroupItemBean> groupData = groupBuyBean.getGroupList();
        if (groupData == null || groupData.size() <= 0) {
            return;
        }
        ListDialog listDialog = DialogFactory.createThirdDialog(this);
        listDialog.setTitleRes(R.string.common_group_buy_doing);
        mGroupDialog = listDialog;
        GroupAdapter adapter = new GroupAdapter(this);
        adapter.addAll(groupData);
        adapter.setJoinGroupListener(new GroupJoinListener(this));
        mGroupDialog.getRecyclerView().setAdapter(adapter);
        mGroupDialog.show();
    }

    private void updateGroupBuy() {
        // Reads the time once and passes it to both the header block and the dialog rows, so they
        // count down from the same moment.
        long curTime = System.currentTimeMillis();
        mGroupBuyLayout.updateCountdown(curTime);
        updateShowingGroupItem(curTime);
    }

    @Override
    public void handleCouponCollect(int couponId, int couponType) {
        showToastMsg(R.string.common_collect_success);
        mCollectCouponDialog.updateCouponState(couponId, couponType);
    }

    /**
     * 参团
     */
    protected abstract void onJoinGroup(int groupId);

    /**
     * 标题文字资源
     */
    @StringRes
    protected abstract int getTitleRes();

    /**
     * 是否可以重复购买
     */
    public abstract boolean canRepeatBuy();

    public static class OrderCallback extends NavCallback {
        /**
         * Holds the activity weakly, so once the activity has been collected the callback does
         * nothing. Otherwise the closing work is posted through runOnUiThread.
         */
        private WeakReference<DetailActivity> activityRef;

        public OrderCallback(DetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        private void runOnActivity() {
            DetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.runOnUiThread(new CloseLoadViewRunnable(this, activity));
            }
        }

        @Override
        public void onInterrupt(Postcard postcard) {
            super.onInterrupt(postcard);
            runOnActivity();
        }

        @Override
        public void onArrival(Postcard postcard) {
            runOnActivity();
        }
    }

    // Ticks once per second to refresh the group-buy countdowns
    public static class CountDownHandler extends Handler {
        private WeakReference<DetailActivity> activityRef;

        public CountDownHandler(DetailActivity detailActivity) {
            this.activityRef = new WeakReference<>(detailActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only message 22 is handled. The next tick is queued only while the activity is still
            // reachable, so the loop also stops once the activity is collected.
            if (msg.what == 22) {
                DetailActivity activity = activityRef.get();
                if (activity != null) {
                    activity.updateGroupBuy();
                    sendEmptyMessageDelayed(22, 1000);
                }
            }
        }
    }

    public void updateShowingGroupItem(long curTime) {
        // Skipped when no dialog is showing. Only rows currently attached to the dialog's list are
        // refreshed, and each child is cast to GroupItemView, so the adapter's rows must be of
        // that view type.
        if (mGroupDialog != null && mGroupDialog.isShowing()) {
            ViewGroup recyclerView = mGroupDialog.getRecyclerView();
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                GroupItemView childItem = (GroupItemView) recyclerView.getChildAt(i);
                childItem.updateCountdown(curTime);
            }
        }
    }
}
