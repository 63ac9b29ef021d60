/*
 * The common reply envelope, generic in its data type. Before parsing or setting, status is 0 and
 * msg and data are null.
 */
package com.nj.baijiayun.module_common.bean;

/**
 * The reply envelope of every endpoint: {"status":200,"msg":"...","data":...}.
 */
public class BaseResult<T> {

    private int status;
    private String msg;
    private T data;

    public BaseResult() {
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Setters let code build envelopes by hand as well as parse them.
     */
    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseResult{status=" + status + ", msg='" + msg + "', data=" + data + "}";
    }
}
