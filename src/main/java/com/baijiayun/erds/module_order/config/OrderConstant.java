package com.baijiayun.erds.module_order.config;

/**
 * Status codes are not sequential and 4 is unused, so compare with these names, never with numeric
 * ranges.
 */
public interface OrderConstant {

    int ORDER_TYPE_UN_PAY=1;//代付款
    int ORDER_TYPE_PAYED=2;//待发货
    int ORDER_TYPE_CANCELED=3;//已取消
    int ORDER_TYPE_COMPLETE=7;//已完成
    int ORDER_TYPE_IN_REFUND=5;//退款中
    int ORDER_TYPE_REFUND=6;//已退款
    int ORDER_TYPE_ALL=0;//我的订单
    int ORDER_TYPE_UN_RECEIVE=8;//代收货

    int SPELL_TYPE_FINISHED=1;//拼团已完成
    int SPELL_TYPE_UNFINISHED=2;//拼团未完成
    int SPELL_TYPE_CANCEL=3;//拼团已取消

    int SHIP_TYPE_TO_SHIP=1;//未发货
    int SHIP_TYPE_PART_SHIPED=2;//部分发货
    int SHIP_TYPE_SHIPED=3;//已发货
    int SHIP_TYPE_COMPLETE=4;//已完成
}
