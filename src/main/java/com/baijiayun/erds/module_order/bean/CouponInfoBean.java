/*
 * A Parcelable holder for two coupon lists, one usable and one not, each of CouponBean. Both
 * classes write their fields to a Parcel and read them back in the same order through
 * package-private Parcel constructors. The CREATOR fields are what Android's Parcel API looks up
 * to rebuild them.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The user's coupons for one order: those it can use and those it can't.
 */
public class CouponInfoBean implements Parcelable {
    private ArrayList<CouponBean> is_can__use;
    private ArrayList<CouponBean> is_notcan_use;

    CouponInfoBean(Parcel in) {
        // Must read the lists in the order writeToParcel writes them; swapping either side puts
        // usable coupons into the unusable list.
        is_can__use = in.createTypedArrayList(CouponBean.CREATOR);
        is_notcan_use = in.createTypedArrayList(CouponBean.CREATOR);
    }

    public static final Creator<CouponInfoBean> CREATOR = new CouponInfoBeanCreator();

    public ArrayList<CouponBean> getIs_can__use() {
        return is_can__use;
    }

    public ArrayList<CouponBean> getIs_notcan_use() {
        return is_notcan_use;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and comes back null, not empty.
        dest.writeTypedList(is_can__use);
        dest.writeTypedList(is_notcan_use);
    }

    /**
     * A coupon the user holds: its discount (account) from a minimum order price (min_money).
     */
    public static class CouponBean implements Parcelable {
        /**
         * Read by getCoupon_user_id; it is written and read first in the Parcel order.
         */
        private int coupon_user_id;
        private int account;
        private int min_money;
        private String name;

        CouponBean(Parcel in) {
            // Reads three ints then the name, matching writeToParcel; inserting a field on one
            // side only shifts every later value.
            coupon_user_id = in.readInt();
            account = in.readInt();
            min_money = in.readInt();
            name = in.readString();
        }

        public static final Creator<CouponBean> CREATOR = new CouponBeanCreator();

        public int getCoupon_user_id() {
            return coupon_user_id;
        }

        public int getAccount() {
            return account;
        }

        public int getMin_money() {
            return min_money;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(coupon_user_id);
            dest.writeInt(account);
            dest.writeInt(min_money);
            dest.writeString(name);
        }
    }
}
