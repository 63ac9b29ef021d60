/*
 * Opens the course detail route when an item in the course list is tapped. The item's id goes in
 * the "course_id" string extra.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_main.bean.CourseItemListData;

class CourseItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<CourseItemListData> {
    final CourseMainFragment fragment;

    CourseItemClickListener(CourseMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View itemView, CourseItemListData result) {
        final Postcard postcard = ARouter.getInstance().build("/course/info");
        // Only the bound item's id decides the target; position and itemView play no part. getId()
        // is passed straight to withString, with no String.valueOf conversion.
        postcard.withString("course_id", result.getId()).navigation();
    }
}
