/*
 * Parcelable event that carries one payment state int, expected to be PAY_SUCCESS (901) or
 * PAY_CANCEL (902). writeToParcel writes that single int, and the protected Parcel constructor
 * reads it back through CREATOR.
 */
package com.nj.baijiayun.module_common.taskbean;

import android.os.Parcel;
import android.os.Parcelable;

public class RxPayMessage implements Parcelable {

    /**
     * Any int is accepted; only the two constants below carry a meaning.
     */
    private int payState;

    public RxPayMessage(int payState) {
        this.payState = payState;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    //支付成功
    public static final int PAY_SUCCESS = 901;
    //支付取消
    public static final int PAY_CANCEL = 902;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single writeInt pairs with the single readInt in the Parcel constructor.
        dest.writeInt(this.payState);
    }


    protected RxPayMessage(Parcel in) {
        this.payState = in.readInt();
    }

    public static final Parcelable.Creator<RxPayMessage> CREATOR = new Parcelable.Creator<RxPayMessage>() {
        @Override
        public RxPayMessage createFromParcel(Parcel source) {
            return new RxPayMessage(source);
        }

        @Override
        public RxPayMessage[] newArray(int size) {
            return new RxPayMessage[size];
        }
    };
}
