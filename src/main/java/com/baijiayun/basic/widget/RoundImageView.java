/*
 * Changes two steps of the image view. onMeasure can replace the measured height with one derived
 * from the measured width. onDraw can clip the canvas to a rounded rectangle before the image
 * draws. Each feature is off while its value is 0.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view with rounded corners whose height can follow its width by a scale
 * (height = width * scale).
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * 0 means the measured height is left as the image view computed it.
     */
    private float heightScale;
    private float radius;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new scale changes the size, so a layout pass is requested, not only a redraw.
     */
    public void setAdapterScale(float heightScale) {
        this.heightScale = heightScale;
        requestLayout();
    }

    public void setRoundRadiusDP(int dp) {
        // Converted from dp to pixels without rounding; 8dp at density 2.5 gives 20px.
        radius = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a scale of 0.5 a width of 300 gives a height of 150; the height spec from the
        // parent is not applied again.
        if (heightScale > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width * heightScale));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            clip.reset();
            bounds.set(0, 0, getWidth(), getHeight());
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            // The clip has to be set before super.onDraw, because it only affects what is drawn
            // after it.
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
