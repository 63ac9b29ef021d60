/*
 * Rebuilds top-level CourseInfoListBean objects from a Parcel via the Parcel constructor; newArray
 * returns an array of that many null slots.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseInfoListBeanCreator implements Parcelable.Creator<CourseInfoListBean> {
	@Override
	public CourseInfoListBean createFromParcel(Parcel source) {
		return new CourseInfoListBean(source);
	}

	@Override
	public CourseInfoListBean[] newArray(int size) {
		return new CourseInfoListBean[size];
	}
}
