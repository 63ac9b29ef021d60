package com.nj.baijiayun.module_common.widget.picker;

import android.content.DialogInterface;

/**
 * The confirm button of the date wheels: hands the date on the wheels on.
 */
class DatePickConfirmListener implements DialogInterface.OnClickListener {
    private final DatePicker picker;

    DatePickConfirmListener(DatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        picker.pick();
    }
}
