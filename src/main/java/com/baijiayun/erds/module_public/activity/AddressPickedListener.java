/*
 * Relays the area chosen in an AreaPicker to the address edit presenter. The three names and three
 * ids pass through unchanged and in the same order.
 */
package com.baijiayun.erds.module_public.activity;

import com.nj.baijiayun.module_common.widget.dialog.AreaPicker;

//地址编辑，地址选定回调
class AddressPickedListener implements AreaPicker.OnAreaSelectedListener {
    private final AddressEditActivity activity;

    AddressPickedListener(AddressEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAreaSelected(String province, String city, String district, String provinceId, String cityId, String districtId) {
        activity.mPresenter.handleAddressPicked(province, city, district, provinceId, cityId, districtId);
    }
}
