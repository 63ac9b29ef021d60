/*
 * Callback that receives a loaded LiveMainListBean from its caller.
 */
package com.baijiayun.erds.module_course.call;

import com.baijiayun.erds.module_course.bean.LiveMainListBean;

public interface LiveMainCall {

    public void getLiveMainOb(LiveMainListBean liveMainListBean);

}
