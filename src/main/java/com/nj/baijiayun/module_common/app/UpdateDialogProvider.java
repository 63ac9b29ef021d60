/*
 * Acts as the update library's install creator. Once an APK is downloaded, it builds a dialog that
 * cannot be cancelled, showing the version name and release notes. The dialog's single button
 * hands the file path to UpdateInstallListener, which installs with the context stored here.
 */
package com.nj.baijiayun.module_common.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;

import org.lzh.framework.updatepluginlib.R;

import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

final class UpdateDialogProvider extends org.lzh.framework.updatepluginlib.creator.InstallCreator {

  final Context context;

  UpdateDialogProvider(Context context) {
    super();
    this.context = context;
  }

  @Nullable private Dialog createDialog(org.lzh.framework.updatepluginlib.model.Update updateInfo, String nameWithPath,
      Activity context) {
    // Returns null instead of a dialog when the activity is missing or finishing, so no window is
    // attached to an activity that is going away.
    if ((context == null) || (context.isFinishing())) {
      return null;
    }
    // The content is the localized version label, ": ", the version name, three line breaks and
    // then the release notes.
    String info = context.getText(R.string.update_version_name) + ": " +
        updateInfo.getVersionName() + "\n\n\n" + updateInfo.getUpdateContent();
    MessageDialog dialog = DialogFactory.createSingleDialog(context);
    dialog.setTitleRes(R.string.install_title);
    dialog.setContent(info);
    dialog.setPositiveTextRes(R.string.install_immediate);
    dialog.setPositiveCallback(new UpdateInstallListener(this, nameWithPath, updateInfo, dialog));
    // Back and outside taps are both disabled, so the install button is the only way to close the
    // dialog.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override
  public Dialog create(org.lzh.framework.updatepluginlib.model.Update updateInfo, String nameWithPath, Activity context) {
    return this.createDialog(updateInfo, nameWithPath, context);
  }
}
