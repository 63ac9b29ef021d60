package com.baijiayun.erds.module_books.bean;

import com.nj.baijiayun.module_common.bean.CouponBean;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;

import java.util.List;

/**
 * A book's detail: the book, the coupons to collect, its group buy and how many comments it has.
 */
public class BookDetailBean {
    private BookInfoBean info;
    private List<CouponBean> couponList;
    private GroupBuyBean spellGroup;
    private int comment_num;

    public BookInfoBean getInfo() {
        return info;
    }

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public GroupBuyBean getSpellGroup() {
        return spellGroup;
    }

    public int getComment_num() {
        return comment_num;
    }
}
