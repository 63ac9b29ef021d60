package com.baijiayun.bjyrtcsdk.Stream;

/**
 * Life of a local stream.
 */
public enum STREAM_STATE { INIT, CREATING, CREATED, CLOSED }
