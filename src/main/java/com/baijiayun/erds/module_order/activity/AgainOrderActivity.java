/*
 * Builds the confirm-order screen for buying one item again and hands the resulting order to
 * PayOrderActivity. processLogic reads the shop id, shop type, group-buy ids and address flag from
 * the launching intent. It then asks the presenter to set up a layout for the shop type, then asks
 * it for the page data, and the presenter answers through the view methods here. The shop,
 * group-buy and address blocks are inflated at run time, and each is inserted at index 0 of
 * mShopContainerLl, so the block inserted last sits on top. Clicks, the title bar and order
 * messages from RxBus are handled by small listener classes that are given this activity.
 */
package com.baijiayun.erds.module_order.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.bean.CouponInfoBean;
import com.baijiayun.erds.module_order.bean.ShopInfoBean;
import com.baijiayun.erds.module_order.mvp.contract.AgainOrderContract;
import com.baijiayun.erds.module_order.mvp.presenter.AgainOrderPresenter;
import com.baijiayun.erds.module_order.view.SelectCouponDialog;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.api.CourseTypeUtil;
import com.nj.baijiayun.module_common.bean.GroupUserItem;
import com.nj.baijiayun.module_common.groupbuy.widget.GroupUserLayout;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import java.util.List;

/**
 * <p>
 * 重新下单界面
 */

@Route(path = "/order/again")
public class AgainOrderActivity extends BjyMvpActivity<AgainOrderContract.IAgainOrderPresenter> implements AgainOrderContract.IAgainOrderView {
    /**
     * Default for the spell and group ids when the intent does not carry them.
     */
    public static final int INVALID = -1;
    /**
     * Both are read from the intent with a default of 0 and passed unchanged to the presenter;
     * mShopId also goes into the pay screen's intent.
     */
    int mShopId;
    int mShopType;
    /**
     * handleGroupLayout compares this with the literal -1, so only a value equal to INVALID skips
     * the group-buy block.
     */
    int spellId;//拼团id,不是拼团就是-1
    /**
     * Forwarded to the presenter on every page load and read again by showGroupInfo to pick its
     * texts.
     */
    int groupId;//创建的团id，没创建就是-1

    /**
     * Request code that onActivityResult matches before it reads the chosen address.
     */
    private static final int REQ_SELECT_ADDRESS = 23;
    /**
     * Course and library layouts add the address block only when this is true; the books layout
     * adds it regardless.
     */
    boolean needAddress;//是否需要寄送地址

    private TopBarView mTopBarView;
    private LinearLayout mShopContainerLl;

    //title
    private TextView mShopTypeTv;

    //商品布局
    private ImageView mShopIv;
    /**
     * Bound only by showCourseLayout, together with the teacher name view, and showCourseContent
     * writes to both, so it needs the course layout in place.
     */
    private TextView mCourseTypeTv;
    private TextView mTitleTv;
    private TextView mTeacherNameTv;

    //拼团布局
    private View mGroupInfoLayout;
    /**
     * Group-buy views are bound only when handleGroupLayout inflates them, that is when spellId is
     * not -1; showGroupInfo uses them without a null check.
     */
    private TextView mGroupStatusTv;
    private TextView mGroupDescTv;
    private GroupUserLayout mGroupUserLayout;

    //地址布局
    private View mAddressLayout;
    /**
     * All address views stay null until inflateAddressLayout first runs.
     */
    private CheckBox mDefaultCb;
    private TextView mNameTv;
    private TextView mPhoneTv;
    private TextView mAddressDetailTv;
    private ImageView mAddressIv;
    private TextView mNewAddressTv;

    //商品信息
    private TextView mProductCountTv;//商品个数
    private TextView mProductPriceTv;//商品总价
    private RelativeLayout mSalesDiscountRl;//营销活动
    private TextView mSalesDiscountTv;//营销活动价格
    private TextView mSalesNameTv;
    private RelativeLayout mVipDiscountRl;
    private TextView mVipDiscountTv;
    private LinearLayout mVipLl;
    private TextView mVipDescTv;//非vip时显示的vip优惠文字
    private TextView mJoinVipTv;
    //优惠券信息
    private TextView mCouponSizeTv;//查看可用优惠券
    private TextView mCouponPriceTv;//优惠券抵扣价格
    private ImageView mSelectCouponIv;//选择优惠券
    //支付信息
    private TextView mPriceTv;//商品价格
    /**
     * Set by showSalesLayout from the group-buy or VIP rules, and overwritten by any later
     * showPayPrice call.
     */
    private TextView mPayPriceTv;//支付金额
    private TextView mPostOrderTv;//提交订单

