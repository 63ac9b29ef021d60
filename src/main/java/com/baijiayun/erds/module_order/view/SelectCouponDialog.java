/*
 * Shows the two coupon lists in a bottom-anchored dialog as a pager of two CouponFragment pages,
 * with an indicator whose tab labels show each list's size. The owner sets the coupon data, a
 * listener and an optional preselected coupon through chained setters before showing it. A pick on
 * the first page flows through CouponSelectHandler, which reads the package-private listener
 * field. The close icon goes through CloseClickListener, and both paths dismiss. The window's
 * gravity is set when the view is made and its exact size on every resume.
 */
package com.baijiayun.erds.module_order.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.ViewPageAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.bean.CouponInfoBean;
import com.baijiayun.erds.module_order.fragment.CouponFragment;

import java.util.ArrayList;

/**
 * Bottom sheet listing coupons on two tabs: usable (index 0, selectable) and unusable (index 1,
 * display only). setCouponInfoBean must be called before the view is created, because
 * onViewCreated reads both lists from it; a dialog restored without them closes.
 */
public class SelectCouponDialog extends DialogFragment {

    /**
     * Called with the chosen coupon after the dialog has already been dismissed.
     */
    public interface OnCouponSelectDialogListener {
        void onCouponItemSelected(CouponInfoBean.CouponBean selectedCoupon);
    }

    private CouponInfoBean mCouponInfoBean;
    /**
     * Marked as chosen on the usable page; it stays null unless setSelectedCoupon is called.
     */
    private CouponInfoBean.CouponBean selectedCoupon;
    private ImageView mCloseIv;
    /**
     * Package-private so CouponSelectHandler can read it; when it is null, a selection only closes
     * the dialog.
     */
    OnCouponSelectDialogListener mOnCouponSelectDialogListener;

    @Override
    public int getTheme() {
        return R.style.BasicBottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_dialog_coupon_select, container);
        // Anchors the window to the bottom edge and stretches it across the width; onResume then
        // fixes the height.
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        return view;
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The height is a fixed 500 dp whatever the number of coupons, and the width fills the
        // screen with no side margin.
        lp.height = DensityUtil.dp2px(500);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        // Applied on each resume, so the size is set again whenever the dialog comes back to the
        // foreground.
        window.setAttributes(lp);
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Made again by the system (the phone turned) without the coupons it was given: it
        // closes, and the order page opens it again.
        if (mCouponInfoBean == null) {
            dismissAllowingStateLoss();
            return;
        }
        mCloseIv = view.findViewById(R.id.iv_close);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        ViewPagerIndicator indicator = view.findViewById(R.id.view_pager_indicator);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Only the usable page gets the preselected coupon and the true flag. It is kept in a
        // local so the selection listener can be attached to this same instance below.
        CouponFragment fragmentAvailable = CouponFragment.newInstance(mCouponInfoBean.getIs_can__use(), true,selectedCoupon);
        fragments.add(fragmentAvailable);
        // The unusable page uses the two-argument factory with false and no preselected coupon,
        // and it never gets a selection listener.
        fragments.add(CouponFragment.newInstance(mCouponInfoBean.getIs_notcan_use(), false));
        viewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), fragments));
        // Opens on tab 0. The label lines below cast the indicator's first two children to
        // TextView, so it must already hold at least two text tabs, one for each page in order.
        indicator.setViewPager(viewPager, 0);
        ((TextView) indicator.getChildAt(0)).setText(getString(R.string.order_usable_coupon, mCouponInfoBean.getIs_can__use().size()));
        ((TextView) indicator.getChildAt(1)).setText(getString(R.string.order_unusable_coupon, mCouponInfoBean.getIs_notcan_use().size()));
        // Attached after the adapter is set, to the instance the pager holds.
        fragmentAvailable.setOnCouponSelectListener(new CouponSelectHandler(this));
        mCloseIv.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Returns this so the setters can be chained before the dialog is shown.
     */
    public SelectCouponDialog setCouponInfoBean(CouponInfoBean couponInfoBean) {
        mCouponInfoBean = couponInfoBean;
        return this;
    }

    public SelectCouponDialog setOnCouponSelectDialogListener(OnCouponSelectDialogListener onCouponSelectDialogListener) {
        mOnCouponSelectDialogListener = onCouponSelectDialogListener;
        return this;
    }

    /**
     * Read only when the view is built, so calling this on a dialog that is already open does not
     * change the marked coupon.
     */
    public SelectCouponDialog setSelectedCoupon(CouponInfoBean.CouponBean selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
        return this;
    }
}
