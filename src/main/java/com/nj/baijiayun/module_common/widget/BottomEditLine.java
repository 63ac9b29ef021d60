/*
 * Draws an input underline: when enabled, a line across the full width at 1 dp from the top; when
 * disabled, the whole view filled with the background colour.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.baijiayun.basic.utils.DensityUtil;
import com.nj.baijiayun.module_common.R;

public class BottomEditLine extends View {
   private Paint linePaint = new Paint();
   private Paint disabledPaint;
    public BottomEditLine(Context context) {
        this(context, null);
    }

    public BottomEditLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomEditLine(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(getContext().getResources().getColor(R.color.common_line_color3));
        // Both paint colours are read once here and are not looked up again at draw time.
        disabledPaint = new Paint();
        disabledPaint.setAntiAlias(true);
        disabledPaint.setStyle(Paint.Style.FILL);
        disabledPaint.setColor(getContext().getResources().getColor(R.color.main_bg));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEnabled()) {
            // The line paint keeps the default stroke width, so it draws as a hairline.
            canvas.drawLine(0,DensityUtil.dp2px(1), getMeasuredWidth(),DensityUtil.dp2px(1),linePaint);
        }else {
            // When disabled, the measured bounds are filled instead of drawing the line.
            canvas.drawRect(0,0,getMeasuredWidth(),getMeasuredHeight(),disabledPaint);
        }
    }

}
