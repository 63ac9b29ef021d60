package com.baijiayun.livecore.models;

/**
 * A backup address of a room server.
 */
public class LPIpAddress {
    public String url;
}
