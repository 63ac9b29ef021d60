/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (not served): the ball-pulse footer,
 * three dots shown while more is loading.
 */
package com.nj.baijiayun.refresh.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.nj.baijiayun.refresh.api.RefreshComponent;
import com.nj.baijiayun.refresh.constant.SpinnerStyle;

public class BallPulseFooter extends RefreshComponent {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BallPulseFooter(Context context) {
        super(context);
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws three still dots of equal size, unlike the library's BallPulseFooter, which
        // animates them in a pulse while more is loading.
        paint.setColor(accentColor);
        float radius = getHeight() / 10f;
        float gap = radius * 3;
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(getWidth() / 2f + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
