/*
 * Tree node of teacher categories that can be passed between Android components as a Parcelable
 * and read through the Classify interface, where getTitle and getName both return name. The parcel
 * constructor and writeToParcel must handle id, name and child in the same order, or fields would
 * be read from the wrong positions. The child list nests further nodes of this same type.
 */
package com.baijiayun.erds.module_teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.nj.baijiayun.module_common.bean.Classify;

import java.util.List;

public class TeacherClassifyBean implements Parcelable,Classify {

    private int id;
    private String name;
    private List<TeacherClassifyBean> child;

    protected TeacherClassifyBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Rebuilds nested children recursively through the same CREATOR; a null list written by
        // writeTypedList is read back as null.
        child = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<TeacherClassifyBean> CREATOR = new TeacherClassifyCreator();

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public List<? extends Classify> getChild() {
        return child;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeTypedList(child);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
