/*
 * Holds one home subject's id, name and image, and moves them across a Parcel. The Parcel
 * constructor reads the three fields in the order that writeToParcel writes them.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Home subject entry: tapping it opens the subject's course list.
 */
public class IndexSubjectData implements Parcelable {
    private int subject_id;
    private String subject_name;
    private String img;

    public int getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getImg() {
        return img;
    }

    /**
     * Leaves subject_id at 0 and both strings null until they are filled some other way.
     */
    public IndexSubjectData() {
    }

    /**
     * Reads an int, then two strings. This order must match writeToParcel field for field, or the
     * name and image swap or come back corrupted.
     */
    IndexSubjectData(Parcel in) {
        subject_id = in.readInt();
        subject_name = in.readString();
        img = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(subject_id);
        dest.writeString(subject_name);
        dest.writeString(img);
    }

    public static final Creator<IndexSubjectData> CREATOR = new IndexSubjectDataCreator();
}
