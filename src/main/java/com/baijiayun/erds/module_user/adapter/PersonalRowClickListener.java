/*
 * Click handler for one personal info row. It holds the source position and value captured at bind
 * time and passes them to the adapter's OnItemClickListener, doing nothing when that listener is
 * null.
 */
package com.baijiayun.erds.module_user.adapter;

import android.view.View;

class PersonalRowClickListener implements View.OnClickListener {
    final PersonalAdapter adapter;
    final int position;
    final String value;

    PersonalRowClickListener(PersonalAdapter adapter, int position, String value) {
        this.adapter = adapter;
        this.position = position;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mListener != null) {
            adapter.mListener.onItemClick(position, value);
        }
    }
}
