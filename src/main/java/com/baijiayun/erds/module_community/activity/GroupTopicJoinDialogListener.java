/*
 * Confirm callback for the join dialog on GroupTopicActivity. It dismisses the dialog, then asks
 * the presenter to join the group bean captured when the dialog was built.
 */
package com.baijiayun.erds.module_community.activity;

import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.contract.GroupTopicContract;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class GroupTopicJoinDialogListener implements MessageDialog.PositiveCallback{
    final GroupTopicActivity activity;
    final MessageDialog dialog;
    final GroupInfoBean bean;

    /**
     * No list position is kept; the presenter's join receives only the bean.
     */
    GroupTopicJoinDialogListener(GroupTopicActivity a,MessageDialog md,GroupInfoBean b){
        activity = a;
        dialog = md;
        bean = b;
    }

    @Override
    public void onPositive() {
        dialog.dismiss();
        ((GroupTopicContract.AGroupTopicPresenter) activity.mPresenter).join(bean);
    }
}
