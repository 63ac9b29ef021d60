/*
 * Custom view that paints a filled, anti-aliased rounded rectangle over its full bounds, using a
 * color and corner radius read from XML attributes or set later. The shape is drawn after
 * super.draw, so it covers the view's own background. Each setter stores its value and calls
 * postInvalidate, which can be called from outside the UI thread.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.baijiayun.basic.R;

public class RoundView extends View {
    private float radius;
    /**
     * ARGB fill color.
     */
    private int colorBg;
    RectF rectF;
    private Paint paint;

    /**
     * This constructor skips init, so colorBg and radius stay 0 and the shape is fully transparent
     * until a setter is called.
     */
    public RoundView(Context context) {
        super(context);
    }

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Missing attributes fall back to the fixed ARGB default and a radius of 0; the TypedArray
        // is recycled once both values are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Basic_RoundView);
        colorBg = ta.getColor(R.styleable.Basic_RoundView_basic_bgRound, 0xff7ED321);
        radius = ta.getDimension(R.styleable.Basic_RoundView_basic_radiusRound, 0);
        ta.recycle();
    }



    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The Paint is created on the first draw and reused after that.
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(colorBg);
        // Bounds are reset on every draw so the shape follows size changes after layout.
        if (rectF == null) {
            rectF = new RectF(0, 0, getWidth(), getHeight());
        } else {
            rectF.left = 0;
            rectF.right = getWidth();
            rectF.top = 0;
            rectF.bottom = getHeight();
        }

        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    /**
     * Sets both values with a single redraw request.
     */
    public void setAttr(int colorBg, float radius) {
        this.colorBg = colorBg;
        this.radius = radius;
        postInvalidate();
    }


    public void setColorBg(int colorBg) {
        this.colorBg = colorBg;
        postInvalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        postInvalidate();
    }


}
