/*
 * Forwards a group buy click from the group layout to the activity's spell dialog, passing the
 * clicked bean unchanged and with no login check.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import com.nj.baijiayun.module_common.bean.GroupBuyBean;
import com.nj.baijiayun.module_common.groupbuy.widget.GroupLayoutView;

class SpellDialogClickListener implements GroupLayoutView.OnGroupBuyClickListener {

  final DetailActivity activity;

  SpellDialogClickListener(DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onGroupBuyClick(GroupBuyBean bean) {
    activity.showSpellDialog(bean);
  }
}
