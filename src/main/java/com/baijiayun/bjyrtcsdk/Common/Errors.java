package com.baijiayun.bjyrtcsdk.Common;

/**
 * Errors the SDK reports; the signalling server sends the number of its name as its code.
 */
public enum Errors {
    E11004("没有找到摄像头"),
    E11005("切换摄像头失败"),
    E11008("创建视频轨道失败"),
    E11009("没有屏幕录制权限"),
    E50002("连接信令服务器失败"),
    E50005("重复订阅同一用户"),
    E50006("订阅的用户没有发布"),
    E50098("未解析的消息类型"),
    E50099("未知消息");

    public final String message;

    Errors(String message) {
        this.message = message;
    }

    public static Errors getErrorByRemoteNum(int code) {
        for (Errors e : values()) {
            if (e.name().equals("E" + code)) {
                return e;
            }
        }
        return null;
    }
}
