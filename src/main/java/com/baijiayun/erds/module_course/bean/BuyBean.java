/*
 * Carries one integer purchase flag, is_buy, and writes it into a Parcel as a single int so it can
 * pass between Android components.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyBean implements Parcelable {

    private int is_buy;

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.is_buy);
    }

    public BuyBean() {
    }

    protected BuyBean(Parcel in) {
        // Reads back the one int that writeToParcel writes; any field added later must be written
        // and read in the same order.
        this.is_buy = in.readInt();
    }

    public static final Parcelable.Creator<BuyBean> CREATOR = new BuyBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
