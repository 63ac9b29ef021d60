/*
 * execute reads the raw JSON and builds the Province, City and District tree. If the tree has any
 * provinces, it shows an AlertDialog with three NumberPickers side by side. fill loads names into
 * a wheel and selects a starting name; fillCities and fillDistricts cascade, so each lower wheel
 * lists the children of the selection above it. AreaWheelListener repeats that cascade when a
 * wheel turns, and AreaConfirmListener calls pick with the selected objects. The hide flags must
 * be set before execute; the callback is read only when loading fails or a pick is made.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.nj.baijiayun.module_common.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import picker.address.data.entity.City;
import picker.address.data.entity.District;
import picker.address.data.entity.Province;

/**
 * Loads the area list shipped in res/raw/common_area.json and shows it as province, city and
 * district wheels, starting on the given names. The pick goes to the callback.
 */
public class AreaPickTask {
    private final Context context;
    /**
     * Hides the province wheel only. It is still filled and still picks the cities, so the
     * starting province name decides which cities appear.
     */
    private boolean hideProvince;
    /**
     * Hides the district wheel only; it is still filled and cascaded, and its value still reaches
     * the callback.
     */
    private boolean hideCounty;
    private Callback callback;

    public AreaPickTask(Context context) {
        this.context = context;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * IO and JSON errors are treated like an empty list and reported through onAreaInitFailed; in
     * that case no dialog is shown.
     */
    public void execute(String province, String city, String district) {
        List<Province> provinces;
        try {
            provinces = loadAreas();
        } catch (IOException | JSONException e) {
            provinces = new ArrayList<>();
        }
        if (provinces.isEmpty()) {
            // Without a callback, a failed load ends here with nothing shown and nothing reported.
            if (callback != null) {
                callback.onAreaInitFailed();
            }
            return;
        }
        showWheels(provinces, province, city, district);
    }

    /**
     * Every province, city and district needs string "id" and "name" keys, plus "cities" or
     * "districts" arrays. One missing key throws JSONException, and execute then drops the whole
     * list.
     */
    private List<Province> loadAreas() throws IOException, JSONException {
        InputStream in = context.getResources().openRawResource(R.raw.common_area);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // The loop stops when read returns -1 at the end of the stream, so the whole file is
        // gathered before parsing.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        // The bytes are decoded as UTF-8 only after all chunks are joined, so a multi-byte
        // character split across two reads stays intact.
        JSONArray array = new JSONArray(out.toString("UTF-8"));
        List<Province> provinces = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject p = array.getJSONObject(i);
            Province province = new Province(p.getString("id"), p.getString("name"));
            JSONArray cities = p.getJSONArray("cities");
            for (int j = 0; j < cities.length(); j++) {
                JSONObject c = cities.getJSONObject(j);
                City city = new City(c.getString("id"), c.getString("name"));
                JSONArray districts = c.getJSONArray("districts");
                for (int k = 0; k < districts.length(); k++) {
                    JSONObject d = districts.getJSONObject(k);
                    city.getDistricts().add(new District(d.getString("id"), d.getString("name")));
                }
                province.getCities().add(city);
            }
            provinces.add(province);
        }
        return provinces;
    }

    private void showWheels(final List<Province> provinces, String provinceName, String cityName, String districtName) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Wheels are added left to right as province, city and district. Each has width 0 and
        // weight 1, so the visible wheels share the row equally and a GONE wheel gives its space
        // to the others.
        final NumberPicker provinceWheel = addWheel(layout, !hideProvince);
        final NumberPicker cityWheel = addWheel(layout, true);
        final NumberPicker districtWheel = addWheel(layout, !hideCounty);

        String[] provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinceNames.length; i++) {
            provinceNames[i] = provinces.get(i).getAreaName();
        }
        fill(provinceWheel, provinceNames, provinceName);
        // Cascades from the province that fill has just selected, so the starting city and
        // district are looked up inside that province. A name not found there falls back to the
        // first entry.
        fillCities(provinces.get(provinceWheel.getValue()), cityWheel, districtWheel, cityName, districtName);
        AreaWheelListener wheelListener = new AreaWheelListener(this, provinces, provinceWheel, cityWheel, districtWheel);
        provinceWheel.setOnValueChangedListener(wheelListener);
        // The district wheel gets no listener: its value is only read when the confirm button is
        // pressed.
        cityWheel.setOnValueChangedListener(wheelListener);

        // The cancel button has no listener, so dismissing the dialog never reaches the callback.
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new AreaConfirmListener(this, provinces, provinceWheel, cityWheel, districtWheel))
                .show();
    }

    /**
     * Called by AreaConfirmListener; with no callback set, the pick is dropped.
     */
    void pick(Province province, City city, District district) {
        if (callback != null) {
            callback.onAreaPicked(province, city, district);
        }
    }

    private NumberPicker addWheel(LinearLayout layout, boolean visible) {
        NumberPicker wheel = new NumberPicker(context);
        // Blocks focus on the wheel's inner text field, so tapping a wheel scrolls it rather than
        // opening the keyboard.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
        layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    void fillCities(Province province, NumberPicker cityWheel, NumberPicker districtWheel, String cityName, String districtName) {
        List<City> cities = province.getCities();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getAreaName();
        }
        fill(cityWheel, names, cityName);
        // Uses the city that fill has just selected, so the district wheel always matches the city
        // shown.
        fillDistricts(cities.get(cityWheel.getValue()), districtWheel, districtName);
    }

    void fillDistricts(City city, NumberPicker districtWheel, String districtName) {
        List<District> districts = city.getDistricts();
        String[] names = new String[districts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = districts.get(i).getAreaName();
        }
        fill(districtWheel, names, districtName);
    }

    /**
     * Shows the names and selects the one given, or the first when it is not among them.
     */
    private void fill(NumberPicker wheel, String[] names, String selected) {
        // The old names are cleared before the range changes, so the range never outgrows a stale
        // array. For example, going from 3 names to 10, setMaxValue(9) with the old 3-entry array
        // would index past its end.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // The range runs from 0 to length - 1, so a wheel's value is directly an index into the
        // list it was filled from.
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        int index = 0;
        // The loop does not stop at a match, so with duplicate names the last one is selected. A
        // null selected never matches and leaves index 0.
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(selected)) {
                index = i;
            }
        }
        wheel.setValue(index);
    }

    /**
     * onAreaInitFailed fires when the area file yields no provinces; onAreaPicked fires when the
     * confirm button is pressed.
     */
    public interface Callback {
        void onAreaInitFailed();

        void onAreaPicked(Province province, City city, District district);
    }
}
