/*
 * Draws the splash skip button and holds the countdown state that CountdownHandler advances on the
 * main looper. start() queues message 10 after mUpdateTime ms, and cancel() sets isCancel and
 * removes any queued message 10. onDraw renders a translucent black disc, a red arc for mProgress
 * out of 100 starting at twelve o'clock, and the seconds left rounded up.
 */
package com.baijiayun.erds.module_main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.baijiayun.erds.module_main.call.Action;

/**
 * Splash skip button: a ring that fills while it counts down, with the seconds left in its middle.
 * CountdownHandler advances it every mUpdateTime ms and runs mEndAction when the ring is full.
 */
public class CountdownView extends View {
    /** Ticks from empty to full ring; 100 / mDrawTimes must be a whole number. */
    int mDrawTimes = 20;
    /**
     * Ticks done so far, counted toward mDrawTimes.
     */
    int mCurrentDrawTimes;
    /**
     * Percent of the ring filled, from 0 to 100. It is drawn as 360 * mProgress / 100 degrees, so
     * 25 gives 90.
     */
    int mProgress;
    /** Milliseconds left. */
    long mTotalTime = 3000;
    /**
     * Computed once from the defaults as 3000 / 20 = 150 ms per tick. Changing mTotalTime or
     * mDrawTimes later does not update it.
     */
    long mUpdateTime = mTotalTime / mDrawTimes;
    boolean isCancel;
    Action mEndAction;
    /**
     * Bound to the main looper, so tick messages are handled on the UI thread.
     */
    private final CountdownHandler mHandler = new CountdownHandler(this, Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void start() {
        isCancel = false;
        // Uses the same message code 10 that cancel() removes.
        mHandler.sendEmptyMessageDelayed(10, mUpdateTime);
    }

    public void cancel() {
        isCancel = true;
        // isCancel is set as well as removing the message, so a tick already being handled can see
        // the cancel.
        mHandler.removeMessages(10);
    }

    public void setOnFinishAction(Action action) {
        mEndAction = action;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a twelfth of the smaller side, so a 120 px view gets a 10 px ring.
        float stroke = size / 12;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.RED);
        // Insets the arc by one stroke on each side of the centred square so the ring sits inside
        // the disc. For a 120 by 120 view the rect runs from 10 to 110.
        mRect.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        // Starts at -90 degrees, which is twelve o'clock, and sweeps clockwise as mProgress grows.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(size / 5);
        // Rounds up to whole seconds and never goes below 0. For example, 3000 and 2850 show 3s,
        // 150 shows 1s, and 0 shows 0s.
        long seconds = (Math.max(mTotalTime, 0) + 999) / 1000;
        // The baseline is moved down by half of ascent plus descent, which centres the text
        // vertically in the circle.
        canvas.drawText("跳过 " + seconds + "s", getWidth() / 2f,
                getHeight() / 2f - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }
}
