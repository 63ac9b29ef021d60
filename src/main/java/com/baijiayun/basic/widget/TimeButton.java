package com.baijiayun.basic.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import java.util.Timer;

/**
 * A button that, once started, stays disabled and counts down the seconds ("59秒后重发"), then shows
 * its first text again.
 */
public class TimeButton extends AppCompatButton {

    private long length = 60 * 1000;
    long time;
    String textafter = "秒后重发";
    String textbefore = "获取验证码";
    final Handler han = new CountdownHandler(this);
    private Timer timer;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton setTextBefore(String textbefore) {
        this.textbefore = textbefore;
        setText(textbefore);
        return this;
    }

    public TimeButton setTextAfter(String textafter) {
        this.textafter = textafter;
        return this;
    }

    public TimeButton setLength(long lengthMillis) {
        length = lengthMillis;
        return this;
    }

    /** Disables the button and ticks once a second until the length has passed. */
    public void start() {
        clearTimer();
        time = length;
        setEnabled(false);
        timer = new Timer();
        timer.schedule(new CountdownTimerTask(this), 0, 1000);
    }

    void clearTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        clearTimer();
        super.onDetachedFromWindow();
    }
}
