/*
 * Launches the system package installer for an APK file on disk. installApk builds a view intent
 * with the APK MIME type and picks a content URI or a plain file URI depending on the platform
 * level. It grants URI access to every activity that can handle the intent, then starts it, for a
 * result when the context is an Activity.
 */
package com.nj.baijiayun.module_common.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.List;

public class ApkInstaller {

    public static void installApk(Context context, String apkPath) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);


        File apkFile = new File(apkPath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(apkPath));
            //对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");

        // Each package that resolves the intent also gets explicit read and write grants on the
        // URI, besides the flags set on the intent.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Request code 65793, kept to its lower 16 bits, lets the calling Activity see the
        // installer's return. A non-activity context needs the NEW_TASK flag added above.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, 65793 & 0xFFFF);
        } else {
            context.startActivity(intent);
        }
    }



}
