package com.baijiayun.erds.module_public.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * In the same package as MessageBean, so it can reach the protected Parcel constructor.
 */
final class MessageBeanCreator implements Parcelable.Creator<MessageBean> {

    @Override
    public MessageBean createFromParcel(Parcel source) {
        return new MessageBean(source);
    }

    @Override
    public MessageBean[] newArray(int size) {
        return new MessageBean[size];
    }
}
