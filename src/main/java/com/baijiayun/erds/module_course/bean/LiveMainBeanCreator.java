/*
 * Rebuilds LiveMainBean objects from a Parcel through the Parcel constructor, and allocates
 * null-filled LiveMainBean arrays of the requested size.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class LiveMainBeanCreator implements Parcelable.Creator<LiveMainBean> {
	@Override
	public LiveMainBean createFromParcel(Parcel source) {
		return new LiveMainBean(source);
	}

	@Override
	public LiveMainBean[] newArray(int size) {
		return new LiveMainBean[size];
	}
}
