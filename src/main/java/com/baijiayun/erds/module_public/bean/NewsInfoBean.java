package com.baijiayun.erds.module_public.bean;

/**
 * A news article (api/app/informationInfo); its body is the page at appDetailUrl.
 */
public class NewsInfoBean {

    private int id;
    private String information_title;
    private String updated_at;
    private String appDetailUrl;

    public int getId() {
        return id;
    }

    public String getInformation_title() {
        return information_title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getAppDetailUrl() {
        return appDetailUrl;
    }
}
