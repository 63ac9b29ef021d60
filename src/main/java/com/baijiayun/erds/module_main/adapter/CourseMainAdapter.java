/*
 * Binds course list rows in a RecyclerView: onCreateDefaultViewHolder inflates the row layout, the
 * ViewHolder looks up its views once and strikes through the original-price text, and
 * onBindViewHolder fills those views from one CourseItemListData per position. The price area
 * takes one of three layouts: the spell price with the struck-through original price, a free label
 * when the price string is "0", or the parsed regular price. The title gets icons built from the
 * coupon and spell flags, and the cover image loads through GlideManager.
 */
package com.baijiayun.erds.module_main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.bean.CourseItemListData;
import com.nj.baijiayun.module_common.api.CourseTypeUtil;
import com.nj.baijiayun.module_common.app.IconTextHelper;

public class CourseMainAdapter extends CommonRecyclerAdapter<CourseItemListData, CourseMainAdapter.ViewHolder>{
    public CourseMainAdapter(Context context) {
        super(context);
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, CourseItemListData data, int position) {
        // The sales count is concatenated with the enrolled suffix, so a count of 12 shows as 12
        // followed by that text.
        holder.shoppingCountTv.setText(data.getSales_num() + "人已报名");
        // Every branch sets the visibility of the price, symbol and free views, because a recycled
        // holder keeps whatever the previous row left; dropping one of these calls can show
        // another course's price layout.
        if (data.isHasSpell()) {
            // 显示拼课那边的的价格
            holder.price_tv.setText(PriceUtil.getCommonPrice(data.getSpell_price()));
            holder.price_tv.setVisibility(View.VISIBLE);
            holder.priceSymbolTxt.setVisibility(View.VISIBLE);
            holder.priceFreeTxt.setVisibility(View.GONE);
            // 显示原价
            holder.originPriceTv.setVisibility(View.VISIBLE);
            // The regular price is wrapped in the common_price_format string here; the
            // strike-through on this view comes from the ViewHolder constructor, not from this
            // bind.
            holder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(data.getPrice())));
        } else {
            holder.originPriceTv.setVisibility(View.GONE);
            // The check is on the raw price string: "0" shows only the free label, while a value
            // such as "1999" goes to the else branch, is parsed to the int 1999 and formatted by
            // PriceUtil.
            if (data.getPrice().equals("0")) {
                holder.price_tv.setVisibility(View.GONE);
                holder.priceSymbolTxt.setVisibility(View.GONE);
                holder.priceFreeTxt.setVisibility(View.VISIBLE);
            } else {
                holder.price_tv.setText(PriceUtil.getCommonPrice(Integer.parseInt(data.getPrice())));
                holder.price_tv.setVisibility(View.VISIBLE);
                holder.priceSymbolTxt.setVisibility(View.VISIBLE);
                holder.priceFreeTxt.setVisibility(View.GONE);
            }
        }
        holder.courseTypeTv.setText(CourseTypeUtil.getTypeName(data.getCourse_type()));
        // The buffer type is SPANNABLE so the icon spans built from is_has_coupon and is_has_spell
        // stay attached to the title text.
        holder.title_tv.setText(IconTextHelper.buildIconSpannable(mContext, data.getTitle(), IconTextHelper.buildIconResIds(data.getIs_has_coupon(), data.getIs_has_spell())), TextView.BufferType.SPANNABLE);
        holder.teacher_tv.setText("讲师：" + data.getTeacher_name());
        // The common_course_dufault drawable is passed as the default image for the cover loaded
        // from getCourse_cover.
        GlideManager.getInstance().setCommonPhoto(holder.course_img, R.drawable.common_course_dufault, mContext, data.getCourse_cover(), true);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.main_item_adapter_courseitem_layout, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView course_img;
        TextView shoppingCountTv;
        TextView price_tv;
        TextView title_tv;
        TextView teacher_tv;
        TextView priceFreeTxt;
        TextView priceSymbolTxt;
        TextView courseTypeTv;
        TextView originPriceTv;

        public ViewHolder(View itemView) {
            super(itemView);
            course_img = itemView.findViewById(R.id.iv_course);
            shoppingCountTv = itemView.findViewById(R.id.tv_shopping_count);
            price_tv = itemView.findViewById(R.id.price_tv);
            title_tv = itemView.findViewById(R.id.title_tv);
            teacher_tv = itemView.findViewById(R.id.teacher_tv);
            priceFreeTxt = itemView.findViewById(R.id.price_free_txt);
            priceSymbolTxt = itemView.findViewById(R.id.tv_price_symbol);
            courseTypeTv = itemView.findViewById(R.id.tv_course_type);
            originPriceTv = itemView.findViewById(R.id.tv_origin_price);
            // Set once when the holder is created, so the original price draws struck through on
            // every later rebind of this holder.
            originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

}
