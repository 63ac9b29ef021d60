/*
 * Positive-button callback for the cancel-join dialog on MyGroupListActivity. It dismisses the
 * dialog, then asks the presenter to cancel membership for the captured position and bean.
 */
package com.baijiayun.erds.module_community.activity;

import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.contract.MyGroupListContract;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class MyGroupListCancelJoinDialogListener implements MessageDialog.PositiveCallback{
    final MyGroupListActivity activity;
    final MessageDialog dialog;
    /**
     * Position and bean are fixed at construction, so the cancel applies to the row tapped when
     * the dialog opened.
     */
    final int position;
    final GroupInfoBean bean;

    MyGroupListCancelJoinDialogListener(MyGroupListActivity a,MessageDialog md,int p,GroupInfoBean b){
        activity = a;
        dialog = md;
        position = p;
        bean = b;
    }

    @Override
    public void onPositive() {
        // Dismissing comes first, so the dialog closes before the cancel call runs.
        dialog.dismiss();
        ((MyGroupListContract.AMyGroupListPresenter) activity.mPresenter).cancelJoin(position, bean);
    }
}
