/*
 * Binds CourseFaceBean items into the shared course row layout through CourseRowHolder.
 */
package com.baijiayun.erds.module_course.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_course.R;
import com.baijiayun.erds.module_course.bean.CourseFaceBean;

/**
 * Course rows with cover, title, teacher line and price.
 */
public class CourseFaceAdapter extends CommonRecyclerAdapter<CourseFaceBean, CourseRowHolder> {

    public CourseFaceAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(CourseRowHolder holder, CourseFaceBean item, int position) {
        // The description joins teacher and address with a middle dot, so teacher "A" and address
        // "B" give "A · B". A null part shows as the text "null" through string concatenation.
        holder.bind(mContext, item.getCourse_cover(), item.getTitle(), item.getTeacher() + " · " + item.getAddress(), item.getPrice());
    }

    @Override
    protected CourseRowHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CourseRowHolder(mInflater.inflate(R.layout.course_item_course, parent, false));
    }
}
