/*
 * Serves as the Parcelable creator for the nested CourseInfoBean.InfoBean type, rebuilding it from
 * a Parcel and allocating empty arrays of the requested size.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseInfoInfoBeanCreator implements Parcelable.Creator<CourseInfoBean.InfoBean> {
	@Override
	public CourseInfoBean.InfoBean createFromParcel(Parcel source) {
		return new CourseInfoBean.InfoBean(source);
	}

	@Override
	public CourseInfoBean.InfoBean[] newArray(int size) {
		return new CourseInfoBean.InfoBean[size];
	}
}
