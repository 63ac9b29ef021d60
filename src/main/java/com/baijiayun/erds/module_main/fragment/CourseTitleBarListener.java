/*
 * Reacts to clicks on the course page's title bar by opening the course search screen through
 * ToActivityUtil.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.baijiayun.basic.utils.ToActivityUtil;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_main.ui.CourseSearchActivity;

class CourseTitleBarListener implements TopBarView.OnTitleBarListener {
    final CourseMainFragment fragment;

    CourseTitleBarListener(CourseMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClicked(View view, int action, String tabName) {
        // Only action 4 is handled. Any other action value matches no case and does nothing.
        switch (action) {
            case 4: {
                ToActivityUtil.newInsance().toNextActivity(fragment.getActivity(), CourseSearchActivity.class);
            }
            break;
        }
    }
}
