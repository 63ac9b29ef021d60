/*
 * Bottom dialog that lists coupons through CouponAdapter2 and reports a tap on an uncollected
 * coupon to an optional OnCouponSelectListener. The constructor sets the layout and size, then
 * wires the list and close button; callers chain setCoupons and setOnCouponSelectListener, and
 * call updateCouponState after collecting one so its row changes in place.
 */
package com.nj.baijiayun.module_common.coupon;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.dialog.BaseBottomDialog;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.bean.CouponBean;

import java.util.List;

public class CouponDialog extends BaseBottomDialog {
	private ListView listView;
	CouponAdapter2 adapter;
	List<CouponBean> coupons;
	OnCouponSelectListener selectListener;
	public CouponDialog(Context context) {
		super(context);
		setContentView(R.layout.common_dialog_coupon_collect);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Fixed 400dp height at full screen width.
		lp.height = DensityUtil.dp2px(400);
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(lp);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		initViews();
	}

	private void initViews(){
		listView = findViewById(R.id.coupon_select_dialog_listView);
		ImageView dismissBtn = findViewById(R.id.iv_close);
		adapter = new CouponAdapter2(getContext());
		if (coupons != null)
			adapter.setCoupons(coupons);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CouponItemClickListener(this));
		dismissBtn.setOnClickListener(new CouponDismissListener(this));
	}
	/**
	 * The same list is kept here and in the adapter; the click listener reads beans from this
	 * field by position.
	 */
	public CouponDialog setCoupons(List<CouponBean> coupons) {
		this.coupons = coupons;
		if (adapter != null)
			adapter.setCoupons(coupons);
		return this;
	}

	public CouponDialog setOnCouponSelectListener(OnCouponSelectListener selectListener) {
		this.selectListener = selectListener;
		return this;
	}

	public void updateCouponState(int position,int state){
		// Passes the dialog's own ListView so the adapter can find the visible row.
		adapter.updateItemState(position,state,listView);
	}

	public interface OnCouponSelectListener {
		void onCouponSelected(int position,CouponBean couponBean);
	}


}
