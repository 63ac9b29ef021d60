/*
 * Routes the three per-row actions of the address list. Delete asks for confirmation through one
 * dialog that is kept on the activity and shared by all rows. Edit opens the editor for a result.
 * Set-default goes straight to the presenter with the row position and the address id.
 */
package com.baijiayun.erds.module_public.activity;

import android.content.Intent;

import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.adapter.AddressAdapter;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class AddressItemListener implements AddressAdapter.OnAddressListener {
    final AddressActivity activity;

    AddressItemListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int pos, final AddressBean tmp) {
        // The dialog is built on the first delete and then kept on the activity, so its texts are
        // set only once.
        if (activity.deleteDialog == null) {
            MessageDialog dialog = DialogFactory.createSingleDialog(activity);
            dialog.setContentRes(R.string.public_address_deleta_tip);
            dialog.setPositiveTextRes(R.string.common_confirm);
            dialog.setNegativeTextRes(R.string.common_cancel);
            activity.deleteDialog = dialog;
        }
        // The callback is replaced on every delete, so it always holds the row tapped now.
        activity.deleteDialog.setPositiveCallback(new DeleteConfirmListener(this, pos, tmp));

        activity.deleteDialog.show();
    }

    @Override
    public void onEditClick(int pos, AddressBean tmp) {
        Intent intent = new Intent(activity, AddressEditActivity.class);
        intent.putExtra("extra_address", tmp);
        intent.putExtra("extra_position", pos);
        // The row position travels with the address, and request code 16 differs from the 32 used
        // for adding.
        activity.startActivityForResult(intent, 16);
    }

    @Override
    public void onSetDefaultClick(int position, AddressBean tmp) {
        activity.mPresenter.handleSetDefault(position, tmp.getId());
    }
}
