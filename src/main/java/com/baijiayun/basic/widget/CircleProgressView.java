/*
 * Draws a progress ring in the largest square that fits the view, centred in it, with the
 * percentage text in its centre. setProgress clamps the value and asks for a redraw. onDraw reuses
 * the two paints set up in the constructor and the one oval, so it allocates no new paints or
 * rectangles.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0-100), with the percentage in its
 * middle.
 */
public class CircleProgressView extends View {

    private int progress;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // 3dp in pixels; at density 2 the ring is 6px wide.
        ringPaint.setStrokeWidth(3 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(0xFF3478F6);
    }

    public void setProgress(int percent) {
        // Clamping keeps the sweep within 0 to 360 degrees, for example 150 becomes 100 and -5
        // becomes 0.
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The stroke is centred on the oval's edge, so the oval is inset by half the stroke width
        // to keep the whole ring inside the square.
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        // Centres the square; in a 200x100 view the size is 100 and the oval moves 50px right.
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        ringPaint.setColor(0xFFEEEEEE);
        // The full grey track is drawn first so the blue arc paints over it.
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFF3478F6);
        // The arc starts at -90 degrees (the top) and grows clockwise by 3.6 degrees per percent,
        // so 25 gives a 90-degree quarter ring.
        canvas.drawArc(oval, -90, progress * 3.6f, false, ringPaint);
        // The ascent is negative, so this centres the text's glyph box on the view's vertical
        // middle rather than putting its baseline there.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", getWidth() / 2f, y, textPaint);
    }
}
