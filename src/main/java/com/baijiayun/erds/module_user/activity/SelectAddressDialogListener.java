/*
 * On confirm, closes selectAddressDialog first and then calls selectAddress, so address selection
 * starts with the prompt already gone.
 */
package com.baijiayun.erds.module_user.activity;

import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class SelectAddressDialogListener implements MessageDialog.PositiveCallback {

    SelectAddressDialogListener(LearningCardConvertActivity activity) {
        this.activity = activity;
    }

    final LearningCardConvertActivity  activity;

    @Override
    public void onPositive() {
        activity.selectAddressDialog.dismiss();
        activity.selectAddress();
    }
}
