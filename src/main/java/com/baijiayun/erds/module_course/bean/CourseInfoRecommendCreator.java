/*
 * Serves as the Parcelable creator for the nested CourseInfoBean.RecommendBean type, delegating
 * each Parcel to its constructor and allocating null-filled arrays of the given size.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseInfoRecommendCreator implements Parcelable.Creator<CourseInfoBean.RecommendBean> {
	@Override
	public CourseInfoBean.RecommendBean createFromParcel(Parcel source) {
		return new CourseInfoBean.RecommendBean(source);
	}

	@Override
	public CourseInfoBean.RecommendBean[] newArray(int size) {
		return new CourseInfoBean.RecommendBean[size];
	}
}
