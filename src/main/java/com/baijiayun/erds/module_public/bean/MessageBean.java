/*
 * Holds one notice-category message, read from JSON and carried across Parcels. The Parcel
 * constructor reads id, title, content and created_at in the same order that writeToParcel writes
 * them. CREATOR, from MessageBeanCreator, rebuilds instances through that constructor.
 */
package com.baijiayun.erds.module_public.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One message of a notice category (api/app/message/getMessage). Parcelable, since PageBean
 * writes a list of them.
 */
public class MessageBean implements Parcelable {

    private int id;
    private String title;
    private String content;
    private String created_at;

    /**
     * A no-argument constructor, which Gson can use when it builds the bean.
     */
    public MessageBean() {
    }

    /**
     * The read order must match writeToParcel exactly, so a new field must be added at the same
     * position in both.
     */
    protected MessageBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        created_at = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    @Override
    public int describeContents() {
        // 0, because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(created_at);
    }

    public static final Parcelable.Creator<MessageBean> CREATOR = new MessageBeanCreator();
}
