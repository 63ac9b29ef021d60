package com.baijiayun.erds.module_library.bean;

import com.google.gson.annotations.SerializedName;
import com.nj.baijiayun.module_common.bean.CouponBean;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;

import java.util.List;

/**
 * Reply of api/app/libraryInfo: the item (price in fen; is_buy 1 once bought, is_collect 1 when in
 * my favorites), its files, the coupons that apply and a running group buy (or none).
 */
public class LibraryDetailBean {
    private int id;
    private String title;
    private String cover;
    @SerializedName("abstract")
    private String summary;
    private int price;
    private int is_buy;
    private int is_collect;
    private List<LibraryFileBean> files;
    private List<CouponBean> couponList;
    private GroupBuyBean spellGroup;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getSummary() {
        return summary;
    }

    public int getPrice() {
        return price;
    }

    public boolean isBuy() {
        return is_buy == 1;
    }

    public boolean isCollection() {
        return is_collect == 1;
    }

    public List<LibraryFileBean> getFiles() {
        return files;
    }

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public GroupBuyBean getSpellGroup() {
        return spellGroup;
    }
}
