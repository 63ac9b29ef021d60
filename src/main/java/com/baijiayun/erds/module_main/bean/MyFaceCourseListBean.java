/*
 * Wraps a list of MyFaceCourseBean so the whole list can travel through a Parcel. Each element is
 * written and rebuilt by MyFaceCourseBean's own parcel code and CREATOR.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyFaceCourseListBean implements Parcelable {
   private List<MyFaceCourseBean> list;

    public List<MyFaceCourseBean> getList() {
        return list;
    }

    public void setList(List<MyFaceCourseBean> list) {
        this.list = list;
    }

    public MyFaceCourseListBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and read back as null, not as an empty list.
        dest.writeTypedList(this.list);
    }

    protected MyFaceCourseListBean(Parcel in) {
        this.list = in.createTypedArrayList(MyFaceCourseBean.CREATOR);
    }

    public static final Creator<MyFaceCourseListBean> CREATOR = new MyFaceCourseListBeanCreator();
}
