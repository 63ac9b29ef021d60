/*
 * Holds the four views of one course row, looked up once when the row is created, and fills them
 * in bind. CourseFaceAdapter, CourseItemAdapter, CourseRelativeAdapter and SubjectItemAdapter all
 * draw their rows through bind.
 */
package com.baijiayun.erds.module_course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.module_course.R;

/**
 * One course row of the course lists: cover, title, a description line and the price ("免费" at 0).
 */
public class CourseRowHolder extends RecyclerView.ViewHolder {
    final ImageView coverIv;
    final TextView titleTv;
    final TextView descTv;
    final TextView priceTv;

    public CourseRowHolder(View itemView) {
        super(itemView);
        coverIv = itemView.findViewById(R.id.iv_course);
        titleTv = itemView.findViewById(R.id.tv_title);
        descTv = itemView.findViewById(R.id.tv_desc);
        priceTv = itemView.findViewById(R.id.tv_price);
    }

    /**
     * The context is needed both for the GlideManager cover load and for reading the free-price
     * string.
     */
    void bind(Context context, String cover, String title, String desc, int price) {
        GlideManager.getInstance().setCommonPhoto(coverIv, context, cover);
        titleTv.setText(title);
        descTv.setText(desc);
        // Only a price of exactly 0 shows the course_free string; every other value, a negative
        // one included, goes through PriceUtil.getCommonPrice.
        priceTv.setText(price == 0 ? context.getString(R.string.course_free) : PriceUtil.getCommonPrice(price));
    }
}
