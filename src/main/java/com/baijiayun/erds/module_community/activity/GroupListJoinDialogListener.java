/*
 * Positive-button callback for the join confirmation dialog on GroupListActivity. It closes the
 * dialog, then asks the activity's presenter to join the group at the list position captured when
 * the dialog was built.
 */
package com.baijiayun.erds.module_community.activity;

import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.contract.GroupListContract;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class GroupListJoinDialogListener implements MessageDialog.PositiveCallback{
    final GroupListActivity activity;
    final MessageDialog dialog;
    /**
     * Position and bean are fixed at construction, so the join acts on the row that was tapped.
     */
    final int position;
    final GroupInfoBean bean;

    GroupListJoinDialogListener(GroupListActivity a,MessageDialog md,int p,GroupInfoBean b){
        this.activity = a;
        this.dialog = md;
        this.position = p;
        this.bean = b;
    }

    @Override
    public void onPositive() {
        // Dismissing comes first, so the dialog closes before the join call runs.
        dialog.dismiss();
        ((GroupListContract.AGroupListPresenter) activity.mPresenter).join(position, bean);
    }
}
