/*
 * Custom month grid for the calendar library. Each day cell draws its day number, a filled circle
 * behind the selected day and a small dot below the number for days with a scheme. The constructor
 * sets up paints and precomputes vertical offsets within a cell from the current-month text
 * metrics. The draw callbacks add these offsets to the cell's x, y origin and centre each item
 * horizontally at half the item width.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.baijiayun.basic.utils.DensityUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.nj.baijiayun.module_common.R;

public class MeiZuMonthView extends MonthView {

    /**
     * 点画笔
     */
    private Paint mPointPaint = new Paint();

    private Paint mSeclectTextPint = new Paint();

    private Paint mExtraPaint = new Paint();

    private Paint mPointBgPaint = new Paint();

    // 文本基线相对item顶部的偏移
    private float mTextY;
    /**
     * 背景圆半径
     */
    private float mRadius;

    // 选中背景圆圆心相对item顶部的偏移
    private float mCircleY;

    // 圆点圆心相对item顶部的偏移
    private float mPointY;
    /**
     * 圆点半径
     */
    private float mPointRadius;

    public MeiZuMonthView(Context context) {
        super(context);

        mPointBgPaint.setAntiAlias(true);
        mPointBgPaint.setStyle(Paint.Style.FILL);
        mPointBgPaint.setTextAlign(Paint.Align.CENTER);
        mPointBgPaint.setFakeBoldText(true);
        mPointBgPaint.setColor(0xFFFFFFFF);

        mSeclectTextPint.setAntiAlias(true);
        mSeclectTextPint.setStyle(Paint.Style.STROKE);
        mSeclectTextPint.setStrokeWidth(2);
        mSeclectTextPint.setColor(0x2D72F5);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(0xFFFF0000);

        Paint.FontMetrics fontMetrics = mCurMonthTextPaint.getFontMetrics();
        // Baseline offset: 10 dp of top padding plus the text height less its descent. Example:
        // top -40, bottom 10 and descent 9 give 10 dp + 41 px.
        mTextY = DensityUtil.dp2px(10f) + (fontMetrics.bottom - fontMetrics.top - fontMetrics.descent);
        mRadius = DensityUtil.dp2px(14f);
        // Centre of the selected circle: 10 dp plus half the full text height, which is the middle
        // of the number's line.
        mCircleY = DensityUtil.dp2px(10f) + (fontMetrics.bottom - fontMetrics.top) / 2f;
        mPointY = mTextY + DensityUtil.dp2px(12.5f);
        mPointRadius = DensityUtil.dp2px(2.5f);

        setLayerType(LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setLayerType(LAYER_TYPE_SOFTWARE, mPointBgPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mCircleY, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The dot colour is chosen for each cell from whether that day is the selected one.
        if (isSelected(calendar)) {
            mPointPaint.setColor(getResources().getColor(R.color.main_color_accent));
        } else {
            mPointPaint.setColor(getResources().getColor(R.color.main_color_blue_bg));
        }
        canvas.drawCircle(x + mItemWidth / 2, y + mPointY, mPointRadius, mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2;
        // The current-month text size is copied onto the selected paint on every draw, so selected
        // and plain numbers are the same size.
        mSelectTextPaint.setTextSize(mCurMonthTextPaint.getTextSize());
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextY + y, mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextY + y, mCurMonthTextPaint);
        }
    }

    @Override
    protected void onPreviewHook() {

    }
}
