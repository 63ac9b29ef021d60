package com.baijiayun.bjyrtcsdk.Common;

/**
 * Kinds used across the SDK.
 */
public class Enums {
    public enum BJYSessionType { BJY_SESSION_CAMERA_MASTER, BJY_SESSION_SCREEN }

    public enum CameraFacing { FRONT, BACK }
}
