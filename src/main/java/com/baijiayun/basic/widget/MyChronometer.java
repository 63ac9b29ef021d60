/*
 * Shows elapsed time since base, updated by a tick runnable that start posts and stop removes.
 * mRunning guards against posting twice. updateText turns the difference between now and base into
 * text, and dispatchChronometerTick tells the listener. The view stops itself when it is detached
 * from its window.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * A text view that counts up from its base time once a second, as HH:MM:SS or MM:SS, and reports
 * each tick to its listener.
 */
public class MyChronometer extends AppCompatTextView {

    /**
     * Defaults to the moment of construction, so without setBase the count starts from creation.
     */
    private long base = SystemClock.elapsedRealtime();
    boolean mRunning;
    final Runnable mTickRunnable = new ChronometerTickRunnable(this);
    private OnChronometerTickListener onChronometerTickListener;

    public MyChronometer(Context context) {
        super(context);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBase(long base) {
        this.base = base;
        // The text is refreshed at once so a new base shows without waiting for the next tick.
        updateText(SystemClock.elapsedRealtime());
    }

    public void setOnChronometerTickListener(OnChronometerTickListener listener) {
        onChronometerTickListener = listener;
    }

    public void start() {
        // Without this guard a second start would post a second runnable and the view would tick
        // twice as often.
        if (!mRunning) {
            mRunning = true;
            post(mTickRunnable);
        }
    }

    public void stop() {
        mRunning = false;
        // Removing the callback drops a tick that is already queued; mRunning alone would not.
        removeCallbacks(mTickRunnable);
    }

    synchronized void updateText(long now) {
        // Integer division truncates, so 61,999 ms shows as 61 s. A base in the future is clamped
        // to 0 rather than showing a negative time.
        long seconds = Math.max(0, (now - base) / 1000);
        long hours = seconds / 3600;
        // 3,725 s gives 01:02:05; below one hour 125 s gives 02:05. Locale.US keeps the digits
        // ASCII in every locale.
        if (hours > 0) {
            setText(String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60));
        } else {
            setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }

    void dispatchChronometerTick() {
        if (onChronometerTickListener != null) {
            onChronometerTickListener.onChronometerTick(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops when the view is detached, so no ticks stay posted for a view that is no longer
        // shown.
        stop();
    }

    public interface OnChronometerTickListener {
        void onChronometerTick(MyChronometer chronometer);
    }
}
