/*
 * Opens the course detail screen for a tapped subject item, using router navigation rather than an
 * explicit intent.
 */
package com.baijiayun.erds.module_course.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_course.bean.SubjectItemBean;

class SubjectItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<SubjectItemBean> {
    final SubjectListActivity activity;

    SubjectItemClickListener(SubjectListActivity subjectListActivity) {
        this.activity = subjectListActivity;
    }

    @Override
    public void onItemClick(int position, View view, SubjectItemBean item) {
        // "/course/info" is the route path declared on CourseInfoActivity. The id goes under that
        // activity's extra key as a String, so processLogic can read it.
        Postcard postcard = ARouter.getInstance().build("/course/info");
        postcard.withString(CourseInfoActivity.EXTRA_COURSE_ID, String.valueOf(item.getId()));
        postcard.navigation();
    }
}
