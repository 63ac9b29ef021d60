/*
 * Opens the subject course list route for a tapped subject. It passes the fixed int type 1, the
 * subject id converted to a string, and the subject name.
 */
package com.baijiayun.erds.module_main.fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.module_main.adapter.MainAdapter;

class MainSubjectClickListener implements MainAdapter.OnSubjectClickListener {

    final MainFragment fragment;

    MainSubjectClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCourseClick(int subjectId, String subName) {
        Postcard postcard = ARouter.getInstance().build("/course/subjectlist");
        postcard.withInt("type", 1)
                .withString("subject_id", String.valueOf(subjectId))
                .withString("subject_name", subName)
                .navigation();
    }
}
