/*
 * Handles the positive button of the update prompt: it asks the library's dialog creator to
 * download the given update, then dismisses the prompt.
 */
package com.nj.baijiayun.module_common.app;

import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

final class UpdateConfirmListener implements MessageDialog.PositiveCallback {
  final org.lzh.framework.updatepluginlib.creator.DialogCreator creator;
  final org.lzh.framework.updatepluginlib.model.Update updateData;
  final MessageDialog dialog;

  UpdateConfirmListener(org.lzh.framework.updatepluginlib.creator.DialogCreator creator,
      org.lzh.framework.updatepluginlib.model.Update updateData, MessageDialog dialog) {
    super();
    this.creator = creator;
    this.updateData = updateData;
    this.dialog = dialog;
  }

  @Override
  public void onPositive() {
    // The download is requested before the prompt is dismissed. The dismissal goes through
    // SafeDialogHandle rather than calling dismiss directly.
    this.creator.sendDownloadRequest(this.updateData);
    org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(this.dialog);
  }
}
