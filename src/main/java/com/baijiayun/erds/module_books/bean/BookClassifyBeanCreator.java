/*
 * The Parcelable.Creator for BookClassifyBean. It rebuilds an instance through the protected
 * Parcel constructor, which it can reach because both classes share a package, and it makes typed
 * arrays.
 */
package com.baijiayun.erds.module_books.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class BookClassifyBeanCreator implements Parcelable.Creator<BookClassifyBean> {
    @Override
    public BookClassifyBean createFromParcel(Parcel source) {
        return new BookClassifyBean(source);
    }

    @Override
    public BookClassifyBean[] newArray(int size) {
        return new BookClassifyBean[size];
    }
}
