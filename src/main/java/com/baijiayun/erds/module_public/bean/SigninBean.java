/*
 * Holds the user record returned by getRegister and can be passed between Android components in a
 * Parcel. writeToParcel writes the twelve fields in a fixed sequence and the Parcel constructor
 * reads them back in that same sequence, with readInt for the three int fields and readString for
 * the rest; the two lists must stay in step, since Parcel values carry no names. CREATOR, also
 * returned by getCREATOR, hands incoming parcels to SigninBeanCreator.
 */
package com.baijiayun.erds.module_public.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SigninBean implements Parcelable {

    private String user_name;
    private String real_name;
    private String user_nickname;
    private String mobile;
    private int status;
    private String last_login_ip;
    private int last_login_time;
    private String avatar;
    private String updated_at;
    private String created_at;
    private int id;
    private String token;


    /**
     * There is no other constructor, so instances come from a Parcel or from reflection, as Gson
     * builds them; a new field needs its read here at the same position as its write below.
     */
    protected SigninBean(Parcel in) {
        user_name = in.readString();
        real_name = in.readString();
        user_nickname = in.readString();
        mobile = in.readString();
        status = in.readInt();
        last_login_ip = in.readString();
        last_login_time = in.readInt();
        avatar = in.readString();
        updated_at = in.readString();
        created_at = in.readString();
        id = in.readInt();
        token = in.readString();
    }

    /**
     * Returns the same shared creator as the CREATOR field.
     */
    public static Creator<SigninBean> getCREATOR() {
        return CREATOR;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getLast_login_ip() {
        return last_login_ip;
    }

    public int getLast_login_time() {
        return last_login_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLast_login_ip(String last_login_ip) {
        this.last_login_ip = last_login_ip;
    }

    public void setLast_login_time(int last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout: three strings, status, a string,
        // last_login_time, three strings, id, then token.
        dest.writeString(this.user_name);
        dest.writeString(this.real_name);
        dest.writeString(this.user_nickname);
        dest.writeString(this.mobile);
        dest.writeInt(this.status);
        dest.writeString(this.last_login_ip);
        dest.writeInt(this.last_login_time);
        dest.writeString(this.avatar);
        dest.writeString(this.updated_at);
        dest.writeString(this.created_at);
        dest.writeInt(this.id);
        dest.writeString(this.token);
    }

    /**
     * Android looks this static field up by the name CREATOR when unmarshalling, so it must stay
     * public, static and named so.
     */
    public static final Creator<SigninBean> CREATOR = new SigninBeanCreator();
}
