package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;
import com.baijiayun.erds.module_main.config.CourseAppConfig;

class MyLearnRecordItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<MyLearnItemBean> {
    final MyLearnRecordFragment fragment;

    MyLearnRecordItemClickListener(MyLearnRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view, MyLearnItemBean inData) {
        // Every record item opens course info with its id as a String, with no course-type
        // branching as in the my-learn list.
        c.a.a.a.d.a_2 postcard = c.a.a.a.e.a_2.b().a("/course/info");
        postcard.a(CourseAppConfig.COURSEINFO_ID, String.valueOf(inData.getId()));
        postcard.s();
    }
}
