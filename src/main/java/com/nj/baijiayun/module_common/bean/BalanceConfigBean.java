package com.nj.baijiayun.module_common.bean;

/**
 * How the app names and shows the balance (points), and its rules.
 */
public class BalanceConfigBean {

    private String balance_name;
    private String balance_img;
    private String first_party;
    private String balance_rules;

    public String getBalance_name() {
        return balance_name;
    }

    public String getBalance_img() {
        return balance_img;
    }

    public String getFirst_party() {
        return first_party;
    }

    public String getBalance_rules() {
        return balance_rules;
    }
}
