/*
 * Measures a fixed row of five star slots, each starSize wide with gap between them. onDraw fills
 * each star in grey, then clips and fills the rated part in gold. Taps turn the x position into a
 * star index, set a whole-number rating through setStar and then call the listener. starPath
 * rebuilds the one shared Path for each star.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a rating (halves allowed). When clickable, a tap on a star sets the
 * rating to that star and tells the OnRatingChangeListener.
 */
public class MyRatingBar extends View {

    /**
     * The number of star slots, and the upper limit of the rating.
     */
    private static final int STAR_COUNT = 5;

    /**
     * Rating from 0 to 5; fractions fill part of a star.
     */
    private float star;
    private OnRatingChangeListener onRatingChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int starSize;
    private final int gap;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 16dp and 4dp truncated to pixels; at density 2 a star is 32px and a gap 8px.
        starSize = (int) (16 * density);
        gap = (int) (4 * density);
        setClickable(true);
    }

    public void setStar(float star) {
        // A rating outside 0 to 5 is clamped, for example 7 becomes 5.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public float getStar() {
        return star;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 with no padding: 5 x 32 + 4 x 8 = 192px wide and 32px high.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * gap + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps this size unless the parent's spec limits or fixes it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            // Returning false when not clickable lets the touch reach the views behind.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Each slot is one star plus the gap after it. At density 2 (slot 40px), a release at
            // x = 100 gives index 2, so 3 stars; a tap in a gap counts for the star to its left.
            int index = (int) ((event.getX() - getPaddingLeft()) / (starSize + gap));
            // A tap sets only whole stars, and is clamped to 1 to 5, so a release left of the
            // first star still gives 1.
            setStar(Math.max(1, Math.min(STAR_COUNT, index + 1)));
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChange(star);
            }
            performClick();
        }
        // Every event is consumed, including ACTION_DOWN; without that, the ACTION_UP that sets
        // the rating would not arrive.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + gap);
            starPath(left, getPaddingTop());
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(path, paint);
            // The part of star i that is filled, from 0 to 1; with a rating of 3.5, star 3 gets
            // 0.5 and stars 4 and up get 0.
            float filled = Math.max(0, Math.min(1, star - i));
            if (filled > 0) {
                // The save and restore bracket the clip, so the next star is not clipped too.
                canvas.save();
                // Clips to the left part of the star's box so only that share of the star turns
                // gold.
                canvas.clipRect(left, getPaddingTop(), left + starSize * filled, getPaddingTop() + starSize);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }

    private void starPath(float left, float top) {
        path.reset();
        float r = starSize / 2f;
        float cx = left + r;
        float cy = top + r;
        // Ten points 36 degrees apart, starting at the top (-90 degrees), alternating between
        // outer and inner radius to form a five-pointed star.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            // Points with an even index are the tips at full radius; the inner corners sit at 45%
            // of it.
            float radius = k % 2 == 0 ? r : r * 0.45f;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (k == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }
}
