/*
 * When the popup is dismissed, sets the host activity window's alpha back to 1 so the window is
 * drawn fully opaque again.
 */
package com.baijiayun.basic.widget;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final  BasePopupWindow popup;

    PopupDismissListener(BasePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = popup.activity.getWindow().getAttributes();
        lp.alpha = 1f;
        popup.activity.getWindow().setAttributes(lp);
    }
}
