/*
 * Wraps a single WxPayBean so that the whole payment response travels through a Parcel as one
 * nested Parcelable.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WxPayWrapper implements Parcelable {

    private WxPayBean response;

    protected WxPayWrapper(Parcel in) {
        // The WxPayBean class loader lets readParcelable find the nested type; a null written by
        // writeToParcel comes back as null.
        response = in.readParcelable(WxPayBean.class.getClassLoader());
    }

    public static final Creator<WxPayWrapper> CREATOR = new WxPayWrapperCreator();

    public WxPayBean getResponse() {
        return response;
    }

    public void setResponse(WxPayBean response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
