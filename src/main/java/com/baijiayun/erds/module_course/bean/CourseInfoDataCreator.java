/*
 * Restores CourseInfoData from a Parcel by calling the Parcel constructor, and allocates
 * CourseInfoData arrays of the given size for list reads.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseInfoDataCreator implements Parcelable.Creator<CourseInfoData> {
	@Override
	public CourseInfoData createFromParcel(Parcel source) {
		return new CourseInfoData(source);
	}

	@Override
	public CourseInfoData[] newArray(int size) {
		return new CourseInfoData[size];
	}
}
