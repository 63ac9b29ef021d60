/*
 * Handles the "more" links on home page sections. Two special values open their own routes; any
 * other value switches the host activity to another tab and passes that value along.
 */
package com.baijiayun.erds.module_main.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.module_main.adapter.MainAdapter;
import com.baijiayun.erds.module_main.ui.MainActivity;

class MainMoreClickListener implements MainAdapter.OnMoreClickListener {
    final MainFragment fragment;

    MainMoreClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMoreClick(int moreClickType) {
        // -1 opens /public/newslist and 7 opens /course/facelist. Every other value is treated as
        // a course type: for example, 3 builds a Bundle with extra_course_type = 3, and the host
        // switches to fragment index 1 with it. The cast requires the fragment to be hosted by
        // MainActivity.
        if (moreClickType == -1) {
            ARouter.getInstance().build("/public/newslist").navigation();
        } else if (moreClickType == 7) {
            ARouter.getInstance().build("/course/facelist").navigation();
        } else {
            Bundle args = new Bundle();
            args.putInt("extra_course_type", moreClickType);
            ((MainActivity) fragment.getActivity()).switchFragment(1, args);
        }
    }
}
