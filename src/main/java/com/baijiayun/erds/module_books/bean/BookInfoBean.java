/*
 * Book data that Gson fills from the server's JSON, exposed through read-only getters. The
 * snake_case field names match the JSON keys.
 */
package com.baijiayun.erds.module_books.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A book as lists and the detail show it; prices in fen.
 */
public class BookInfoBean {
    /**
     * Gson maps fields by name, so renaming one breaks the mapping unless a SerializedName
     * annotation is added.
     */
    private int id;
    private String name;
    private String img;
    /**
     * "abstract" is a Java keyword, so the field has another name and the annotation maps the JSON
     * key to it.
     */
    @SerializedName("abstract")
    private String abstractX;
    /**
     * The price is an int, not a decimal, so display code must format it as BooksListAdapter.bind
     * does.
     */
    private int price;
    private int vip_price;
    private int is_setvip;
    private int is_buy;
    private boolean vip;
    private boolean collection;
    private int inventory;
    private String appDetailUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public int getPrice() {
        return price;
    }

    public int getVip_price() {
        return vip_price;
    }

    public int getIs_setvip() {
        return is_setvip;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isCollection() {
        return collection;
    }

    public int getInventory() {
        return inventory;
    }

    public String getAppDetailUrl() {
        return appDetailUrl;
    }
}
