package com.baijiayun.basic.widget.jptabbar;

/**
 * Told of taps on a JPTabBar tab: onInterruptSelect may block the switch by returning true;
 * onTabSelect follows each switch.
 */
public interface OnTabSelectListener {
    void onTabSelect(int index);

    boolean onInterruptSelect(int index);
}
