/*
 * On a reset click, asks the owning MultiGridView's filterBinder to reset all its selections.
 */
package com.nj.baijiayun.module_common.widget;

import android.view.View;

class MultiGridResetListener implements View.OnClickListener {
    final MultiGridView view;

    MultiGridResetListener(MultiGridView multiGridView) {
        this.view = multiGridView;
    }

    @Override
    public void onClick(View view) {
        this.view.filterBinder.resetAll();
    }
}
