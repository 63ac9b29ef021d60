/*
 * A coupon that can be carried between screens as a Parcelable. The fields are read from a Parcel
 * in exactly the order writeToParcel writes them. The only changing state is is_can_get, which
 * setIs_can_get sets and isCollected reads.
 */
package com.nj.baijiayun.module_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coupon a product offers. valid_type "2" means valid from valid_start to valid_end (Unix
 * seconds), else for valid_day days; is_can_get 1 means it can still be collected.
 */
public class CouponBean implements Parcelable {

    private String id;
    private String name;
    private String classfiy_name;
    /**
     * Read as an int; its unit is not given here.
     */
    private int account;
    private String valid_type;
    private long valid_start;
    private long valid_end;
    private String valid_day;
    private int is_can_get;

    /**
     * This read order must match writeToParcel field for field, or every value after the first
     * mismatch is read into the wrong field.
     */
    protected CouponBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        classfiy_name = in.readString();
        account = in.readInt();
        valid_type = in.readString();
        valid_start = in.readLong();
        valid_end = in.readLong();
        valid_day = in.readString();
        is_can_get = in.readInt();
    }

    /**
     * Android's Parcelable mechanism uses CREATOR to rebuild coupons and arrays of coupons.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel in) {
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getClassfiy_name() {
        return classfiy_name;
    }

    public int getAccount() {
        return account;
    }

    public String getValid_type() {
        return valid_type;
    }

    public long getValid_start() {
        return valid_start;
    }

    public long getValid_end() {
        return valid_end;
    }

    public String getValid_day() {
        return valid_day;
    }

    /**
     * Any value other than 1 counts as collected: 0 gives true and 1 gives false.
     */
    public boolean isCollected() {
        return is_can_get != 1;
    }

    /**
     * Setting any value other than 1 makes isCollected return true from then on.
     */
    public void setIs_can_get(int is_can_get) {
        this.is_can_get = is_can_get;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine fields in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(classfiy_name);
        dest.writeInt(account);
        dest.writeString(valid_type);
        dest.writeLong(valid_start);
        dest.writeLong(valid_end);
        dest.writeString(valid_day);
        dest.writeInt(is_can_get);
    }
}
