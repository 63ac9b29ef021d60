/*
 * The content a share sends, plus a tip shown in the share dialog. Fields are filled by Gson; only
 * the tip has a setter.
 */
package com.nj.baijiayun.module_common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * What a share sends: title, abstract, page url and image; the tip is shown above the platforms.
 */
public class ShareInfo {

    private String title;
    /**
     * "abstract" is a Java keyword and cannot be a field name, so this annotation maps that JSON
     * key onto abstractText.
     */
    @SerializedName("abstract")
    private String abstractText;
    private String url;
    private String image;
    /**
     * Not set by parsing; callers set it before sharing.
     */
    private String shareTip;

    public String getTitle() {
        return title;
    }

    public String getAbstract() {
        return abstractText;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getShareTip() {
        return shareTip;
    }

    public void setShareTip(String shareTip) {
        this.shareTip = shareTip;
    }

    @Override
    public String toString() {
        return "ShareInfo{title='" + title + "', abstract='" + abstractText + "', url='" + url
                + "', image='" + image + "', shareTip='" + shareTip + "'}";
    }
}
