package com.baijiayun.bjyrtcsdk.Exceptions;

/**
 * The signalling session could not connect.
 */
public class SessionConnectException extends Exception {
    public SessionConnectException(String message) {
        super(message);
    }
}
