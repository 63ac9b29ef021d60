/*
 * Adapts a list of chapters, each holding a child list of lessons, for an ExpandableListView. A
 * chapter row shows a title; a lesson row shows a title and a download mark visible when
 * is_download is 1. A click on the mark goes through an OutLineDownloadClickListener to
 * onDownload, which hands the lesson to the VideoStatusCall set by setmCall, or drops it if none
 * is set. The chapter list is held without copying, so its changes show once the adapter is
 * notified.
 */
package com.baijiayun.erds.module_course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.baijiayun.erds.module_course.R;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.baijiayun.erds.module_course.call.VideoStatusCall;

import java.util.List;

/**
 * The outline of a course: its chapters in order, each with its lessons; a lesson's download mark
 * goes to the VideoStatusCall.
 */
public class OutLineAdapter extends BaseExpandableListAdapter {
    private final List<CourseInfoBean.ListBean> mList;
    private final LayoutInflater mInflater;
    /**
     * Null until setmCall is called; onDownload checks for this.
     */
    private VideoStatusCall mCall;

    public OutLineAdapter(List<CourseInfoBean.ListBean> list, Context context) {
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    public void setmCall(VideoStatusCall call) {
        mCall = call;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A chapter with a null child list counts as having 0 lessons and still shows as an empty
        // group.
        List<CourseInfoBean.ListBean.ChildBean> child = mList.get(groupPosition).getChild();
        return child == null ? 0 : child.size();
    }

    @Override
    public CourseInfoBean.ListBean getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public CourseInfoBean.ListBean.ChildBean getChild(int groupPosition, int childPosition) {
        // Has no null check of its own; because getChildrenCount returns 0 for a null list, the
        // list view never asks for a child there.
        return mList.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across chapters; hasStableIds returns false, so the list view does not
        // rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A reused convertView is taken to be a chapter row, since group and child views are
        // recycled separately.
        View view = convertView != null ? convertView : mInflater.inflate(R.layout.course_item_chapter, parent, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getGroup(groupPosition).getTitle());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // No holder is kept, so the title and download views are looked up on every bind.
        View view = convertView != null ? convertView : mInflater.inflate(R.layout.course_item_lesson, parent, false);
        CourseInfoBean.ListBean.ChildBean child = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.tv_title)).setText(child.getPeriodsTitle());
        View download = view.findViewById(R.id.tv_download);
        download.setVisibility(child.getIs_download() == 1 ? View.VISIBLE : View.GONE);
        // A new listener on each bind keeps the click tied to the lesson now shown in a reused
        // row.
        download.setOnClickListener(new OutLineDownloadClickListener(this, child));
        return view;
    }

    void onDownload(CourseInfoBean.ListBean.ChildBean child) {
        if (mCall != null) {
            mCall.getVideoCall(child);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list view's child click handling reach lesson rows.
        return true;
    }
}
