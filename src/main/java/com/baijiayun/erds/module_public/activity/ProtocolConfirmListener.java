/*
 * Handles the agreement dialog's confirm button. With the box unchecked it shows a reminder toast
 * and does nothing else; when the box is checked it calls the presenter's becomePromoter.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;
import android.widget.CheckBox;

import com.baijiayun.erds.module_public.R;

class ProtocolConfirmListener implements View.OnClickListener {
    final PromotionActivity activity;
    final CheckBox agreeBox;

    ProtocolConfirmListener(PromotionActivity activity, CheckBox agreeBox) {
        this.activity = activity;
        this.agreeBox = agreeBox;
    }

    @Override
    public void onClick(View v) {
        if (!agreeBox.isChecked()) {
            activity.showToastMsg(R.string.public_check_protocol_tip);
        } else {
            activity.mPresenter.becomePromoter();
        }
    }
}
