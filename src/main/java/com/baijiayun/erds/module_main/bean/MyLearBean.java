/*
 * Carries a list of MyLearData entries through a Parcel. writeToParcel writes the list element by
 * element, and the Parcel constructor rebuilds it with MyLearData.CREATOR.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyLearBean implements Parcelable {

    private List<MyLearData> list;

    public MyLearBean() {
    }

    public List<MyLearData> getList() {
        return list;
    }

    public void setList(List<MyLearData> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    protected MyLearBean(Parcel in) {
        // Yields null when the list was written as null, and an empty ArrayList when it was
        // written empty.
        this.list = in.createTypedArrayList(MyLearData.CREATOR);
    }

    public static final Creator<MyLearBean> CREATOR = new MyLearBeanCreator();
}
