package com.baijiayun.playback.bean.models;

/**
 * One emoji: its key in chat text and its image URL.
 */
public class LPExpressionModel {
    public String url;
    public String key;
}
