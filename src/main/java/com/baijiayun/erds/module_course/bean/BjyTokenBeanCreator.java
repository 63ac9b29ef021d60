/*
 * Rebuilds BjyTokenBean objects from a Parcel by passing it to the bean's Parcel constructor, and
 * allocates arrays of the requested size.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class BjyTokenBeanCreator implements Parcelable.Creator<BjyTokenBean> {
	@Override
	public BjyTokenBean createFromParcel(Parcel source) {
		return new BjyTokenBean(source);
	}

	@Override
	public BjyTokenBean[] newArray(int size) {
		return new BjyTokenBean[size];
	}
}
