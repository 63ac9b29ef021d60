package com.baijiayun.bjyrtcsdk.Common;

/**
 * States of the SDK's objects.
 */
public class Configs {
    public enum SFUSessionState { INIT, CONNECTED, DISCONNECTED, DISPOSED }
}
