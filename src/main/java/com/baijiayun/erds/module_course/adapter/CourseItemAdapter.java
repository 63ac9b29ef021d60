/*
 * A ListView adapter over the list passed in, which it keeps without copying, so changes to that
 * list show after the adapter is notified. Each row uses the shared course row layout and a
 * CourseRowHolder.
 */
package com.baijiayun.erds.module_course.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baijiayun.erds.module_course.R;
import com.baijiayun.erds.module_course.bean.CourseItemListBean;

import java.util.List;

/**
 * Rows of a classify's course list, over the list its fragment fills.
 */
public class CourseItemAdapter extends BaseAdapter {
    private final List<CourseItemListBean> mList;
    private final Activity mActivity;

    public CourseItemAdapter(List<CourseItemListBean> list, Activity activity) {
        mList = list;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CourseItemListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is given. The holder is kept in the view's
        // tag so that a recycled row skips the view lookups.
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.course_item_course, parent, false);
            convertView.setTag(new CourseRowHolder(convertView));
        }
        // For a recycled row the tag is assumed to be a CourseRowHolder, which holds because only
        // this method sets it.
        CourseItemListBean item = getItem(position);
        ((CourseRowHolder) convertView.getTag()).bind(mActivity, item.getCourse_cover(), item.getTitle(),
                item.getTeacher_name(), item.getPrice());
        return convertView;
    }
}
