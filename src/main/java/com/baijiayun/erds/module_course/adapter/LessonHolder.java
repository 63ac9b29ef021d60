package com.baijiayun.erds.module_course.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baijiayun.erds.module_course.R;

/**
 * A chapter or lesson row: its title and, for a lesson, the download mark.
 */
class LessonHolder extends RecyclerView.ViewHolder {
    final TextView titleTv;
    final TextView downloadTv;

    LessonHolder(View itemView) {
        super(itemView);
        titleTv = itemView.findViewById(R.id.tv_title);
        downloadTv = itemView.findViewById(R.id.tv_download);
    }
}
