/*
 * Recreates CourseItemList objects by passing the Parcel to their constructor, and returns new
 * CourseItemList arrays of the requested size.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseItemListCreator implements Parcelable.Creator<CourseItemList> {
	@Override
	public CourseItemList createFromParcel(Parcel source) {
		return new CourseItemList(source);
	}

	@Override
	public CourseItemList[] newArray(int size) {
		return new CourseItemList[size];
	}
}
