/*
 * Opens the course detail route for a tapped related course, passing the course id as a string
 * extra under the COURSEINFO_ID key. The row position and view are ignored; only the clicked
 * item's id is used.
 */
package com.baijiayun.erds.module_course.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.baijiayun.erds.module_course.config.CourseAppConfig;

class CourseRelativeItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<CourseInfoBean.CourseItem> {
    final CourseRelativeFragment fragment;

    CourseRelativeItemClickListener(CourseRelativeFragment courseRelativeFragment) {
        this.fragment = courseRelativeFragment;
    }

    @Override
    public void onItemClick(int i, View view, CourseInfoBean.CourseItem courseItem) {
        Postcard postcard = ARouter.getInstance().build("/course/info");
        // The id is turned into a string with String.valueOf, so the detail screen must read it as
        // a string.
        postcard.withString(CourseAppConfig.COURSEINFO_ID, String.valueOf(courseItem.getId()));
        postcard.navigation();
    }
}
