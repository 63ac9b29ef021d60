/*
 * Dismisses the ListDialog on click; dismissing, unlike cancelling, fires no cancel listener.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ListDialog dialog;

    DismissClickListener(ListDialog listDialog) {
        this.dialog = listDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
