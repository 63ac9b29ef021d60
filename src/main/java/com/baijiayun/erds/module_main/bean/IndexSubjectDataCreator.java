/*
 * Rebuilds IndexSubjectData from a Parcel by calling its Parcel constructor and makes empty
 * IndexSubjectData arrays on request.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexSubjectDataCreator implements Parcelable.Creator<IndexSubjectData> {
    IndexSubjectDataCreator() {
    }

    @Override
    public IndexSubjectData createFromParcel(Parcel parcel) {
        return new IndexSubjectData(parcel);
    }

    @Override
    public IndexSubjectData[] newArray(int size) {
        return new IndexSubjectData[size];
    }
}
