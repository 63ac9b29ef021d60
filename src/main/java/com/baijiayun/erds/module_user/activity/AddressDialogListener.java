/*
 * Handles the address dialog's buttons on the learning card conversion screen: negative cancels
 * through the presenter, and positive starts the conversion.
 */
package com.baijiayun.erds.module_user.activity;

import com.baijiayun.erds.module_user.mvp.contract.LearningCardConvertContract;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class AddressDialogListener implements MessageDialog.MessageDialogCallbacks {

    AddressDialogListener(LearningCardConvertActivity activity) {
        this.activity = activity;
    }

    final LearningCardConvertActivity activity;

    @Override
    public void onNegative() {
        ((LearningCardConvertContract.ILearningCardConvertPresenter) activity.mPresenter).cancelConvert();
        // The dialog is dismissed only on the negative path; onPositive leaves it open and just
        // calls convertLearingCard.
        activity.mAddressDialog.dismiss();
    }

    @Override
    public void onPositive() {
        activity.convertLearingCard();
    }
}
