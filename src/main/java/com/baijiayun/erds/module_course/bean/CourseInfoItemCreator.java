/*
 * Serves as the Parcelable creator for the nested CourseInfoBean.CourseItem type, handing the
 * Parcel to its constructor and creating null-filled arrays of the requested size.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseInfoItemCreator implements Parcelable.Creator<CourseInfoBean.CourseItem> {
	@Override
	public CourseInfoBean.CourseItem createFromParcel(Parcel source) {
		return new CourseInfoBean.CourseItem(source);
	}

	@Override
	public CourseInfoBean.CourseItem[] newArray(int size) {
		return new CourseInfoBean.CourseItem[size];
	}
}
