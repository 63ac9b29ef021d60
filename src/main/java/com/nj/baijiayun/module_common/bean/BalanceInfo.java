/*
 * Pairs the balance configuration with the user's remaining balance; both are filled in through
 * setters.
 */
package com.nj.baijiayun.module_common.bean;

/**
 * The balance configuration with the user's remaining balance.
 */
public class BalanceInfo {

    private BalanceConfigBean config;
    /**
     * Defaults to 0 until set.
     */
    private int remain;

    public BalanceConfigBean getConfig() {
        return config;
    }

    public void setConfig(BalanceConfigBean config) {
        this.config = config;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    @Override
    public String toString() {
        // Prints the config through its own toString.
        return "BalanceInfo{config=" + config + ", remain=" + remain + "}";
    }
}
