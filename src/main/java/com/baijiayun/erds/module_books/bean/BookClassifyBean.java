/*
 * A book classify that Android can pass through a Parcel. writeToParcel writes id then title, and
 * the Parcel constructor reads them back in the same order. The two must stay aligned, or the
 * fields come back wrong.
 */
package com.baijiayun.erds.module_books.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A book classify: a tab of the book list.
 */
public class BookClassifyBean implements Parcelable {
    private int id;
    private String title;

    protected BookClassifyBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    /**
     * Android finds a Parcelable's creator through this static CREATOR field; the work is
     * delegated to BookClassifyBeanCreator.
     */
    public static final Creator<BookClassifyBean> CREATOR = new BookClassifyBeanCreator();

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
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
}
