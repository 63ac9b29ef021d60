/*
 * Recreates CourseInfoChildData from a Parcel through its Parcel constructor and supplies
 * CourseInfoChildData arrays sized as requested, with every element null.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseInfoChildDataCreator implements Parcelable.Creator<CourseInfoChildData> {
	@Override
	public CourseInfoChildData createFromParcel(Parcel source) {
		return new CourseInfoChildData(source);
	}

	@Override
	public CourseInfoChildData[] newArray(int size) {
		return new CourseInfoChildData[size];
	}
}
