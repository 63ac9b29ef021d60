/*
 * Bridges adapter clicks to the ShareDialog. It dismisses first, then calls the dialog's listener
 * if one is set, so the share action runs after the sheet has closed.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.view.View;

class ShareItemSelectListener implements ShareDialog.ShareAdapter.ShareItemClickCallback {
    final ShareDialog dialog;

    ShareItemSelectListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public void onItemClick(int position, View view, ShareDialog.ShareItem item) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onShareItemClick(position, view, item);
        }

    }
}
