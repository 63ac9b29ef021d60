/*
 * Serves as the Parcelable creator for the nested CourseInfoBean.TeachersBean type, passing each
 * Parcel to its constructor and creating arrays of the requested length.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseInfoTeachersCreator implements Parcelable.Creator<CourseInfoBean.TeachersBean> {
	@Override
	public CourseInfoBean.TeachersBean createFromParcel(Parcel source) {
		return new CourseInfoBean.TeachersBean(source);
	}

	@Override
	public CourseInfoBean.TeachersBean[] newArray(int size) {
		return new CourseInfoBean.TeachersBean[size];
	}
}
