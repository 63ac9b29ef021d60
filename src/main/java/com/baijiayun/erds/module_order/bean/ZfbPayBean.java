/*
 * Parcelable holder of one response string, which is written to and read back from a Parcel as a
 * single string.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZfbPayBean implements Parcelable {

    private String response;

    /**
     * Leaves response null until setResponse is called; writeString stores that null and
     * readString returns it.
     */
    public ZfbPayBean() {

    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.response);
    }

    protected ZfbPayBean(Parcel in) {
        this.response = in.readString();
    }

    public static final Parcelable.Creator<ZfbPayBean> CREATOR = new ZfbPayBeanCreator();
}
