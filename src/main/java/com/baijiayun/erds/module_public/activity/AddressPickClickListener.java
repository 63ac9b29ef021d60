/*
 * Forwards a click to the address edit presenter's handleAddressPick and does no work of its own.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

//地址编辑，地址选择
class AddressPickClickListener implements View.OnClickListener {
    private final AddressEditActivity activity;

    AddressPickClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.handleAddressPick();
    }
}