    /**
     * Replaced by a new dialog on each showCouponSelectDialog call.
     */
    private SelectCouponDialog selectCouponDialog;

    /**
     * Missing extras fall back to 0 for the shop id and type, to INVALID for both group ids and to
     * false for the address flag. The layout is requested before the page data because the content
     * callbacks write into views that exist only after a shop layout has been inflated.
     */
    @Override//处理参数并获取数据
    protected void processLogic(Bundle savedInstanceState) {
        mShopId = getIntent().getIntExtra("shop_id", 0);
        mShopType = getIntent().getIntExtra("shop_type", 0);
        spellId = getIntent().getIntExtra("shop_spell_id", INVALID);
        groupId = getIntent().getIntExtra("shop_group_id", INVALID);
        needAddress = getIntent().getBooleanExtra("need_address", false);
        mPresenter.showShopLayout(mShopType);
        mPresenter.getPageInfo(mShopId, needAddress, mShopType, spellId, groupId);
    }

    @Override
    protected AgainOrderContract.IAgainOrderPresenter onCreatePresenter() {
        return new AgainOrderPresenter(this);
    }

    /**
     * Binds only the views the base layout always contains; the shop, group-buy and address views
     * are bound later, when their blocks are inflated.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.order_againorder_layout);
        mTopBarView = getViewById(R.id.top_bar_view);
        mShopContainerLl = getViewById(R.id.ll_shop_container);
        //title
        mShopTypeTv = getViewById(R.id.tv_shop_type);

        //商品信息
        mProductCountTv = getViewById(R.id.tv_product_count);
        mProductPriceTv = getViewById(R.id.tv_product_price);
        mSalesDiscountRl = getViewById(R.id.rl_sales_discount);
        mSalesDiscountTv = getViewById(R.id.tv_sales_discount);
        mSalesNameTv = getViewById(R.id.tv_sales_name);
        mVipDiscountRl = getViewById(R.id.rl_vip_discount);
        mVipDiscountTv = getViewById(R.id.tv_vip_discount);
        mVipLl = getViewById(R.id.ll_vip);
        mVipDescTv = getViewById(R.id.tv_vip_desc);
        mJoinVipTv = getViewById(R.id.tv_join_vip);
        //优惠券信息
        mCouponSizeTv = getViewById(R.id.tv_coupon_size);
        mCouponPriceTv = getViewById(R.id.tv_coupon_price);
        mSelectCouponIv = getViewById(R.id.iv_coupon_select);
        //支付信息
        mPayPriceTv = getViewById(R.id.tv_pay_price);
        mPostOrderTv = getViewById(R.id.tv_post_order);
    }

    @Override
    protected void registerListener() {
        //提交订单
        mPostOrderTv.setOnClickListener(new AgainOrderPostListener(this));
        //设置标题点击监听
        mTopBarView.setListener(new AgainOrderTitleListener(this));
        //监听订单消息
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new AgainOrderPaidConsumer(this));
        //选择优惠券
        mSelectCouponIv.setOnClickListener(new AgainOrderCouponClickListener(this));
        mJoinVipTv.setOnClickListener(new MemberCenterClickListener(this));
    }

    /**
     * 显示营销及vip优惠信息
     */
    private void showSalesLayout(ShopInfoBean shopInfoBean) {
        // Only a value of exactly 1 counts as true for either flag.
        boolean isVip = shopInfoBean.getUser_is_vip() == 1, isSetVip = shopInfoBean.getIs_setvip() == 1;
        // A group-buy order hides both VIP rows and shows the sales row with the spell discount
        // instead.
        if (shopInfoBean.isSpell()) {
            //目前的规则是如果参与拼团就不参与vip
            mVipLl.setVisibility(View.GONE);
            mVipDiscountRl.setVisibility(View.GONE);
            mSalesDiscountRl.setVisibility(View.VISIBLE);
            String discount = PriceUtil.getCommonPrice(shopInfoBean.getSpell_discout());
            mSalesDiscountTv.setText(getString(R.string.order_discount_format, discount));
            mSalesNameTv.setText(R.string.common_group_buy);
            // Pay amount is price minus spell discount; for example, price 5000 and discount 1500
            // give getCommonPrice(3500).
            mPayPriceTv.setText(PriceUtil.getCommonPrice(shopInfoBean.getPrice() - shopInfoBean.getSpell_discout()));
        } else {//普通下单
            // For a normal order with is_setvip equal to 1, a VIP user sees the VIP discount row
            // and a non-VIP user sees the join-VIP prompt; otherwise both are hidden.
            mSalesDiscountRl.setVisibility(View.GONE);
            //vip相关
            if (isSetVip) {
                mVipDiscountRl.setVisibility(isVip ? View.VISIBLE : View.GONE);
                mVipLl.setVisibility(isVip ? View.GONE : View.VISIBLE);
            } else {
                mVipDiscountRl.setVisibility(View.GONE);
                mVipLl.setVisibility(View.GONE);
            }

            // Both VIP texts are filled no matter which row is visible.
            String vipPriceStr = PriceUtil.getCommonPrice(shopInfoBean.getVip_discout());
            mVipDescTv.setText(getString(R.string.common_vip_discount_desc, vipPriceStr));
            mVipDiscountTv.setText(getString(R.string.order_discount_format, vipPriceStr));

            // The VIP price is used whenever user_is_vip is 1, whether or not is_setvip is 1.
            mPayPriceTv.setText(PriceUtil.getCommonPrice(isVip ? shopInfoBean.getVip_price() : shopInfoBean.getPrice()));
        }
    }

