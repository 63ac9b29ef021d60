/*
 * Forwards an area chosen in AreaPicker to the user activity's presenter, reaching it through the
 * UserItemClickListener that created this listener; all six values are passed unchanged and in the
 * same order.
 */
package com.baijiayun.erds.module_user.activity;

import com.nj.baijiayun.module_common.widget.dialog.AreaPicker;

class AddressPickListener implements AreaPicker.OnAreaSelectedListener{

    final UserItemClickListener holder;

     AddressPickListener(UserItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAreaSelected(String province, String city, String county, String postalcode, String areaCode, String areaId) {
        holder.activity.mPresenter.handlePickAddress(province, city, county, postalcode, areaCode, areaId);
    }
}
