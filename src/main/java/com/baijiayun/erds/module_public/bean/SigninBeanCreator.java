/*
 * Rebuilds SigninBean objects from a Parcel through the bean's protected constructor and allocates
 * SigninBean arrays for Android.
 */
package com.baijiayun.erds.module_public.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SigninBeanCreator implements Parcelable.Creator<SigninBean> {

    @Override
    public SigninBean createFromParcel(Parcel source) {
        return new SigninBean(source);
    }

    @Override
    public SigninBean[] newArray(int size) {
        return new SigninBean[size];
    }

}
