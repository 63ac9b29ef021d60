/*
 * Serves as the Parcelable creator for the doubly nested CourseInfoBean.ListBean.ChildBean type,
 * rebuilding each child from a Parcel and allocating null-filled arrays of the requested size.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseInfoChildBeanCreator implements Parcelable.Creator<CourseInfoBean.ListBean.ChildBean> {
	@Override
	public CourseInfoBean.ListBean.ChildBean createFromParcel(Parcel source) {
		return new CourseInfoBean.ListBean.ChildBean(source);
	}

	@Override
	public CourseInfoBean.ListBean.ChildBean[] newArray(int size) {
		return new CourseInfoBean.ListBean.ChildBean[size];
	}
}
