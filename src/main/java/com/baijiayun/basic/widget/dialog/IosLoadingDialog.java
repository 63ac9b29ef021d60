/*
 * Builds a loading box in code: a vertical, centred layout with a spinner above a white 14sp
 * label, padded by 20dp and set as the dialog content. Touches outside the box do not dismiss it.
 * The label can be replaced or read at any time through its two accessors.
 */
package com.baijiayun.basic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baijiayun.basic.R;

/**
 * A small dark box with a spinner and a line of text, shown while a request runs.
 */
public class IosLoadingDialog extends Dialog {

    private final TextView loadingText;

    public IosLoadingDialog(Context context) {
        super(context, R.style.BasicDialog);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundResource(R.drawable.basic_loading_bg);
        // 20dp in pixels, e.g. 40 px at density 2.0.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.addView(new ProgressBar(context));
        loadingText = new TextView(context);
        loadingText.setTextColor(0xFFFFFFFF);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Default text until setLoadingTxt replaces it.
        loadingText.setText(R.string.basic_loading);
        box.addView(loadingText);
        setContentView(box);
        setCanceledOnTouchOutside(false);
    }

    public IosLoadingDialog setLoadingTxt(String text) {
        loadingText.setText(text);
        return this;
    }

    public CharSequence getLoadingTxt() {
        return loadingText.getText();
    }
}
