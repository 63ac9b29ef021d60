/*
 * Rebuilds BjyTokenData objects from a Parcel through its Parcel constructor, and returns new
 * BjyTokenData arrays whose slots all start null.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class BjyTokenDataCreator implements Parcelable.Creator<BjyTokenData> {
	@Override
	public BjyTokenData createFromParcel(Parcel source) {
		return new BjyTokenData(source);
	}

	@Override
	public BjyTokenData[] newArray(int size) {
		return new BjyTokenData[size];
	}
}
