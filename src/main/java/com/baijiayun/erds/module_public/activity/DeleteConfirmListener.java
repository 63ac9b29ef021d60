/*
 * Holds one row's position and address. When the shared delete dialog is confirmed, the presenter
 * deletes that address by id and the dialog closes.
 */
package com.baijiayun.erds.module_public.activity;

import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class DeleteConfirmListener implements MessageDialog.PositiveCallback {
    final AddressItemListener owner;
    final int position;
    final AddressBean address;

    DeleteConfirmListener(AddressItemListener owner, int position, AddressBean address) {
        // A new instance is made for each delete tap, so these values are fixed at tap time.
        this.owner = owner;
        this.position = position;
        this.address = address;
    }

    @Override
    public void onPositive() {
        owner.activity.mPresenter.handleDelete(position, address.getId());
        owner.activity.deleteDialog.dismiss();
    }
}
