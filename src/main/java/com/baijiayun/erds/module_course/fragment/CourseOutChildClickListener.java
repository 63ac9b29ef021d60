/*
 * Handles taps on a chapter's child item in the course outline: with no current user the login
 * screen is opened, otherwise the tapped item's id goes to the presenter to fetch a token, with
 * isdown false so SuccessBjyToken plays the video rather than downloading it.
 */
package com.baijiayun.erds.module_course.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.baijiayun.erds.module_course.mvp.presenter.CourseOutTokenPresenter;
import com.nj.baijiayun.module_common.app.UserSession;

class CourseOutChildClickListener implements ExpandableListView.OnChildClickListener {
    final CourseOutFragment fragment;

    CourseOutChildClickListener(CourseOutFragment courseOutFragment) {
        this.fragment = courseOutFragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long j) {
        if (UserSession.getInstance().getCurrentUser() == null) {
            Postcard postcard = ARouter.getInstance().build("/public/LoginActivity");
            postcard.withBoolean("isAgainLogin", true);
            postcard.navigation();
        } else {
            // i indexes the chapter group and i2 the child inside it, looked up in the same list
            // the adapter shows.
            CourseInfoBean.ListBean.ChildBean childBean = (CourseInfoBean.ListBean.ChildBean) ((CourseInfoBean.ListBean) this.fragment.courseInfoChildData.get(i)).getChild().get(i2);
            ((CourseOutTokenPresenter) this.fragment.mPresenter).getBjyToken(String.valueOf(childBean.getId()),false,null);
        }
        // Returning true marks the click as handled in both branches.
        return true;
    }
}
