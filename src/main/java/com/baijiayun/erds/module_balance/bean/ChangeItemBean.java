/*
 * One balance change record as returned by the account detail endpoint and drawn by
 * AccountDetailAdapter. It has plain getters and setters with no checks.
 */
package com.baijiayun.erds.module_balance.bean;

public class ChangeItemBean {

    private int id;
    private String remark;
    /**
     * Amount of the change, formatted by PriceUtil.getCommonPrice. The sign shown comes from
     * change_type, not from this value.
     */
    private int change_price;
    /**
     * Passed as an int to TimeUtils.getDateToString for the row's time text.
     */
    private int create_at;
    /**
     * AccountDetailAdapter shows 2 as a decrease ("-") and any other value as an increase ("+").
     */
    private int change_type;
    /**
     * Balance shown in the balance_account_pre text of the row.
     */
    private int remaining_sum;
    private int type;

    public int getChange_price() {
        return change_price;
    }

    public int getChange_type() {
        return change_type;
    }

    public int getCreate_at() {
        return create_at;
    }

    public int getId() {
        return id;
    }

    public int getRemaining_sum() {
        return remaining_sum;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public void setChange_price(int change_price) {
        this.change_price = change_price;
    }

    public void setChange_type(int change_type) {
        this.change_type = change_type;
    }

    public void setCreate_at(int create_at) {
        this.create_at = create_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemaining_sum(int remaining_sum) {
        this.remaining_sum = remaining_sum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }
}
