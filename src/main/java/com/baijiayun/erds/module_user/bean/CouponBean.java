package com.baijiayun.erds.module_user.bean;

/**
 * One coupon of the user. valid_type 2 means a date range (valid_start..valid_end, seconds);
 * otherwise the coupon holds valid_day days after it was taken.
 */
public class CouponBean {
    private int id;
    private String name;
    private String classify_name;
    private int account;
    private int full_money;
    private String valid_type;
    private long valid_start;
    private long valid_end;
    private int valid_day;
    private int status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public int getAccount() {
        return account;
    }

    public int getFull_money() {
        return full_money;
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

    public int getValid_day() {
        return valid_day;
    }

    public int getStatus() {
        return status;
    }
}
