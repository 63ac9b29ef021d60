/*
 * Recreates CourseSelectClassData from a Parcel via its Parcel constructor, and returns
 * CourseSelectClassData arrays of the given length with every element initially null.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseSelectClassDataCreator implements Parcelable.Creator<CourseSelectClassData> {
	@Override
	public CourseSelectClassData createFromParcel(Parcel source) {
		return new CourseSelectClassData(source);
	}

	@Override
	public CourseSelectClassData[] newArray(int size) {
		return new CourseSelectClassData[size];
	}
}
