package com.baijiayun.erds.module_order.helper;

import android.content.Context;

import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.config.OrderConstant;

/**
 * The names of order and group states.
 */
public final class OrderStatusHelper {

    private OrderStatusHelper() {
    }

    /** Receipt can be confirmed once the order is shipped, in part or whole. */
    public static boolean isShowConfirmShip(int shipStatus) {
        return shipStatus == OrderConstant.SHIP_TYPE_PART_SHIPED || shipStatus == OrderConstant.SHIP_TYPE_SHIPED;
    }

    /** The name of a pay_states value. */
    public static String getStatusName(Context context, int payStates) {
        return context.getResources().getStringArray(R.array.order_status_names)[payStates];
    }

    /** The text of a group's status: done, open (unpaid orders have not joined yet) or failed. */
    public static int getGroupStatusTxt(int groupStatus, int payStates) {
        if (groupStatus == OrderConstant.SPELL_TYPE_FINISHED) {
            return R.string.order_group_finished;
        }
        if (groupStatus == OrderConstant.SPELL_TYPE_UNFINISHED) {
            return payStates == OrderConstant.ORDER_TYPE_UN_PAY ? R.string.order_group_unpaid : R.string.order_group_unfinished;
        }
        return R.string.order_group_cancel;
    }
}
