package com.nj.baijiayun.module_common.widget.picker;

/**
 * The date wheels' result type: DatePicker hands the picked date to an OnDatePickedListener.
 */
public final class DateWheelDialogFragment {

    private DateWheelDialogFragment() {
    }

    public interface OnDatePickedListener {
        void onDatePicked(String year, String month, String day);
    }
}
