/*
 * Parcelable event for an order action, holding an action code plus the shop's type and id. The
 * field comment ties the action code to buying or taking an order, matching BUY_SUCCESS (333) and
 * RECEIVE_ORDER (444). All three values are ints, written and read in the order actionType,
 * shopType, shopId.
 */
package com.nj.baijiayun.module_common.taskbean;

import android.os.Parcel;
import android.os.Parcelable;

public class RxOrderMessage implements Parcelable {

    /**
     * Compared against BUY_SUCCESS or RECEIVE_ORDER; no range check is made.
     */
    private int actionType;//动作类型：购买、接单
    private int shopType;
    private int shopId;


    public RxOrderMessage(int actionType, int shopType, int shopId) {
        this.actionType = actionType;
        this.shopType = shopType;
        this.shopId = shopId;
    }

    public int getActionType() {
        return actionType;
    }

    public int getShopId() {
        return shopId;
    }

    public int getShopType() {
        return shopType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    //购买成功
    public static final int BUY_SUCCESS = 333;
    //接单成功
    public static final int RECEIVE_ORDER = 444;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor, or shopType and shopId
        // come back swapped.
        dest.writeInt(this.actionType);
        dest.writeInt(this.shopType);
        dest.writeInt(this.shopId);
    }


    /**
     * Unlike RxMessageBean there is no no-arg constructor, so callers either pass all three ints
     * or go through CREATOR.
     */
    protected RxOrderMessage(Parcel in) {
        this.actionType = in.readInt();
        this.shopType = in.readInt();
        this.shopId = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild RxOrderMessage instances.
     */
    public static final Parcelable.Creator<RxOrderMessage> CREATOR = new Parcelable.Creator<RxOrderMessage>() {
        @Override
        public RxOrderMessage createFromParcel(Parcel source) {
            return new RxOrderMessage(source);
        }

        @Override
        public RxOrderMessage[] newArray(int size) {
            return new RxOrderMessage[size];
        }
    };
}
