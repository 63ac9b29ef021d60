/*
 * Adapts the AreaPickTask callback to an AreaPicker. A pick is flattened into name and id pairs
 * for province, city and district, in that order, and handed to the picker's listener if one is
 * set. An init failure is ignored, so the listener hears nothing in that case.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import picker.address.data.entity.City;
import picker.address.data.entity.District;
import picker.address.data.entity.Province;

class AreaPickerBridge implements AreaPickTask.Callback {
    final AreaPicker picker;

    AreaPickerBridge(AreaPicker areaPicker) {
        this.picker = areaPicker;
    }

    @Override
    public void onAreaInitFailed() {
        // do nothing
    }

    @Override
    public void onAreaPicked(Province province, City city, District district) {
        //输出结果
        if (picker.listener != null) {
            picker.listener.onAreaSelected(
                    province.getAreaName(), province.getAreaId(),
                    city.getAreaName(), city.getAreaId(),
                    district.getAreaName(), district.getAreaId());
        }
    }
}
