/*
 * Rebuilds CourseItemListData from a Parcel using the Parcel constructor, and provides null-filled
 * CourseItemListData arrays of the given length for unparcelling lists.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseItemListDataCreator implements Parcelable.Creator<CourseItemListData> {
	@Override
	public CourseItemListData createFromParcel(Parcel source) {
		return new CourseItemListData(source);
	}

	@Override
	public CourseItemListData[] newArray(int size) {
		return new CourseItemListData[size];
	}
}
