/*
 * Draws a drawable inline in text like ImageSpan, but widens the space it reserves by horizontal
 * margins and can center the image vertically in the line. getSize adds both margins to the base
 * width. draw shifts the image right by the left margin and picks its vertical offset from
 * centered or from the alignment. The drawable is cached through a weak reference and fetched
 * again once it has been collected.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

import com.baijiayun.basic.utils.DensityUtil;

import java.lang.ref.WeakReference;

public class MarginImageSpan extends ImageSpan {
    private boolean centered;
    private int leftMargin;
    private int rightMargin;
    private WeakReference<Drawable> drawableRef;

    public MarginImageSpan(@NonNull Context context, int drawableRes, int verticalAlignment) {
        super(context, drawableRes, verticalAlignment);
    }

    public void setRightMargin(int rightMargin) {
        // Takes dp and stores pixels. The extra space falls after the image, because draw only
        // shifts by the left margin.
        this.rightMargin = DensityUtil.dp2px(rightMargin);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = resolveDrawable();
        canvas.save();
        Rect rect = drawable.getBounds();
        // By default the image sits on the line bottom; for baseline alignment it is raised by the
        // font descent. For example, bottom 60, image bottom 40 and descent 8 give transY 12.
        int transY = bottom - rect.bottom;
        if (mVerticalAlignment == ImageSpan.ALIGN_BASELINE) {
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            transY -= fontMetricsInt.descent;
        }
        // When centered, the image sits midway between top and bottom. Top 0, bottom 60 and height
        // 40 give an offset of 10.
        canvas.translate(x + leftMargin, centered ? top + (bottom - top - rect.height()) / 2 : transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @NonNull Paint.FontMetricsInt fm) {
        return super.getSize(paint, text, start, end, fm) + rightMargin + leftMargin;
    }

    private Drawable resolveDrawable() {
        Drawable drawable = null;
        if (drawableRef != null) drawable = drawableRef.get();
        if (drawable == null) {
            drawable = getDrawable();
            drawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
    }
}
