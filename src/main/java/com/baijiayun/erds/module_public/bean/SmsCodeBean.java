/*
 * Holds the record returned when an SMS code is requested through getSmsCode or OauthsSysCode,
 * filled by Gson from keys matching the field names; it has only getters and setters.
 */
package com.baijiayun.erds.module_public.bean;

public class SmsCodeBean {

    private String mobile;
    private String sms_func;
    private String created_at;
    private String updated_at;
    private int id;
    /**
     * Read as a JSON boolean; Gson exposes it through isReturn_code, and a missing key leaves it
     * false.
     */
    private boolean return_code;
    private String sms_ip;
    /**
     * A missing user_id or id key leaves the value at 0.
     */
    private int user_id;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSms_func() {
        return sms_func;
    }

    public void setSms_func(String sms_func) {
        this.sms_func = sms_func;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isReturn_code() {
        return return_code;
    }

    public void setReturn_code(boolean return_code) {
        this.return_code = return_code;
    }

    public String getSms_ip() {
        return sms_ip;
    }

    public void setSms_ip(String sms_ip) {
        this.sms_ip = sms_ip;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
