/*
 * Restores LiveMainData from a Parcel by passing it to the Parcel constructor, and creates
 * LiveMainData arrays of the given length.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class LiveMainDataCreator implements Parcelable.Creator<LiveMainData> {
	@Override
	public LiveMainData createFromParcel(Parcel source) {
		return new LiveMainData(source);
	}

	@Override
	public LiveMainData[] newArray(int size) {
		return new LiveMainData[size];
	}
}
