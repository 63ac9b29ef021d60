/*
 * Wraps an AreaPickTask set to show all three levels (province, city and county), keeps a
 * preselected area, and runs the task from showPicker. The picked result comes back through
 * AreaPickerBridge. The bridge reads the package-private listener field at pick time, so the
 * listener may be set before or after construction as long as it is set before the pick.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.content.Context;

import com.baijiayun.basic.utils.StringUtils;

public class AreaPicker {

    private final AreaPickTask picker;
    private String province;
    private String city;
    private String district;
    OnAreaSelectedListener listener;

    public AreaPicker(Context context) {
        picker = new AreaPickTask(context);
        picker.setHideProvince(false);
        picker.setHideCounty(false);
        picker.setCallback(new AreaPickerBridge(this));
    }

    public AreaPicker setArea(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
        return this;
    }

    public AreaPicker setOnAreaSelectedListener(OnAreaSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void showPicker() {
        // Only district decides here: with no district, a fixed default area opens even if
        // province and city were set.
        if (StringUtils.isEmpty(district)) {
            picker.execute("北京市", "北京市", "东城区");
        } else {
            picker.execute(province, city, district);
        }
    }

    public interface OnAreaSelectedListener {
        void onAreaSelected(String provinceName, String provinceId,
                            String cityName, String cityId, String districtName, String districtId);
    }
}
