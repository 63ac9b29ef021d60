package com.baijiayun.erds.module_order.bean;

/**
 * An order's detail: the order, and its group when it is a group buy.
 */
public class OrderInfoBean {
    private OrderInfoData info;
    private OrderGroupInfo group;

    public OrderInfoData getInfo() {
        return info;
    }

    public OrderGroupInfo getGroup() {
        return group;
    }
}
