package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The room of one lesson: type "1" is live ("huifang" sub_type: its replay), any other type a
 * recorded video; room_id and token open it.
 */
public class BjyTokenData implements Parcelable {
    private String room_id;
    private String token;
    private String type;
    private String sub_type;

    public BjyTokenData() {
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getSub_type() {
        return sub_type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(room_id);
        dest.writeString(token);
        dest.writeString(type);
        dest.writeString(sub_type);
    }

    protected BjyTokenData(Parcel in) {
        room_id = in.readString();
        token = in.readString();
        type = in.readString();
        sub_type = in.readString();
    }

    public static final Parcelable.Creator<BjyTokenData> CREATOR = new BjyTokenDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
