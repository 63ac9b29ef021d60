package com.baijiayun.playback.bean.models;

/**
 * Who presents now.
 */
public class LPPresenterChangeModel {
    public String presenterId;
}
