/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (not served): the base of the header
 * and footer views that SmartRefreshLayout shows while it refreshes or loads more.
 */
package com.nj.baijiayun.refresh.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.nj.baijiayun.refresh.constant.SpinnerStyle;

public abstract class RefreshComponent extends View {

    protected int backgroundColor = Color.TRANSPARENT;
    protected int accentColor = Color.GRAY;
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public RefreshComponent(Context context) {
        super(context);
    }

    /** The first colour fills the background, the second draws the indicator. */
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            backgroundColor = colors[0];
            setBackgroundColor(backgroundColor);
        }
        if (colors.length > 1) {
            accentColor = colors[1];
        }
        invalidate();
    }

    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    /** Called with the pulled distance over the trigger distance (0 when it hides). */
    public void onPulling(float percent) {
        if (spinnerStyle == SpinnerStyle.Scale) {
            float scale = Math.max(0f, Math.min(1f, percent));
            setScaleX(scale);
            setScaleY(scale);
        }
        invalidate();
    }
}
