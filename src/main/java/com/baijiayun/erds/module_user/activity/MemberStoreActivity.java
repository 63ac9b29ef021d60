/*
 * Shows the membership purchase screen. It reads a VipInfoBean from the launching intent, gives it
 * to the presenter, shows the current user's avatar, name and discounts, and lays the plans out
 * three per row. A tap on a plan reaches VipSelectListener with the plan's index taken from the
 * view tag. The presenter answers with handleSelectionChanged to restyle a plan and
 * startPayActivity to open the order payment route. Order messages on RxBus go to
 * MemberStoreOrderConsumer.
 */
package com.baijiayun.erds.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.bean.VipInfoBean;
import com.baijiayun.erds.module_user.mvp.contract.MemberStoreContract;
import com.baijiayun.erds.module_user.mvp.presenter.MemberStorePresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

/**
 * 付费页面
 */

@Route(path = "/user/memberstore")
public class MemberStoreActivity extends BjyMvpActivity<MemberStoreContract.IMemberStorePresenter>
        implements MemberStoreContract.IMemberStoreView {
    //标题栏
    private TopBarView mTopBarView;
    private ImageView mHeadImg;
    private LinearLayout mVipContainerLayout;
    private TextView mNameTxt;

    private TextView mCourseDiscountTxt;
    private TextView mDocDiscountTxt;
    private TextView mBookDiscountTxt;
    private TextView mActionTxt;
    /**
     * One instance is shared by every plan view; the abstract OnClickListener below turns the
     * tapped view's tag into the plan index before VipSelectListener sees it.
     */
    private OnClickListener clickListener = new VipSelectListener(this);

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_member_store);

        mTopBarView = findViewById(R.id.top_bar_view);
        mHeadImg = getViewById(R.id.head_img);
        mVipContainerLayout = getViewById(R.id.vip_container_layout);
        mCourseDiscountTxt = getViewById(R.id.course_discount_txt);
        mDocDiscountTxt = getViewById(R.id.doc_discount_txt);
        mBookDiscountTxt = getViewById(R.id.book_discount_txt);
        mActionTxt = getViewById(R.id.action_txt);
        mNameTxt = getViewById(R.id.name_txt);

    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The intent must carry a VipInfoBean under "member". The presenter gets it before any
        // plan view exists, so later indexes refer to this bean's child list.
        VipInfoBean vipInfoBean = getIntent().getParcelableExtra("member");
        mPresenter.setVipInfo(vipInfoBean);
        UserLoginBean user = UserSession.getInstance().getCurrentUser();
        GlideManager.getInstance().setCommonPhoto(mHeadImg, R.drawable.common_default_head, this, user.getUserAval(), false);
        mNameTxt.setText(user.getUserNiceName());
        mBookDiscountTxt.setText(getString(R.string.user_book_discount_format, vipInfoBean.getBook_discount()));
        mDocDiscountTxt.setText(getString(R.string.user_doc_discount_format, vipInfoBean.getArticle_discount()));
        mCourseDiscountTxt.setText(getString(R.string.user_course_discount_format, vipInfoBean.getCourse_discount()));

        // Holds the row being filled. A new horizontal row is added at plan indexes 0, 3, 6 and so
        // on, so plan i sits in row i / 3, column i % 3, which getVipView relies on.
        LinearLayout linearLayout = null;
        for (int i = 0; i < vipInfoBean.getChild().size(); i++) {
            if (i % 3 == 0) {
                linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.bottomMargin = DensityUtil.dp2px(20);
                mVipContainerLayout.addView(linearLayout, marginLayoutParams);
            }
            VipInfoBean.ChildBean childBean = vipInfoBean.getChild().get(i);
            View view = View.inflate(this, R.layout.user_item_vip_layout, null);
            // The tag is the plan's index in getChild(), read back by OnClickListener with an int
            // cast.
            view.setTag(i);
            // Zero width with weight 1 makes the cells share a row's width equally. Only columns 0
            // and 1 get a 20dp end margin, so the last cell is flush with the edge.
            LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            if (i % 3 != 2)
                marginLayoutParams.setMarginEnd(DensityUtil.dp2px(20));

            TextView duration = view.findViewById(R.id.duration_txt);
            TextView price = view.findViewById(R.id.vip_price_txt);
            duration.setText(childBean.getClassify_name());
            price.setText(PriceUtil.getCommonPrice(childBean.getPrice()));
            linearLayout.addView(view, marginLayoutParams);
            view.setOnClickListener(clickListener);

        }
        // 最后一行不满三个时用空白 View 补齐
        int modNumber = vipInfoBean.getChild().size() % 3;
        // A short last row is padded with one blank view of weight 3 - modNumber. With 4 plans,
        // modNumber is 1 and the filler gets weight 2 plus an end margin. With 5 plans, modNumber
        // is 2 and the filler gets weight 1 and no margin. The filler always follows the real
        // plans, so getVipView lands on a real plan for any index below the plan count.
        if (modNumber != 0 && vipInfoBean.getChild().size() > 0) {
            View fakeView = new View(this);
            LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3 - modNumber);
            if (modNumber == 1) {
                marginLayoutParams.setMarginEnd(DensityUtil.dp2px(20));
            }
            linearLayout.addView(fakeView, marginLayoutParams);
        }


    }


    @Override
    protected void registerListener() {
        //标题栏点击事件
        mTopBarView.setListener(new MemberStoreTitleBarListener(this));
        mActionTxt.setOnClickListener(new BuyClickListener(this));
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new MemberStoreOrderConsumer(this));
    }

    @Override
    protected MemberStoreContract.IMemberStorePresenter onCreatePresenter() {
        return new MemberStorePresenter(this);
    }

    /**
     * Finds a plan's view from its index using the three-per-row grid; index 4 gives row 1, column
     * 1. The index must be below the plan count, or no row is found.
     */
    private View getVipView(int childIndex) {
        int rowIndex = childIndex / 3;
        int colIndex = childIndex % 3;
        ViewGroup row = (ViewGroup) mVipContainerLayout.getChildAt(rowIndex);
        return row.getChildAt(colIndex);
    }

    @Override
    public void handleSelectionChanged(int index, boolean isSelected) {
        View vipView = getVipView(index);
        int resId = isSelected ? R.drawable.user_vip_selected : R.drawable.user_member_unselected;
        vipView.setBackgroundResource(resId);
    }

    @Override
    public void startPayActivity(String order, int price, String shopType, int shopId) {
        Postcard request = ARouter.getInstance().build("/order/payorder");
        request.withString("orderNum", order);
        request.withInt("orderPrice", price);
        request.withInt("shopType", Integer.parseInt(shopType));
        request.withInt("shopId", shopId);
        request.navigation();
    }

    /**
     * Base class for plan click handlers. Each plan view carries its index as an Integer tag;
     * onClick(View) unboxes it and forwards the index and the view to onClick(int, View).
     */
    protected abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            onClick(index, v);
        }

        public abstract void onClick(int index, View v);
    }


}
