/*
 * Reads each NumberPicker's current value as an index: first into the province list, then into
 * that province's cities, then into that city's districts. It passes the three objects to
 * AreaPickTask.pick.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.util.List;

import picker.address.data.entity.City;
import picker.address.data.entity.Province;

/**
 * The confirm button of the area wheels: hands the province, city and district on the wheels to
 * the task.
 */
class AreaConfirmListener implements DialogInterface.OnClickListener {
    private final AreaPickTask task;
    private final List<Province> provinces;
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker districtWheel;

    AreaConfirmListener(AreaPickTask task, List<Province> provinces, NumberPicker provinceWheel,
                        NumberPicker cityWheel, NumberPicker districtWheel) {
        this.task = task;
        this.provinces = provinces;
        this.provinceWheel = provinceWheel;
        this.cityWheel = cityWheel;
        this.districtWheel = districtWheel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The wheels' values are indexes, because AreaPickTask fills every wheel with minimum 0
        // and one name per list entry, in list order.
        Province province = provinces.get(provinceWheel.getValue());
        City city = province.getCities().get(cityWheel.getValue());
        // A hidden district wheel is still filled and still has a value, so a district is passed
        // even after setHideCounty(true).
        task.pick(province, city, city.getDistricts().get(districtWheel.getValue()));
    }
}
