/*
 * Stand-in for the ViewPagerIndicator library com.shizhefei.view.indicator (not served), with only
 * what IndicatorAdapter and ViewPagerActivity use: 
 * a selection bar drawn with a drawable resource, as tall as the drawable and as wide as the tab.
 */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class DrawableBar implements ScrollBar {

    protected final Drawable drawable;
    protected final Gravity gravity;

    public DrawableBar(Context context, int drawableId, Gravity gravity) {
        this.drawable = ContextCompat.getDrawable(context, drawableId);
        this.gravity = gravity;
    }

    @Override
    public int getHeight(int tabHeight) {
        int height = drawable.getIntrinsicHeight();
        return height > 0 ? height : tabHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        int width = drawable.getIntrinsicWidth();
        return width > 0 ? width : tabWidth;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public void draw(Canvas canvas, int left, int top, int right, int bottom) {
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }
}
