/*
 * Turns a Parcel back into a LiveMainListBean via its Parcel constructor, and allocates
 * LiveMainListBean arrays whose slots all start as null.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class LiveMainListBeanCreator implements Parcelable.Creator<LiveMainListBean> {
	@Override
	public LiveMainListBean createFromParcel(Parcel source) {
		return new LiveMainListBean(source);
	}

	@Override
	public LiveMainListBean[] newArray(int size) {
		return new LiveMainListBean[size];
	}
}
