/*
 * Opens the course info page for a tapped live lesson.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_main.bean.LiveCourseBean;
import com.baijiayun.erds.module_main.config.CourseAppConfig;

class MyLearnLiveItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<LiveCourseBean.ListBean> {
    final MyLearnLiveFragment fragment;

    MyLearnLiveItemClickListener(MyLearnLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view, LiveCourseBean.ListBean inData) {
        Postcard postcard = ARouter.getInstance().build("/course/info");
        // The course id sent is the item's shop id, converted to a string for the extra.
        postcard.withString(CourseAppConfig.COURSEINFO_ID, String.valueOf(inData.getShop_id()));
        postcard.navigation();
    }
}
