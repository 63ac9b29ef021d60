package com.baijiayun.erds.module_main.fragment;

import android.view.View;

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
        c.a.a.a.d.a_2 postcard = c.a.a.a.e.a_2.b().a("/course/info");
        // Live items open course info keyed by shop id, not item id, unlike the learning-record
        // list.
        postcard.a(CourseAppConfig.COURSEINFO_ID, String.valueOf(inData.getShop_id()));
        postcard.s();
    }
}
