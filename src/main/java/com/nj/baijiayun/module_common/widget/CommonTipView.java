/*
 * Shows a tip title with a "more" area beside it. Both are set from XML attributes and can be
 * changed at runtime.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.module_common.R;

public class CommonTipView extends LinearLayout{
    private TextView tipText;
    private LinearLayout moreLayout;
    private String tipTitle;
    private int visibility;

    public CommonTipView(Context context) {
        this(context,null);
    }

    public CommonTipView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommonTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute array is read and recycled before inflating. Recycling in finally frees it
        // even if a read fails.
        TypedArray a=context.getTheme().obtainStyledAttributes(attrs, R.styleable.Common_CommonTipView,0,0);
        try {
            tipTitle = a.getString(R.styleable.Common_CommonTipView_common_tip_title);
            // The stored int goes straight to setVisibility, so it must be one of View's values: 0
            // visible, 4 invisible or 8 gone. When the attribute is absent, it defaults to 0.
            visibility = a.getInt(R.styleable.Common_CommonTipView_common_tip_visible, 0);
        } finally {
            a.recycle();
        }
        View.inflate(context, R.layout.common_tip_layout, this);
        tipText = findViewById(R.id.txt_tip);
        tipText.setText(tipTitle);
        moreLayout = findViewById(R.id.ll_more);
        moreLayout.setVisibility(visibility);
    }

    public void setMoreVisible(boolean isVisible){
        moreLayout.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setMoreClickListener(OnClickListener onClickListener){
        moreLayout.setOnClickListener(onClickListener);
    }

    public void setTipTitle(String tip){
        // Text that StringUtils.isEmpty rejects is ignored, and the previous title stays in both
        // the field and the label.
        if (!StringUtils.isEmpty(tip)){
            tipTitle = tip;
            tipText.setText(tip);
        }
    }
}
