package com.baijiayun.playback.context;

/**
 * Kinds of users in a playback room.
 */
public class PBConstants {
    public enum LPEndType { PC, Android, iOS, Web }

    public enum LPUserType { Student, Teacher, Assistant, Visitor }

    public enum LPUserState { Online, Offline, Invisible }
}
