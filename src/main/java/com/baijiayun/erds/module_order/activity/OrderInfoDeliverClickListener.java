/*
 * Opens the delivery screen for the current order, passing its delivery list and order number as
 * intent extras.
 */
package com.baijiayun.erds.module_order.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

class OrderInfoDeliverClickListener implements View.OnClickListener {
    final OrderInfoActivity activity;

    OrderInfoDeliverClickListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int pay_states = activity.orderInfoData.getPay_states();
        // Only shop type 3 leads anywhere; for every other type the click does nothing.
        if (activity.orderInfoData.getShop_type() == 3) {
            // Pay states 1 and 3 also stop here, so the delivery screen opens only for other
            // states.
            if (pay_states == 3 || pay_states == 1) {
                return;
            }
            Intent intent = new Intent(activity, OrderDeliverActivity.class);
            // The cast requires getDeliverys to return an ArrayList of Parcelable items; any other
            // list type throws ClassCastException.
            intent.putParcelableArrayListExtra("deliver_info", (ArrayList<? extends Parcelable>) activity.orderInfoData.getDeliverys());
            intent.putExtra("order_number", activity.orderInfoData.getOrder_number());
            activity.startActivity(intent);
        }
    }
}
