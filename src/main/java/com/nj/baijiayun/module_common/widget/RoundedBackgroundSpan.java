/*
 * Replaces a text range with the same text drawn over a rounded rectangle, using its own text and
 * background colors, inner padding and outer margins. getSize measures the text and stores the
 * full width in totalWidth. draw then uses that stored width, so it depends on getSize having run
 * first for the same range. Corner radius, margins and paddings are given in dp and stored in
 * pixels.
 */
package com.nj.baijiayun.module_common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.ReplacementSpan;

import com.baijiayun.basic.utils.DensityUtil;

public class RoundedBackgroundSpan extends ReplacementSpan implements Cloneable {

    private int backgroundColor;
    private int textColor;
    private int cornerRadius;
    private int marginLeft;
    private int marginRight;
    private int paddingLeft;
    private int paddingRight;
    private int totalWidth;

    public RoundedBackgroundSpan(@ColorInt int backgroundColor, @ColorInt int textColor, int radius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = DensityUtil.dp2px(radius);
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = DensityUtil.dp2px(marginLeft);
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = DensityUtil.dp2px(paddingLeft);
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = DensityUtil.dp2px(marginRight);
    }

    @Override
    public Object clone() {
        try {
            // All fields are ints, so the field-by-field copy from Object.clone gives an
            // independent span.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = DensityUtil.dp2px(paddingRight);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The background runs from after the left margin to before the right margin and covers the
        // padding and text. With x 0, width 100 and margins 4 and 6, it spans 4 to 94.
        RectF rect = new RectF(marginLeft + x, top, x + totalWidth - marginRight, bottom);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);
        // Text starts after the left margin and left padding and sits on the line baseline y.
        canvas.drawText(text, start, end, marginLeft + x + paddingLeft, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Width is both margins plus both paddings plus the measured text. For example, 4 + 8 + 50
        // + 6 + 8 gives 76.
        totalWidth = Math.round(marginLeft + paddingLeft + paint.measureText(text, start, end) + marginRight + paddingRight);
        return totalWidth;
    }
}
