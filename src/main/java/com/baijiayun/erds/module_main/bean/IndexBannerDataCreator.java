/*
 * Rebuilds IndexBannerData from a Parcel through its Parcel constructor and supplies empty
 * IndexBannerData arrays for typed-array reads.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexBannerDataCreator implements Parcelable.Creator<IndexBannerData> {
    IndexBannerDataCreator() {
    }

    @Override
    public IndexBannerData createFromParcel(Parcel parcel) {
        return new IndexBannerData(parcel);
    }

    @Override
    public IndexBannerData[] newArray(int size) {
        return new IndexBannerData[size];
    }
}
