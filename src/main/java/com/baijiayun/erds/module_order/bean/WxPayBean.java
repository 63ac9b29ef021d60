/*
 * A Parcelable set of WeChat prepay fields that PayHelper.payWx passes on in a fixed order: app
 * id, partner id, prepay id, package, nonce, timestamp and sign. The Parcel constructor and
 * writeToParcel move these seven strings in that same order.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat prepay answer, signed by the server: what a WeChat pay request carries.
 */
public class WxPayBean implements Parcelable {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword and cannot name a field, so the JSON key package is mapped onto
     * packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    /**
     * Kept as a String, exactly as it is passed on to WXPay.pay.
     */
    private String timestamp;
    private String sign;

    WxPayBean(Parcel in) {
        appid = in.readString();
        partnerid = in.readString();
        prepayid = in.readString();
        packageValue = in.readString();
        noncestr = in.readString();
        timestamp = in.readString();
        sign = in.readString();
    }

    public static final Creator<WxPayBean> CREATOR = new WxPayBeanCreator();

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appid);
        dest.writeString(partnerid);
        dest.writeString(prepayid);
        dest.writeString(packageValue);
        dest.writeString(noncestr);
        dest.writeString(timestamp);
        dest.writeString(sign);
    }

    @Override
    public String toString() {
        // Prints only the prepay id, nonce and timestamp; app id, partner id, package and sign are
        // left out.
        return "WxPayBean{prepayid='" + prepayid + "', noncestr='" + noncestr + "', timestamp='" + timestamp + "'}";
    }
}
