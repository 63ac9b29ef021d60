/*
 * Rebuilds IndexDetonationData from a Parcel through its Parcel constructor and allocates empty
 * IndexDetonationData arrays sized as Android requests.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexDetonationDataCreator implements Parcelable.Creator<IndexDetonationData> {
    IndexDetonationDataCreator() {
    }

    @Override
    public IndexDetonationData createFromParcel(Parcel parcel) {
        return new IndexDetonationData(parcel);
    }

    @Override
    public IndexDetonationData[] newArray(int size) {
        return new IndexDetonationData[size];
    }
}
