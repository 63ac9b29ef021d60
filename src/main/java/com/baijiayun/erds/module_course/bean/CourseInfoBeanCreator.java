/*
 * Restores CourseInfoBean instances from a Parcel by delegating to the Parcel constructor, and
 * creates CourseInfoBean arrays of the given length.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseInfoBeanCreator implements Parcelable.Creator<CourseInfoBean> {
	@Override
	public CourseInfoBean createFromParcel(Parcel source) {
		return new CourseInfoBean(source);
	}

	@Override
	public CourseInfoBean[] newArray(int size) {
		return new CourseInfoBean[size];
	}
}
