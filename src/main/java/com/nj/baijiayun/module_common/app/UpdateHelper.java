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

    static org.lzh.framework.updatepluginlib.b.d_2 createDownloadDialog(Activity context) {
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
        org.lzh.framework.updatepluginlib.util.c_2.b(dialog);
        return new DownloadProgressCallback(dialog);
    }

    public static void checkUpdate(String url, Context context) {
        org.lzh.framework.updatepluginlib.d.a_2 checkEntity = new org.lzh.framework.updatepluginlib.d.a_2();
        checkEntity.a(org.lzh.framework.updatepluginlib.d.c_2.GET);
        checkEntity.a(url);
        org.lzh.framework.updatepluginlib.b_2 updater = org.lzh.framework.updatepluginlib.b_2.d();
        updater.a(checkEntity);
        updater.a(new UpdateDialogFactory());
        updater.a(new DownloadDialogFactory());
        updater.a(new ApkFileProvider(context));
        updater.a(new UpdateDialogProvider(context));
        updater.a(new UpdateParser());
    }

    @NonNull
    static MessageDialog createUpdateDialog(org.lzh.framework.updatepluginlib.c.n creator,
            org.lzh.framework.updatepluginlib.d.d_2 data, Activity context) {
        MessageDialog dialog = DialogFactory.createSingleDialog(context);
        dialog.setTitleRes(R.string.common_update);
        dialog.setContent(data.a());
        dialog.setPositiveTextRes(R.string.common_update_now);
        dialog.setPositiveCallback(new UpdateConfirmListener(creator, data, dialog));
        if (!data.e()) {
            dialog.setNegativeTextRes(R.string.common_not_update);
        }
        dialog.setCancelable(!data.e());
        dialog.setCanceledOnTouchOutside(!data.e());
        return dialog;
    }

    public static void init() {
        org.lzh.framework.updatepluginlib.a_2 update = org.lzh.framework.updatepluginlib.a_2.b();
        update.a(new UpdateStrategy());
        update.a();
    }
}
