package com.nj.baijiayun.module_common.app;

import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

final class UpdateConfirmListener implements MessageDialog.PositiveCallback {
  final org.lzh.framework.updatepluginlib.c.n creator;
  final org.lzh.framework.updatepluginlib.d.d_2 updateData;
  final MessageDialog dialog;

  UpdateConfirmListener(org.lzh.framework.updatepluginlib.c.n creator,
      org.lzh.framework.updatepluginlib.d.d_2 updateData, MessageDialog dialog) {
    super();
    this.creator = creator;
    this.updateData = updateData;
    this.dialog = dialog;
  }

  @Override
  public void onPositive() {
    this.creator.a(this.updateData);
    org.lzh.framework.updatepluginlib.util.c_2.a(this.dialog);
  }
}
