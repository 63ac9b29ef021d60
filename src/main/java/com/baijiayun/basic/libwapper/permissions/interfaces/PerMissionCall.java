package com.baijiayun.basic.libwapper.permissions.interfaces;

/**
 * Told whether every permission asked for was granted.
 */
public interface PerMissionCall {

    void userPerMissionStatus(boolean granted);
}
