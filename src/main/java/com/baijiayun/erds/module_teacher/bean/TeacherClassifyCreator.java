/*
 * Parcelable creator for category nodes: createFromParcel delegates to the bean's protected
 * constructor, which is reachable from this same package, and newArray allocates an array of the
 * requested size.
 */
package com.baijiayun.erds.module_teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class TeacherClassifyCreator implements Parcelable.Creator<TeacherClassifyBean> {
    @Override
    public TeacherClassifyBean createFromParcel(Parcel source) {
        return new TeacherClassifyBean(source);
    }

    @Override
    public TeacherClassifyBean[] newArray(int size) {
        return new TeacherClassifyBean[size];
    }
}
