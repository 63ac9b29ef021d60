/*
 * Turns a Parcel back into a BuyBean via its Parcel constructor and allocates null-filled BuyBean
 * arrays for unparcelling lists.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class BuyBeanCreator implements Parcelable.Creator<BuyBean> {
	@Override
	public BuyBean createFromParcel(Parcel source) {
		return new BuyBean(source);
	}

	@Override
	public BuyBean[] newArray(int size) {
		return new BuyBean[size];
	}
}
