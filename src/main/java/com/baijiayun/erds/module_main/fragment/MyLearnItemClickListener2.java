/*
 * Opens the course detail route for a tapped item on the learning face page. The item's id goes in
 * the "course_id" extra, converted with String.valueOf.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;

class MyLearnItemClickListener2 implements CommonRecyclerAdapter.OnItemClickListener<MyLearnItemBean> {
    final MyLearnFaceFragment fragment;

    MyLearnItemClickListener2(MyLearnFaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View itemView, MyLearnItemBean result) {
        Postcard postcard = ARouter.getInstance().build("/course/info");
        // The extra is put on the Postcard first and navigation is called afterwards on the same
        // Postcard, so the id travels with the navigation.
        postcard.withString("course_id", String.valueOf(result.getId()));
        postcard.navigation();
    }
}
