/*
 * Fills a ListView of coupons for the collection dialog and keeps each row's look in step with
 * whether the coupon is collected. getView reuses rows through a tag-stored holder and binds name,
 * category, price, validity and a collect label; collected rows are disabled, which switches the
 * selector colour lists set on the price and name. updateItemState changes one bean and, if its
 * row is on screen, rebinds just that row without a full data-set change.
 */
package com.nj.baijiayun.module_common.coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.bean.CouponBean;

import java.util.List;

public class CouponAdapter2 extends BaseAdapter {

	private Context context;
	private ListView listView;

	private List<CouponBean> coupons;

	public CouponAdapter2(Context context) {
		this.context = context;
	}

	/**
	 * Replaces the list reference and redraws; null is allowed and shows an empty list through
	 * getCount.
	 */
	public void setCoupons(List<CouponBean> coupons) {
		this.coupons = coupons;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return coupons == null ? 0 : coupons.size();
	}

	@Override
	public CouponBean getItem(int position) {
		// No null or range check, so callers must pass a position below getCount.
		return coupons.get(position);
	}
  public boolean isCollected2(int position){
		return coupons.get(position).isCollected();
  }
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (listView == null) {
			listView = (ListView) parent;
		}
		CouponViewHolder viewHolder;
		// New rows get the holder and colour selectors once; recycled rows fetch the same holder
		// from their tag, so every row handed back must come from this branch.
		if (convertView == null) {
			viewHolder = new CouponViewHolder();
			convertView = View.inflate(context, R.layout.common_item_coupon_select_dialog, null);
			viewHolder.nameText = convertView.findViewById(R.id.coupon_name_txt);
			viewHolder.priceText = convertView.findViewById(R.id.tv_coupon_price);
			viewHolder.typeDescText = convertView.findViewById(R.id.coupon_type_desc_txt);
			viewHolder.selectText = convertView.findViewById(R.id.coupon_select_txt);
			viewHolder.priceSymbolText = convertView.findViewById(R.id.coupon_price_symbol_txt);
			viewHolder.periodText = convertView.findViewById(R.id.coupon_period_txt);

			viewHolder.priceSymbolText.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_price_color_selector));
			viewHolder.priceText.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_price_color_selector));
			viewHolder.nameText.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_name_color_selector));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CouponViewHolder) convertView.getTag();
		}

		CouponBean coupon = getItem(position);
		viewHolder.nameText.setText(coupon.getName());
		viewHolder.typeDescText.setText(context.getString(R.string.common_coupon_course_type,coupon.getClassfiy_name()));
		// The account value is converted by PriceUtil.getYuanPrice before display.
		viewHolder.priceText.setText(PriceUtil.getYuanPrice(coupon.getAccount()));

		// Valid type "2" shows a start-to-end date range; any other value shows a number of valid
		// days instead.
		if (coupon.getValid_type().equals("2")) {
			viewHolder.periodText.setText(context.getString(R.string.common_date_period,
					TimeUtils.getDate(coupon.getValid_start()),TimeUtils.getDate(coupon.getValid_end())));
		} else {
			viewHolder.periodText.setText(context.getString(R.string.common_coupon_date_type_day,coupon.getValid_day()));
		}
	  viewHolder.selectText.setText(context.getString(coupon.isCollected()? R.string.common_coupon_collected : R.string.common_coupon_to_collect));
		// Disabling the row and its coloured views makes the colour state lists show their
		// disabled colours, and the item click listener also ignores collected rows.
		convertView.setEnabled(!coupon.isCollected());
		viewHolder.priceText.setEnabled(!coupon.isCollected());
		viewHolder.nameText.setEnabled(!coupon.isCollected());
		viewHolder.priceSymbolText.setEnabled(!coupon.isCollected());
		return convertView;
	}

	public void updateItemState(int position,int state,ListView listView){
		CouponBean coupon = coupons.get(position);
		// Only the bean is changed here; rows off screen pick up the new state from it the next
		// time getView binds them.
		coupon.setIs_can_get(state);

			// Only refresh the row directly when it is currently visible
			int firstPosition = listView.getFirstVisiblePosition();
			if(position <= listView.getLastVisiblePosition() && position>=firstPosition){
				// The child index is relative to the first visible row: with first visible 4 and
				// position 6, child 2 is taken.
				View selectView = listView.getChildAt(position - firstPosition);
				CouponViewHolder viewHolder = (CouponViewHolder) selectView.getTag();
				// Same state updates as the end of getView, so a visible row looks as if it had
				// been rebound.
				viewHolder.selectText.setText(context.getString(coupon.isCollected()? R.string.common_coupon_collected : R.string.common_coupon_to_collect));
				selectView.setEnabled(!coupon.isCollected());
				viewHolder.priceText.setEnabled(!coupon.isCollected());
				viewHolder.nameText.setEnabled(!coupon.isCollected());
				viewHolder.priceSymbolText.setEnabled(!coupon.isCollected());
			}

	}



	/**
	 * Holds one row's views, stored in the row's tag.
	 */
	static class CouponViewHolder {
		TextView nameText;
		TextView typeDescText;
		TextView selectText;
		TextView periodText;
		TextView priceText;
		TextView priceSymbolText;
	}
}
