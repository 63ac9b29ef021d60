/*
 * Rebuilds MyLearData from a Parcel through its Parcel constructor and supplies null-filled
 * MyLearData arrays for MyLearBean's typed-list read.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class MyLearDataCreator implements Parcelable.Creator<MyLearData> {
    MyLearDataCreator() {
    }

    @Override
    public MyLearData createFromParcel(Parcel parcel) {
        return new MyLearData(parcel);
    }

    @Override
    public MyLearData[] newArray(int size) {
        return new MyLearData[size];
    }
}
