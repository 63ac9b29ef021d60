/*
 * Callback carrying one chapter child item; CourseOutVideoStatusListener implements it to start a
 * download.
 */
package com.baijiayun.erds.module_course.call;

import com.baijiayun.erds.module_course.bean.CourseInfoBean;

public interface VideoStatusCall {

    public void getVideoCall(CourseInfoBean.ListBean.ChildBean childBean);

}
