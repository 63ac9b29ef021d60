/*
 * Passes the year, month and day strings picked in the date wheel dialog straight to the user
 * activity's presenter, reached through the owning UserItemClickListener.
 */
package com.baijiayun.erds.module_user.activity;

import com.nj.baijiayun.module_common.widget.picker.DateWheelDialogFragment;

class BirthDayPickListener implements DateWheelDialogFragment.OnDatePickedListener{

    final UserItemClickListener holder;

     BirthDayPickListener(UserItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onDatePicked(String year, String month, String day) {
        holder.activity.mPresenter.handlePickBirthDay(year, month, day);
    }
}
