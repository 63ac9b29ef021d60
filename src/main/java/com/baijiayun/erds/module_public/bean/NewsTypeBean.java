/*
 * A news category with an id and a name that can be written to a Parcel and rebuilt from one. The
 * constructor reads the fields in the order writeToParcel writes them, and CREATOR delegates to
 * NewsTypeBeanCreator.
 */
package com.baijiayun.erds.module_public.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news category (api/app/informationType): one tab of the news list.
 */
public class NewsTypeBean implements Parcelable {

    private int id;
    private String name;

    /**
     * This constructor is package-private, so the creator must stay in this package.
     */
    NewsTypeBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<NewsTypeBean> CREATOR = new NewsTypeBeanCreator();
}
