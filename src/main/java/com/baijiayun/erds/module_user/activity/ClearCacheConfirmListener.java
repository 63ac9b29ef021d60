/*
 * Runs when the clear-cache dialog is confirmed: it clears the Glide cache, refreshes the settings
 * screen's cache size text, then closes the dialog.
 */
package com.baijiayun.erds.module_user.activity;

import com.baijiayun.basic.glide.GlideManager;
import com.nj.baijiayun.imageloader.cache.ImageCacheManager;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class ClearCacheConfirmListener implements MessageDialog.PositiveCallback {
    ClearCacheConfirmListener(ClearCacheClickListener listener, MessageDialog dialog) {
        this.clickListener = listener;
        this.dialog = dialog;
    }

    final ClearCacheClickListener clickListener;
    final MessageDialog dialog;

    @Override
    public void onPositive() {
        // The cache clear gets the application context, and the size is read afterwards so the
        // label shows the state after clearing.
        GlideManager.getInstance().clearCache(clickListener.
                activity.getApplicationContext());
        String size = ImageCacheManager.getInstance(clickListener.activity).getCacheSize();
        clickListener.activity.cacheSize.setText(size);
        dialog.dismiss();
    }
}
