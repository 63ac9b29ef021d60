/*
 * Binds SubjectItemBean items into the shared course row layout through CourseRowHolder.
 */
package com.baijiayun.erds.module_course.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_course.R;
import com.baijiayun.erds.module_course.bean.SubjectItemBean;

/**
 * Course rows with cover, title, teacher line and price.
 */
public class SubjectItemAdapter extends CommonRecyclerAdapter<SubjectItemBean, CourseRowHolder> {

    public SubjectItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(CourseRowHolder holder, SubjectItemBean item, int position) {
        // The description is the teacher name, a middle dot and the sales count formatted by the
        // course_sales_num string. The price goes to bind unchanged, where 0 shows as free.
        holder.bind(mContext, item.getCourse_cover(), item.getTitle(), item.getTeacher_name() + " · " + mContext.getString(R.string.course_sales_num, item.getSales_num()), item.getPrice());
    }

    @Override
    protected CourseRowHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CourseRowHolder(mInflater.inflate(R.layout.course_item_course, parent, false));
    }
}
