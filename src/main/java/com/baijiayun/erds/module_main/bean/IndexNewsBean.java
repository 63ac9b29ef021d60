/*
 * One news row of the home page, able to pass through a Parcel; MainAdapter hands it to
 * MainNewsView. The Parcel constructor reads the seven fields in the same order writeToParcel
 * writes them.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Home news row; updated_at is epoch seconds as text.
 */
public class IndexNewsBean implements Parcelable {
    private int id;
    private String picture;
    private String information_title;
    /**
     * abstract is a Java keyword, so Gson maps the reply key onto the field summary, and
     * getAbstract returns it.
     */
    @SerializedName("abstract")
    private String summary;
    private String updated_at;
    private int click_rate;
    private int comment_count;

    public int getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getInformation_title() {
        return information_title;
    }

    public String getAbstract() {
        return summary;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getClick_rate() {
        return click_rate;
    }

    public int getComment_count() {
        return comment_count;
    }

    public IndexNewsBean() {
    }

    /**
     * Order: id, picture, title, summary, update time, click count, comment count; it mirrors
     * writeToParcel.
     */
    IndexNewsBean(Parcel in) {
        id = in.readInt();
        picture = in.readString();
        information_title = in.readString();
        summary = in.readString();
        updated_at = in.readString();
        click_rate = in.readInt();
        comment_count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(picture);
        dest.writeString(information_title);
        dest.writeString(summary);
        dest.writeString(updated_at);
        dest.writeInt(click_rate);
        dest.writeInt(comment_count);
    }

    public static final Creator<IndexNewsBean> CREATOR = new IndexNewsBeanCreator();
}
