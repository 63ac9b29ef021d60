/*
 * Restores CourseItemListBean from a Parcel through its Parcel constructor, and allocates
 * CourseItemListBean arrays whose elements all start as null.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseItemListBeanCreator implements Parcelable.Creator<CourseItemListBean> {
	@Override
	public CourseItemListBean createFromParcel(Parcel source) {
		return new CourseItemListBean(source);
	}

	@Override
	public CourseItemListBean[] newArray(int size) {
		return new CourseItemListBean[size];
	}
}
