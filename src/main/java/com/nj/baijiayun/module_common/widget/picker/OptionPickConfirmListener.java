package com.nj.baijiayun.module_common.widget.picker;

import android.content.DialogInterface;

/**
 * The confirm button of the option wheel: hands the option on the wheel on.
 */
class OptionPickConfirmListener implements DialogInterface.OnClickListener {
    private final OptionPicker picker;

    OptionPickConfirmListener(OptionPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        picker.pick();
    }
}
