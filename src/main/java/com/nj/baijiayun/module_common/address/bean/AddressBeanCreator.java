/*
 * Android Parcelable factory for AddressBean: createFromParcel rebuilds one instance through the
 * Parcel constructor, and newArray allocates a typed array of the given size.
 */
package com.nj.baijiayun.module_common.address.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AddressBeanCreator implements Parcelable.Creator<AddressBean> {
    @Override
    public AddressBean createFromParcel(Parcel source) {
        return new AddressBean(source);
    }

    @Override
    public AddressBean[] newArray(int size) {
        return new AddressBean[size];
    }
}
