/*
 * Parcelable creator for MyLearBean that calls the bean's Parcel constructor and allocates
 * MyLearBean arrays on request.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class MyLearBeanCreator implements Parcelable.Creator<MyLearBean> {
    MyLearBeanCreator() {
    }

    @Override
    public MyLearBean createFromParcel(Parcel parcel) {
        return new MyLearBean(parcel);
    }

    @Override
    public MyLearBean[] newArray(int size) {
        return new MyLearBean[size];
    }
}
