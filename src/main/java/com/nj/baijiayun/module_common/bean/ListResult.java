/*
 * Wraps one list response, made up of a status code, a message, a total count and the data items.
 * It implements RefreshList, so code typed to that interface can read the code, message and items
 * without knowing this class.
 */
package com.nj.baijiayun.module_common.bean;

import android.support.annotation.Keep;

import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

import java.util.List;

@Keep
public class ListResult<T> implements RefreshList<T> {

    /**
     * code : 1
     * msg : 成功！
     * total_count : 2
     * data : [{"coupon_id":"1202","price":"200.00","min_money":"6000.00","max_money":"0.00","start_time":"1551600000","end_time":"1554192000"},{"coupon_id":"1201","price":"100.00","min_money":"0.00","max_money":"0.00","start_time":"1551686400","end_time":"1552550400"}]
     */

    private int code;
    private String msg;
    private int total_count;
    private List<T> data;

    @Override
    public int getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Returns the same list object that getData returns, not a copy. It is null until data is set.
     */
    @Override
    public List<T> getList() {
        return getData();
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
