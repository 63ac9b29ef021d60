/*
 * Parcelable form of a home banner: the link fields of BannerBean plus a picture, written and read
 * in the same order.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.nj.baijiayun.module_common.bean.BannerBean;

/**
 * Home banner: where it links (BannerBean) and its picture.
 */
public class IndexBannerData extends BannerBean implements Parcelable {
    private String img;

    public String getImg() {
        return img;
    }

    public IndexBannerData() {
    }

    IndexBannerData(Parcel in) {
        // Reads the link, link style and link type in the order writeToParcel writes them, then
        // img; if either side's order changes, unparceling reads the wrong values.
        super(in.readString(), in.readInt(), in.readInt());
        img = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getLink());
        dest.writeInt(getLink_style());
        dest.writeInt(getLink_type());
        dest.writeString(img);
    }

    public static final Creator<IndexBannerData> CREATOR = new IndexBannerDataCreator();
}
