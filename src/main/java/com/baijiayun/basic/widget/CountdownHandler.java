/*
 * Counts a button down one second per message: it shows time as whole seconds followed by
 * textafter, then subtracts 1000.
 */
package com.baijiayun.basic.widget;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler{
    final TimeButton button;
    CountdownHandler(TimeButton button) {
        this.button = button;
    }
    @Override
    public void handleMessage(Message msg) {
        button.setText(String.format("%d%s",button.time / 1000,button.textafter));
        button.time -= 1000;
        // From time 2000 this shows 2, 1, then 0, and time reaches -1000. That same message then
        // restores textbefore, re-enables the button and clears the timer.
        if(button.time < 0){
            button.setEnabled(true);
            button.setText(button.textbefore);
            button.clearTimer();
        }
    }
}
