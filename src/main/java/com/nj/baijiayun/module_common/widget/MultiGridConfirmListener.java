/*
 * On a confirm click, passes the selected ids from the owning MultiGridView's filterBinder to its
 * confirmListener. Nothing happens when no listener is set.
 */
package com.nj.baijiayun.module_common.widget;

import android.view.View;

class MultiGridConfirmListener implements View.OnClickListener {
    final MultiGridView view;

    MultiGridConfirmListener(MultiGridView multiGridView) {
        this.view = multiGridView;
    }

    @Override
    public void onClick(View view) {
        if (this.view.confirmListener != null) {
            this.view.confirmListener.onConfirm(this.view.filterBinder.getSelectedIds());
        }
    }
}
