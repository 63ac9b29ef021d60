/*
 * A recipient's name, mobile number and detailed address, with getters only; nothing in the class
 * sets its fields.
 */
package com.baijiayun.erds.module_order.bean;

/**
 * Where an order is sent.
 */
public class OrderAddress {
    private String name;
    private String mobile;
    private String detailed_address;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDetailed_address() {
        return detailed_address;
    }
}
