/*
 * Touch handler that dismisses the popup when a finger lifts above the top of its menu view, and
 * consumes every touch.
 */
package com.baijiayun.basic.widget;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final BasePopupWindow popup;

    PopupTouchListener(BasePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = popup.mMenuView.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: with the menu top at 400, a release at y 250 closes the popup; a release at
            // or below 400 keeps it open.
            if (y < height) {
                popup.dismiss();
            }
        }
        return true;
    }
}
