/*
 * Routes a tapped learning-list item to a course screen according to its course type.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;
import com.baijiayun.erds.module_main.config.CourseAppConfig;

class MyLearnItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<MyLearnItemBean> {


    final MyLearnFragment fragment;

    MyLearnItemClickListener(MyLearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view, MyLearnItemBean inData) {
        // Course types 1, 8 and 5 open the chapter list, and every other type opens the course
        // info page. Both routes pass the item id as a string under COURSEINFO_ID.
        if (inData.getCourse_type() == 1 || inData.getCourse_type() == 8 || inData.getCourse_type() == 5) {
//            跳转到章节列表页面
            Postcard postcard = ARouter.getInstance().build("/course/chapter");
            postcard.withString(CourseAppConfig.COURSEINFO_ID, String.valueOf(inData.getId()));
            // Navigates from the activity with request code 21, so a result from the chapter page
            // comes back to that activity.
            postcard.navigation(fragment.mActivity, 21);
        }
        else {
            Postcard postcard = ARouter.getInstance().build("/course/info");
            postcard.withString(CourseAppConfig.COURSEINFO_ID, String.valueOf(inData.getId()));
            postcard.navigation();
        }


    }
}
