/*
 * Wires the update library for this app. init registers UpdateStrategy on the shared config.
 * checkUpdate builds one GET check against a URL, plugs in this package's dialog, download, file,
 * install and parser pieces, and starts it. The package-private builders make the prompt and
 * progress dialogs the factories return. A forced update gets a prompt with no way out but the
 * update button.
 */
package com.nj.baijiayun.module_common.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

public class UpdateHelper {

    /**
     * Returns null when the activity is missing or finishing. Otherwise it shows a horizontal bar
     * whose max of 100 matches the percentage DownloadProgressCallback computes, and the bar
     * cannot be dismissed by the user.
     */
    static org.lzh.framework.updatepluginlib.callback.DownloadCallback createDownloadDialog(Activity context) {
        if ((context == null) || (context.isFinishing())) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.common_update_progress));
        org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeShowDialog(dialog);
        return new DownloadProgressCallback(dialog);
    }

    /**
     * The context must be an Activity because it is cast for check(); an application context would
     * throw ClassCastException.
     */
    public static void checkUpdate(String url, Context context) {
        org.lzh.framework.updatepluginlib.model.CheckEntity checkEntity = new org.lzh.framework.updatepluginlib.model.CheckEntity();
        checkEntity.setMethod(org.lzh.framework.updatepluginlib.model.HttpMethod.GET);
        checkEntity.setUrl(url);
        org.lzh.framework.updatepluginlib.UpdateBuilder updater = org.lzh.framework.updatepluginlib.UpdateBuilder.create();
        updater.setCheckEntity(checkEntity);
        updater.setUpdateDialogCreator(new UpdateDialogFactory());
        updater.setDownloadCreator(new DownloadDialogFactory());
        updater.setFileCreator(new ApkFileProvider(context));
        updater.setInstallDialogCreator(new UpdateDialogProvider(context));
        updater.setUpdateParser(new UpdateParser());
        updater.check((Activity) context);
    }

    @NonNull
    static MessageDialog createUpdateDialog(org.lzh.framework.updatepluginlib.creator.DialogCreator creator,
            org.lzh.framework.updatepluginlib.model.Update data, Activity context) {
        MessageDialog dialog = DialogFactory.createSingleDialog(context);
        dialog.setTitleRes(R.string.common_update);
        dialog.setContent(data.getUpdateContent());
        dialog.setPositiveTextRes(R.string.common_update_now);
        dialog.setPositiveCallback(new UpdateConfirmListener(creator, data, dialog));
        // For a forced update, no negative button is added and back and outside taps are ignored.
        // For an optional update, all three close the prompt.
        if (!data.isForced()) {
            dialog.setNegativeTextRes(R.string.common_not_update);
        }
        dialog.setCancelable(!data.isForced());
        dialog.setCanceledOnTouchOutside(!data.isForced());
        return dialog;
    }

    /**
     * Registers UpdateStrategy on the library's shared configuration object.
     */
    public static void init() {
        org.lzh.framework.updatepluginlib.UpdateConfig update = org.lzh.framework.updatepluginlib.UpdateConfig.getConfig();
        update.setUpdateStrategy(new UpdateStrategy());
        update.getContext();
    }
}
