package com.baijiayun.basic.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A full-screen popup that shows its menu view at the bottom and dims the screen behind it; a tap
 * above the menu closes it.
 */
public class BasePopupWindow extends PopupWindow {

    final Activity activity;
    final View mMenuView;

    public BasePopupWindow(Activity activity, View menuView) {
        super(activity);
        this.activity = activity;
        this.mMenuView = menuView;
        FrameLayout root = new FrameLayout(activity);
        root.addView(menuView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.setOnTouchListener(new PopupTouchListener(this));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new PopupDismissListener(this));
    }

    /** Shows the popup over the activity's window and dims the window. */
    public void show() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
