/*
 * Handles a tap on an address row. Only when the activity is in pick mode does it return the
 * tapped bean to the caller and close the screen.
 */
package com.baijiayun.erds.module_public.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.nj.baijiayun.module_common.address.bean.AddressBean;

class AddressItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<AddressBean> {
    final AddressActivity activity;

    AddressItemClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view, AddressBean bean) {
        if (activity.isSelectAddress) {
            Intent intent = new Intent();
            // The caller receives the bean under the "address" key with RESULT_OK.
            intent.putExtra("address", bean);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }

    }
}
