package com.baijiayun.erds.module_main.view;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * The area picker's popup window; its two-column list (AreaDoubleRecycleView) builds its adapter on
 * the activity it is made with.
 */
class AreaSelectPopupWindow extends PopupWindow {
    final Activity activity;

    AreaSelectPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
