/*
 * Carries one page of MessageBean results, a total and a current page label, and can be passed
 * through a Parcel; writeToParcel and the Parcel constructor must keep the same order, int then
 * string then list.
 */
package com.baijiayun.erds.module_public.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PageBean implements Parcelable {
    private int total;
    private String current_page;
    /**
     * Named data to match the JSON key, though the accessors call it list.
     */
    private List<MessageBean> data;

    public PageBean(){}

    public String getCurrent_page() {
        return current_page;
    }

    public List<MessageBean> getList(){
        return data;
    }

    public int getTotal(){
        return total;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setList(List<MessageBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeString(this.current_page);
        dest.writeList(this.data);

    }

    protected PageBean(Parcel in) {
        this.total = in.readInt();
        this.current_page = in.readString();
        // readList fills the list it is given, so one must exist before the call.
        this.data = new ArrayList<MessageBean>();
        in.readList(this.data, MessageBean.class.getClassLoader());

    }

    public static final Parcelable.Creator<PageBean> CREATOR = new PageBeanCreator();
}
