/*
 * Binds an expandable list of chapters and their lessons through ExpandableRecyclerAdapter. A
 * chapter row binds only its title; a lesson row binds its title and a download mark. Each
 * lesson's mark gets its own LessonDownloadClickListener, which calls onDownload, which forwards
 * the lesson to the listener set by setOnDownloadClickListener. Both row kinds use LessonHolder,
 * inflated from different layouts.
 */
package com.baijiayun.erds.module_course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.ExpandableRecyclerAdapter;
import com.baijiayun.erds.module_course.R;
import com.baijiayun.erds.module_course.bean.CourseChapterInfo;
import com.baijiayun.erds.module_course.bean.CourseChapterItemInfo;

/**
 * Chapters of a bought course, each opening to its lessons; a lesson's download mark asks for its
 * download.
 */
public class CourseChapterAdapter extends ExpandableRecyclerAdapter<CourseChapterInfo.ChapterWrapper, CourseChapterItemInfo> {
    /**
     * May stay null, in which case onDownload drops every click.
     */
    private OnDownloadClickListener onDownloadClickListener;

    public CourseChapterAdapter(Context context) {
        super(context);
    }

    public void setOnDownloadClickListener(OnDownloadClickListener onDownloadClickListener) {
        this.onDownloadClickListener = onDownloadClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateParentViewHolder(ViewGroup parent) {
        // Chapters reuse LessonHolder with the chapter layout; only lesson rows touch its download
        // view.
        return new LessonHolder(mInflater.inflate(R.layout.course_item_chapter, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return new LessonHolder(mInflater.inflate(R.layout.course_item_lesson, parent, false));
    }

    @Override
    protected void onBindParentViewHolder(RecyclerView.ViewHolder holder, CourseChapterInfo.ChapterWrapper parent, int groupPosition, boolean isExpanded) {
        ((LessonHolder) holder).titleTv.setText(parent.getTitle());
    }

    @Override
    protected void onBindChildViewHolder(RecyclerView.ViewHolder holder, CourseChapterItemInfo child, int groupPosition, int childPosition) {
        LessonHolder lesson = (LessonHolder) holder;
        lesson.titleTv.setText(child.getPeriodsTitle());
        // The mark shows only when is_download is exactly 1; 0 or any other value hides it.
        lesson.downloadTv.setVisibility(child.getIs_download() == 1 ? View.VISIBLE : View.GONE);
        // A new listener on each bind ties the click to the lesson shown now, since a recycled
        // holder can show a different lesson next.
        lesson.downloadTv.setOnClickListener(new LessonDownloadClickListener(this, child));
    }

    void onDownload(CourseChapterItemInfo child) {
        if (onDownloadClickListener != null) {
            onDownloadClickListener.onDownloadClick(child);
        }
    }

    public interface OnDownloadClickListener {
        void onDownloadClick(CourseChapterItemInfo data);
    }
}
