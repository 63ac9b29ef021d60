/*
 * Handles the confirm button of the conversion success dialog.
 */
package com.baijiayun.erds.module_user.activity;

import android.app.Activity;

import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class ConvertSuccessDialogListener implements MessageDialog.PositiveCallback {

    ConvertSuccessDialogListener(LearningCardConvertActivity activity) {
        this.activity = activity;
    }

    final LearningCardConvertActivity activity;

    @Override
    public void onPositive() {
        // Sets RESULT_OK for whichever screen started this one for a result; this method does not
        // finish the activity itself, only closes the dialog.
        activity.setResult(Activity.RESULT_OK);
        activity.commonDialog.dismiss();
    }
}
