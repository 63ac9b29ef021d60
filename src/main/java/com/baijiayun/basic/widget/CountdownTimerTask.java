/*
 * Timer task that hands each tick to the button's handler as message 1, so the text change runs on
 * the handler's looper thread, not the timer thread.
 */
package com.baijiayun.basic.widget;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask{
    final TimeButton button;

    CountdownTimerTask(TimeButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.han.sendEmptyMessage(1);
    }
}
