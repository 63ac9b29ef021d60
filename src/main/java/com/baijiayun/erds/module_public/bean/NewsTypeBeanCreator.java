/*
 * Lets Android rebuild NewsTypeBean objects from a Parcel by handing it to the bean's Parcel
 * constructor, and sizes arrays for unmarshalling.
 */
package com.baijiayun.erds.module_public.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class NewsTypeBeanCreator implements Parcelable.Creator<NewsTypeBean> {

    @Override
    public NewsTypeBean createFromParcel(Parcel source) {
        return new NewsTypeBean(source);
    }

    @Override
    public NewsTypeBean[] newArray(int size) {
        return new NewsTypeBean[size];
    }

}
