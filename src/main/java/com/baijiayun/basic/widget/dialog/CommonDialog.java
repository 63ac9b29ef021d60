/*
 * Shows a custom view in a dialog whose window is resized on each show(). The width becomes a
 * fraction of the screen width. The height is capped at a fraction of the screen height, but only
 * when the content measures taller than that cap. A scale of zero or below leaves that dimension
 * at wrap content, and scales must be set before show() to take effect.
 */
package com.baijiayun.basic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.baijiayun.basic.R;

/**
 * A centred dialog around a custom view, as wide as a share of the screen width and at most as
 * tall as a share of the screen height.
 */
public class CommonDialog extends Dialog {

    /**
     * Fraction of the screen width; the default 0 means wrap content.
     */
    private float widthScale;
    private float maxHeightScale;
    /**
     * Kept so show() can measure the content's natural height.
     */
    private View customView;

    public CommonDialog(Context context) {
        super(context, R.style.BasicDialog);
    }

    public CommonDialog setCustomView(View view) {
        customView = view;
        setContentView(view);
        return this;
    }

    public CommonDialog setWidthScale(float widthScale) {
        this.widthScale = widthScale;
        return this;
    }

    public CommonDialog setMaxHeightScale(float maxHeightScale) {
        this.maxHeightScale = maxHeightScale;
        return this;
    }

    @Override
    public void show() {
        // Sizing runs after the base show on every call, so scale changes made between shows apply
        // next time.
        super.show();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = widthScale > 0 ? (int) (metrics.widthPixels * widthScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (maxHeightScale > 0 && customView != null) {
            // E.g. a 2000 px tall screen with scale 0.6 gives a 1200 px cap. Content measuring
            // 1500 px gets a 1200 px window, while content measuring 900 px stays wrap content.
            int max = (int) (metrics.heightPixels * maxHeightScale);
            int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST);
            // An unspecified height lets the view report its full height. The width is exactly the
            // window width, or at most the screen width when wrapping.
            customView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (customView.getMeasuredHeight() > max) {
                height = max;
            }
        }
        window.setLayout(width, height);
    }
}
