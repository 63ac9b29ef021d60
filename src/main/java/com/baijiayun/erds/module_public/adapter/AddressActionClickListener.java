/*
 * Routes a click on one of an address card's buttons to the adapter's listener.
 */
package com.baijiayun.erds.module_public.adapter;

import android.view.View;

import com.baijiayun.erds.module_public.R;
import com.nj.baijiayun.module_common.address.bean.AddressBean;

/**
 * The set-default, edit and delete buttons of one address card, handed to the adapter's listener
 * with the card's current position.
 */
class AddressActionClickListener implements View.OnClickListener {
    private final AddressAdapter adapter;
    private final AddressAdapter.ViewHolder holder;

    AddressActionClickListener(AddressAdapter adapter, AddressAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not at bind time, so it stays right after rows above
        // it have been deleted.
        int position = holder.getAdapterPosition();
        // A negative position means the holder is not bound to a row, for example while it is
        // being removed, and without a listener nobody handles the click; either way the click is
        // dropped.
        if (adapter.onAddressListener == null || position < 0) {
            return;
        }
        AddressBean address = adapter.getItem(position);
        // The button is told apart by its view id, because one listener is shared by all three
        // buttons; any other id is ignored.
        int id = v.getId();
        if (id == R.id.tv_default) {
            adapter.onAddressListener.onSetDefaultClick(position, address);
        } else if (id == R.id.tv_edit) {
            adapter.onAddressListener.onEditClick(position, address);
        } else if (id == R.id.tv_delete) {
            adapter.onAddressListener.onDeleteClick(position, address);
        }
    }
}
