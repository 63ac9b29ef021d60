/*
 * Holds one outline lesson so that a click on its download mark reaches OutLineAdapter.onDownload
 * with that lesson, which passes it to the VideoStatusCall if one is set.
 */
package com.baijiayun.erds.module_course.adapter;

import android.view.View;

import com.baijiayun.erds.module_course.bean.CourseInfoBean;

/**
 * The download mark of one lesson in the course outline.
 */
class OutLineDownloadClickListener implements View.OnClickListener {
    final OutLineAdapter adapter;
    final CourseInfoBean.ListBean.ChildBean child;

    OutLineDownloadClickListener(OutLineAdapter adapter, CourseInfoBean.ListBean.ChildBean child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        adapter.onDownload(child);
    }
}
