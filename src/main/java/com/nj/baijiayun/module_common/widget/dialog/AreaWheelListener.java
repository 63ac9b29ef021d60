/*
 * Listens on the province and city wheels of AreaPickTask and refills the lower wheels through
 * fillCities and fillDistricts. It passes null names, so each refilled wheel starts on its first
 * entry.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.widget.NumberPicker;

import java.util.List;

import picker.address.data.entity.Province;

/**
 * A new province refills the city and district wheels; a new city refills the district wheel.
 */
class AreaWheelListener implements NumberPicker.OnValueChangeListener {
    private final AreaPickTask task;
    private final List<Province> provinces;
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker districtWheel;

    AreaWheelListener(AreaPickTask task, List<Province> provinces, NumberPicker provinceWheel,
                      NumberPicker cityWheel, NumberPicker districtWheel) {
        this.task = task;
        this.provinces = provinces;
        this.provinceWheel = provinceWheel;
        this.cityWheel = cityWheel;
        this.districtWheel = districtWheel;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Read from the province wheel in both branches, because a city change must look the city
        // up in the province currently shown.
        Province province = provinces.get(provinceWheel.getValue());
        if (picker == provinceWheel) {
            task.fillCities(province, cityWheel, districtWheel, null, null);
        } else {
            // newVal is the city wheel's new index; it is valid here because the city wheel was
            // filled from this province's cities.
            task.fillDistricts(province.getCities().get(newVal), districtWheel, null);
        }
    }
}
