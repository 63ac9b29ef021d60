/*
 * Carries the home news rows across a Parcel. writeToParcel writes the list as a typed list, and
 * the Parcel constructor reads it back with IndexNewsBean.CREATOR, so the two must stay in step.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A list of home news rows.
 */
public class IndexNewsListBean implements Parcelable {
    private List<IndexNewsBean> list;

    public List<IndexNewsBean> getList() {
        return list;
    }

    IndexNewsListBean(Parcel in) {
        // A list that was written as null comes back as null, not as an empty list.
        list = in.createTypedArrayList(IndexNewsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    public static final Creator<IndexNewsListBean> CREATOR = new IndexNewsListBeanCreator();
}
