/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (not served): the water-drop header,
 * a drop that swells with the pull.
 */
package com.nj.baijiayun.refresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.nj.baijiayun.refresh.api.RefreshComponent;

public class WaterDropHeader extends RefreshComponent {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percent = 1f;

    public WaterDropHeader(Context context) {
        super(context);
    }

    @Override
    public void onPulling(float percent) {
        this.percent = Math.max(0.2f, Math.min(1f, percent));
        super.onPulling(percent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(accentColor);
        float radius = getHeight() / 4f * percent;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
