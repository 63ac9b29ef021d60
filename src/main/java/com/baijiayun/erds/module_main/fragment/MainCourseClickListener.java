/*
 * Opens the course detail route when a course on the home page is tapped.
 */
package com.baijiayun.erds.module_main.fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.module_main.adapter.MainAdapter;

class MainCourseClickListener implements MainAdapter.OnCourseClickListener {
    final MainFragment fragment;

    MainCourseClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCourseClick(int itemType, int courseId) {
        Postcard postcard = ARouter.getInstance().build("/course/info");
        // The int id is turned into a string because the "course_id" extra is put with withString.
        // itemType plays no part in choosing the route.
        postcard.withString("course_id", String.valueOf(courseId)).navigation();
    }
}
