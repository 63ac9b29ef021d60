/*
 * Shows the options on one NumberPicker inside a dialog; wheel index 0 to n-1 displays each
 * option's String.valueOf text. On confirm, the wheel's index and the option at that index go to
 * the listener. The options list is the caller's own and is read again at pick time.
 */
package com.nj.baijiayun.module_common.widget.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.NumberPicker;

import java.util.List;

/**
 * One wheel over the options, each shown by its toString(); the pick is handed on with its
 * position.
 */
public class OptionPicker<T> {
    private final Activity activity;
    private final List<T> options;
    private OnOptionSelectedListener<T> listener;
    NumberPicker wheel;

    public OptionPicker(Activity activity, List<T> options) {
        this.activity = activity;
        this.options = options;
    }

    public void setOnItemPickListener(OnOptionSelectedListener<T> listener) {
        this.listener = listener;
    }

    public void show() {
        // Nothing is shown for a null or empty list, since names.length - 1 would then set a
        // maximum value of -1 below the minimum of 0.
        if (options == null || options.isEmpty()) {
            return;
        }
        wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) {
            // String.valueOf shows a null option as "null" instead of throwing.
            names[i] = String.valueOf(options.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        new AlertDialog.Builder(activity)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new OptionPickConfirmListener(this))
                .show();
    }

    /**
     * Reached only from the confirm button of a dialog that show has built, so the wheel exists.
     * The minimum value is 0, so the wheel's value maps straight to an index in options.
     */
    void pick() {
        if (listener != null) {
            int position = wheel.getValue();
            listener.onOptionSelected(position, options.get(position));
        }
    }

    public interface OnOptionSelectedListener<T> {
        void onOptionSelected(int position, T item);
    }
}
