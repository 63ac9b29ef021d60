/*
 * Serves as the Parcelable creator for the nested CourseInfoBean.ListBean, which is distinct from
 * top-level CourseInfoListBean, rebuilding it from a Parcel and allocating arrays.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseInfoListBeanNestedCreator implements Parcelable.Creator<CourseInfoBean.ListBean> {
	@Override
	public CourseInfoBean.ListBean createFromParcel(Parcel source) {
		return new CourseInfoBean.ListBean(source);
	}

	@Override
	public CourseInfoBean.ListBean[] newArray(int size) {
		return new CourseInfoBean.ListBean[size];
	}
}
