/*
 * Hands the GradeBean picked in an OptionPicker to the user activity's presenter through the
 * owning UserItemClickListener; the picked position is not passed on.
 */
package com.baijiayun.erds.module_user.activity;

import com.baijiayun.erds.module_user.bean.GradeBean;
import com.nj.baijiayun.module_common.widget.picker.OptionPicker;

class GradePickListener implements OptionPicker.OnOptionSelectedListener<GradeBean>{

    final UserItemClickListener holder;
     GradePickListener (UserItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onOptionSelected(int position, GradeBean item) {
        holder.activity.mPresenter.handlePickGrade(item);
    }
}
