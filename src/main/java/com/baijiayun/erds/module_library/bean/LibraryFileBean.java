/*
 * Holds a file's path, name and type strings and carries them through a Parcel. This is what lets
 * LibraryInfoAdapter receive files as Parcelables and cast them back.
 */
package com.baijiayun.erds.module_library.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file of a library item: where to download it, its name and its type (pdf, doc, xls, ppt...).
 */
public class LibraryFileBean implements Parcelable {
    private String file_path;
    private String file_name;
    private String file_type;

    public String getFile_path() {
        return file_path;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_type() {
        return file_type;
    }

    protected LibraryFileBean(Parcel in) {
        // The read order, path then name then type, must match writeToParcel exactly, because all
        // three fields are strings. A swap would silently put one field's value into another.
        file_path = in.readString();
        file_name = in.readString();
        file_type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file_path);
        dest.writeString(file_name);
        dest.writeString(file_type);
    }

    public static final Creator<LibraryFileBean> CREATOR = new Creator<LibraryFileBean>() {
        @Override
        public LibraryFileBean createFromParcel(Parcel in) {
            return new LibraryFileBean(in);
        }

        @Override
        public LibraryFileBean[] newArray(int size) {
            return new LibraryFileBean[size];
        }
    };
}
