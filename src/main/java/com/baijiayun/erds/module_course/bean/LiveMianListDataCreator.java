/*
 * Rebuilds LiveMianListData, spelled as the class is named, from a Parcel via its constructor, and
 * allocates arrays of the requested size.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class LiveMianListDataCreator implements Parcelable.Creator<LiveMianListData> {
	@Override
	public LiveMianListData createFromParcel(Parcel source) {
		return new LiveMianListData(source);
	}

	@Override
	public LiveMianListData[] newArray(int size) {
		return new LiveMianListData[size];
	}
}
