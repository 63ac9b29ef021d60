/*
 * Carries a plain message event (an int type code, a text and an extra string) and makes it
 * Parcelable so it can travel in a Bundle or Intent. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: type, then message, then extras. Android uses CREATOR to
 * rebuild instances, and the int constants below name the known type codes.
 */
package com.nj.baijiayun.module_common.taskbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 普通信息消息
 */

public class RxMessageBean implements Parcelable {

    /**
     * Meant to hold one of the constants below, e.g. NOTICE_UPDATE (3302); nothing checks the
     * value, so any int is accepted.
     */
    private int messageType;//消息类型
    private String message;
    private String extras;


    public RxMessageBean(int messageType, String message, String extras) {
        this.messageType = messageType;
        this.message = message;
        this.extras = extras;
    }

    public String getExtras() {
        return extras;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    //公告，类型改变
    public static final int NOTICE_TYPE_CHANGE = 3301;
    //公告，启动更新
    public static final int NOTICE_UPDATE = 3302;

    //取消订单
    public static final int CANCEL_ORDER = 3401;


    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no field names, so this order must match the reads in the Parcel
        // constructor; swapping the two string writes would silently swap message and extras on
        // read.
        dest.writeInt(this.messageType);
        dest.writeString(this.message);
        dest.writeString(this.extras);
    }

    /**
     * Leaves messageType at 0 and both strings null until the setters are called.
     */
    public RxMessageBean() {
    }

    protected RxMessageBean(Parcel in) {
        this.messageType = in.readInt();
        this.message = in.readString();
        this.extras = in.readString();
    }

    /**
     * Android looks up a static field named exactly CREATOR to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<RxMessageBean> CREATOR = new Parcelable.Creator<RxMessageBean>() {
        @Override
        public RxMessageBean createFromParcel(Parcel source) {
            return new RxMessageBean(source);
        }

        @Override
        public RxMessageBean[] newArray(int size) {
            return new RxMessageBean[size];
        }
    };
}
