/*
 * One recharge option from the step endpoint. BalanceRechargeAdapter formats price with
 * getCommonPrice for the money amount text, and formats balance_price with getYuanPrice for the
 * balance count text.
 */
package com.baijiayun.erds.module_balance.bean;

public class ChargeInfoBean {

    /**
     * A String, unlike the int id in ChangeItemBean.
     */
    private String id;
    private int balance_ratio;
    private int price;
    private int balance_price;

    public int getBalance_price() {
        return balance_price;
    }

    public int getBalance_ratio() {
        return balance_ratio;
    }

    public String getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public void setBalance_price(int balance_price) {
        this.balance_price = balance_price;
    }

    public void setBalance_ratio(int balance_ratio) {
        this.balance_ratio = balance_ratio;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
