/*
 * Rebuilds TestListData from a Parcel via its Parcel constructor, and makes null-filled
 * TestListData arrays of the requested size.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class TestListDataCreator implements Parcelable.Creator<TestListData> {
    TestListDataCreator() {
    }

    @Override
    public TestListData createFromParcel(Parcel parcel) {
        return new TestListData(parcel);
    }

    @Override
    public TestListData[] newArray(int size) {
        return new TestListData[size];
    }
}
