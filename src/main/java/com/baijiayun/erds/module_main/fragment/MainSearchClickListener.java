/*
 * Opens the course search screen through ToActivityUtil when the home search view is clicked.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.baijiayun.basic.utils.ToActivityUtil;
import com.baijiayun.erds.module_main.ui.CourseSearchActivity;

class MainSearchClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MainSearchClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ToActivityUtil.newInsance().toNextActivity(fragment.getActivity(), CourseSearchActivity.class);
    }
}
