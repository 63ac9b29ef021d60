/*
 * Restores CourseSelectClassBean instances from a Parcel by delegating to the bean's Parcel
 * constructor, and allocates CourseSelectClassBean arrays of the requested size, each slot
 * starting null.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseSelectClassBeanCreator implements Parcelable.Creator<CourseSelectClassBean> {
	@Override
	public CourseSelectClassBean createFromParcel(Parcel source) {
		return new CourseSelectClassBean(source);
	}

	@Override
	public CourseSelectClassBean[] newArray(int size) {
		return new CourseSelectClassBean[size];
	}
}
