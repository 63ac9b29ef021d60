/*
 * Callback interface with one argument-free method, userSelectOcc.
 */
package com.baijiayun.erds.module_course.call;

public interface SelectClassCall {

    public void userSelectOcc();

}
