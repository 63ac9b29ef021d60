/*
 * When a dialog is dismissed, takes the shared WebView out of that dialog's container. The WebView
 * then has no parent, so the next agreement dialog can add it.
 */
package com.baijiayun.erds.module_public.activity;

import android.content.DialogInterface;
import android.widget.FrameLayout;

class ProtocolDismissListener implements DialogInterface.OnDismissListener {
    final PromotionActivity activity;
    final FrameLayout container;

    ProtocolDismissListener(PromotionActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        container.removeView(activity.webView);
    }
}
