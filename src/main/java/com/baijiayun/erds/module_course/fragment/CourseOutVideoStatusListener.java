/*
 * Bridges the outline adapter's per-item callback to the presenter: it requests a token for the
 * item's id with isdown true and passes the item along, so CourseOutFragment.SuccessBjyToken
 * downloads that item.
 */
package com.baijiayun.erds.module_course.fragment;

import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.baijiayun.erds.module_course.call.VideoStatusCall;
import com.baijiayun.erds.module_course.mvp.presenter.CourseOutTokenPresenter;

class CourseOutVideoStatusListener implements VideoStatusCall {
    final CourseOutFragment fragment;

    CourseOutVideoStatusListener(CourseOutFragment courseOutFragment) {
        this.fragment = courseOutFragment;
    }

    @Override
    public void getVideoCall(CourseInfoBean.ListBean.ChildBean childBean) {
        ((CourseOutTokenPresenter) this.fragment.mPresenter).getBjyToken(String.valueOf(childBean.getId()),true, childBean);
    }
}
