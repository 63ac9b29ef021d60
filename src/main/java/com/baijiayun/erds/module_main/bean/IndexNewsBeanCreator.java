/*
 * Rebuilds IndexNewsBean from a Parcel via its Parcel constructor and supplies IndexNewsBean
 * arrays whose slots start null.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexNewsBeanCreator implements Parcelable.Creator<IndexNewsBean> {
    IndexNewsBeanCreator() {
    }

    @Override
    public IndexNewsBean createFromParcel(Parcel parcel) {
        return new IndexNewsBean(parcel);
    }

    @Override
    public IndexNewsBean[] newArray(int size) {
        return new IndexNewsBean[size];
    }
}
