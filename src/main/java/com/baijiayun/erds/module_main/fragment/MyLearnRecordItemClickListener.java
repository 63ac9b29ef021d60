/*
 * Opens the course info page for any tapped record item, without branching on course type.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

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
        Postcard postcard = ARouter.getInstance().build("/course/info");
        // Unlike MyLearnItemClickListener, every item goes to the course info page and no result
        // is requested from an activity.
        postcard.withString(CourseAppConfig.COURSEINFO_ID, String.valueOf(inData.getId()));
        postcard.navigation();
    }
}
