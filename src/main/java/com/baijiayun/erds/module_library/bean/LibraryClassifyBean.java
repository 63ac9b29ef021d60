/*
 * Holds a category's id and title and writes them to and reads them from a Parcel, so categories
 * can travel between Android components.
 */
package com.baijiayun.erds.module_library.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library category: one tab of the library home.
 */
public class LibraryClassifyBean implements Parcelable {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    protected LibraryClassifyBean(Parcel in) {
        // The read order, id then title, must match writeToParcel; changing one without the other
        // shifts the values into the wrong fields.
        id = in.readInt();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
    }

    /**
     * Android looks up this static CREATOR field to rebuild the bean from a Parcel.
     */
    public static final Creator<LibraryClassifyBean> CREATOR = new Creator<LibraryClassifyBean>() {
        @Override
        public LibraryClassifyBean createFromParcel(Parcel in) {
            return new LibraryClassifyBean(in);
        }

        @Override
        public LibraryClassifyBean[] newArray(int size) {
            return new LibraryClassifyBean[size];
        }
    };
}