    /**
     * Hides both coupon texts so that no count or discount from the previous load stays on screen,
     * then fetches the page again; blocks that are already inflated are kept, not rebuilt.
     */
    @Override
    public void refresh() {
        mCouponSizeTv.setVisibility(View.GONE);
        mCouponPriceTv.setVisibility(View.GONE);
        mPresenter.getPageInfo(mShopId, needAddress, mShopType, spellId, groupId);
    }

    /**
     * Closes the screen when the presenter reports that the page failed to load.
     */
    @Override
    public void loadingFail() {
        finish();
    }

    /**
     * Overwrites the amount that showSalesLayout put into mPayPriceTv.
     */
    @Override
    public void showPayPrice(int payPrice) {
        mPayPriceTv.setText(PriceUtil.getCommonPrice(payPrice));
    }

    /**
     * Adds the course block, then the group-buy block and the address block, each at index 0; with
     * all three present, the order from top to bottom is address, group buy, course.
     */
    @Override
    public void showCourseLayout() {
        View view = LayoutInflater.from(this).inflate(R.layout.order_layout_shop_course, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mShopContainerLl.addView(view, 0, lp);
        mShopIv = getViewById(R.id.iv_shop);
        mCourseTypeTv = getViewById(R.id.tv_course_type);
        mTitleTv = getViewById(R.id.tv_title);
        mTeacherNameTv = getViewById(R.id.tv_teacher_name);
        mPriceTv = getViewById(R.id.tv_price);
        handleGroupLayout();
        if (needAddress) {
            inflateAddressLayout();
        }
    }

    /**
     * 增加拼团显示
     */
    private void handleGroupLayout() {
        // Skipped when spellId is -1; otherwise the block gets a 10dp bottom margin and is
        // inserted above whatever the container already holds.
        if (spellId != -1) {
            mGroupInfoLayout = LayoutInflater.from(this).inflate(R.layout.common_layout_group_info, null);
            mGroupStatusTv = mGroupInfoLayout.findViewById(R.id.tv_group_status);
            mGroupDescTv = mGroupInfoLayout.findViewById(R.id.tv_group_desc);
            mGroupUserLayout = mGroupInfoLayout.findViewById(R.id.group_user_layout);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = DensityUtil.dp2px(10);
            mShopContainerLl.addView(mGroupInfoLayout, 0, lp);
        }
    }

    /**
     * 图书购买布局
     */
    @Override
    public void showBooksLayout() {
        showLibraryLayout();
        // showLibraryLayout may already have added the address block when needAddress is true; the
        // null check in inflateAddressLayout stops this second call from adding another, so it
        // only resets the block to its placeholder look.
        inflateAddressLayout();
    }

    /**
     * Binds no course-type or teacher views, and showCourseContent writes to those views.
     */
    @Override
    public void showLibraryLayout() {
        View view = LayoutInflater.from(this).inflate(R.layout.order_layout_shop_library, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mShopContainerLl.addView(view, 0, lp);
        mShopIv = getViewById(R.id.iv_shop);
        mTitleTv = getViewById(R.id.tv_title);
        mPriceTv = getViewById(R.id.tv_price);
        handleGroupLayout();

        if (needAddress) {
            inflateAddressLayout();
        }
    }

    /**
     * 加载地址布局
     */
    private void inflateAddressLayout() {
        // The first call inflates, binds and wires the block, and later calls reuse it. The block
        // starts disabled, so it takes clicks only after showEmptyAddress or showAddress enables
        // it.
        if (mAddressLayout == null) {
            mAddressLayout = LayoutInflater.from(this).inflate(R.layout.order_layout_address, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = DensityUtil.dp2px(10);
            mShopContainerLl.addView(mAddressLayout, 0, lp);

            mDefaultCb = getViewById(R.id.cb_default);
            mNameTv = getViewById(R.id.tv_name);
            mPhoneTv = getViewById(R.id.tv_phone);
            mAddressDetailTv = getViewById(R.id.tv_address_detail);
            mAddressIv = getViewById(R.id.iv_address);
            mNewAddressTv = getViewById(R.id.tv_new_address);

            mAddressLayout.setEnabled(false);
            mAddressLayout.setOnClickListener(new AddressSelectClickListener(this));
        }

        // Every call resets the block to its placeholder: the detail views become INVISIBLE, which
        // keeps their space, and the add-address icon and text become visible.
        mDefaultCb.setVisibility(View.INVISIBLE);
        mNameTv.setVisibility(View.INVISIBLE);
        mPhoneTv.setVisibility(View.INVISIBLE);
        mAddressDetailTv.setVisibility(View.INVISIBLE);
        mAddressIv.setVisibility(View.VISIBLE);
        mNewAddressTv.setVisibility(View.VISIBLE);
    }

    /**
     * When isEdit is true, the placeholder look is kept but clicks are enabled; when it is false,
     * the detail views are shown and the icon and prompt are removed with GONE.
     */
    @Override
    public void showEmptyAddress(boolean isEdit) {
        mAddressLayout.setEnabled(true);
        mDefaultCb.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        mNameTv.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        mPhoneTv.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        mAddressDetailTv.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        mAddressIv.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mNewAddressTv.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs the course layout because it writes the course-type and teacher views bound only
     * there; the cover comes from course_cover, while library and book content use img.
     */
    @Override
    public void showCourseContent(ShopInfoBean shopInfoBean) {
        GlideManager.getInstance().setCommonPhoto(mShopIv, this, shopInfoBean.getCourse_cover());
        mTitleTv.setText(shopInfoBean.getTitle());
        mTeacherNameTv.setText(getString(R.string.common_teacher_pre, shopInfoBean.getTeacher_name()));
        mCourseTypeTv.setText(CourseTypeUtil.getCourseTypeName(shopInfoBean.getCourse_type()));
        mShopTypeTv.setText(R.string.order_shop_course);
    }

    @Override
    public void showLibraryContent(ShopInfoBean shopInfoBean) {
        GlideManager.getInstance().setCommonPhoto(mShopIv, this, shopInfoBean.getImg());
        mTitleTv.setText(shopInfoBean.getName());
        mShopTypeTv.setText(R.string.order_shop_library);
    }

    @Override
    public void showBooksContent(ShopInfoBean shopInfoBean) {
        GlideManager.getInstance().setCommonPhoto(mShopIv, this, shopInfoBean.getImg());
        mTitleTv.setText(shopInfoBean.getName());
        mShopTypeTv.setText(R.string.order_shop_books);
    }

    /**
     * The count is always 1, and the item price and product total show the same formatted price;
     * showSalesLayout then sets the pay amount.
     */
    @Override
    public void showContent(ShopInfoBean shopInfoBean) {
        String productPrice = PriceUtil.getCommonPrice(shopInfoBean.getPrice());
        mProductPriceTv.setText(productPrice);
        mProductCountTv.setText("1");
        mPriceTv.setText(productPrice);
        showSalesLayout(shopInfoBean);
    }

    @Override
    public void showAddress(AddressBean addressBean) {
        // Switches to the detail look only when the name view is not yet visible, so later
        // addresses skip that step.
        if (mNameTv.getVisibility() != View.VISIBLE) {
            showEmptyAddress(false);
        }
        mAddressLayout.setEnabled(true);
        // The checkbox is disabled, so it only displays the default flag and the user cannot
        // toggle it here.
        mDefaultCb.setEnabled(false);
        mDefaultCb.setChecked(addressBean.isDefault());
        mNameTv.setText(addressBean.getUser_name());
        // The mobile number is passed through StringUtils.getEncryptPhoneNum before it is
        // displayed.
        mPhoneTv.setText(StringUtils.getEncryptPhoneNum(addressBean.getMobile()));
        mAddressDetailTv.setText(addressBean.getFullAddress());
    }

    /**
     * With no usable coupons, the price slot shows the no-coupon text with a 10dp end margin;
     * otherwise the size slot shows the count. The select arrow shows whenever couponSize +
     * gradeCoupon is not 0, so 0 and 2 show the no-coupon text together with the arrow.
     */
    @Override
    public void showCouponInfo(int couponSize, int gradeCoupon) {
        if (couponSize == 0) {
            mCouponPriceTv.setText(R.string.order_no_usable_coupon);
            ((RelativeLayout.LayoutParams) mCouponPriceTv.getLayoutParams()).setMarginEnd(DensityUtil.dp2px(10));
            mCouponPriceTv.setVisibility(View.VISIBLE);
        } else {
            mCouponSizeTv.setText(getString(R.string.order_usable_coupon_format, couponSize));
            mCouponSizeTv.setVisibility(View.VISIBLE);
        }
        mSelectCouponIv.setVisibility(couponSize + gradeCoupon == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Each call builds a new dialog preselected with selectedCoupon and shows it under the tag
     * couponDialog; the choice comes back through CouponSelectListener.
     */
    @Override
    public void showCouponSelectDialog(CouponInfoBean couponInfoBean, CouponInfoBean.CouponBean selectedCoupon) {
        selectCouponDialog = new SelectCouponDialog().setCouponInfoBean(couponInfoBean).setSelectedCoupon(selectedCoupon)
                .setOnCouponSelectDialogListener(new CouponSelectListener(this));
        selectCouponDialog.show(getSupportFragmentManager(), "couponDialog");
    }

    /**
     * Uses the same text view that showCouponInfo fills with the no-coupon message, replacing that
     * text.
     */
    @Override
    public void showCouponDiscount(int discount) {
        mCouponPriceTv.setVisibility(View.VISIBLE);
        String discountStr = PriceUtil.getCommonPrice(discount);
        mCouponPriceTv.setText(getString(R.string.order_discount_format, discountStr));
    }

    @Override
    public void hideCouponDiscount() {
        mCouponPriceTv.setVisibility(View.GONE);
    }

    @Override
    public void showAddressEmptyToast() {
        showToastMsg(R.string.order_no_address_tip);
    }

    @Override
    public void showGroupInfo(List<GroupUserItem> list, int upSize) {
        mGroupUserLayout.fillUsers(list, upSize);
        // Only a groupId of 0 gives the launch texts; any other value, including INVALID, gives
        // the join texts.
        if (groupId == 0) {
            mGroupStatusTv.setText(R.string.common_group_status_launch);
            mGroupDescTv.setText(R.string.common_group_launch_tip);
        } else {
            mGroupStatusTv.setText(R.string.common_group_status_join);
            mGroupDescTv.setText(R.string.common_group_join_tip);
        }
    }

    /**
     * shopTypeStr must be a decimal integer, or Integer.parseInt throws NumberFormatException;
     * this method does not finish the screen.
     */
    @Override
    public void startPayActivity(String orderNum, int payPrice, String shopTypeStr) {
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("orderPrice", payPrice);
        intent.putExtra("shopType", Integer.parseInt(shopTypeStr));
        intent.putExtra("shopId", mShopId);
        startActivity(intent);
    }

    /**
     * The BUY_SUCCESS message posted before closing carries the shopId and shopType passed in, not
     * this activity's fields.
     */
    @Override
    public void payFinished(int shopId, int shopType) {
        showShortToast(getString(R.string.order_buy_success));
        RxBus.getInstanceBus().post(new RxOrderMessage(RxOrderMessage.BUY_SUCCESS, shopType, shopId));
        finish();
    }

    /**
     * Acts only on REQ_SELECT_ADDRESS with RESULT_OK; a missing address extra is ignored, and any
     * other address is handed to the presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SELECT_ADDRESS && resultCode == Activity.RESULT_OK) {
            AddressBean mAddressBean = data.getParcelableExtra("address");
            if (mAddressBean != null) {
                mPresenter.handleSelectAddress(mAddressBean);
            }
        }
    }
}
