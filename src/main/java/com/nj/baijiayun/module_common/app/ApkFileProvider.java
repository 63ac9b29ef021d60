/*
 * Supplies the update library with the file a downloaded APK is written to: "apk_" plus the given
 * flag, with an ".apk" suffix, inside the app's cache directory.
 */
package com.nj.baijiayun.module_common.app;

import android.content.Context;

import java.io.File;

final class ApkFileProvider implements org.lzh.framework.updatepluginlib.creator.ApkFileCreator {

  final Context context;

  ApkFileProvider(Context context) {
    super();
    this.context = context;
  }

  @Override
  public File create(String flag) {
    return new File(StorageHelper.getCacheDir(this.context), "apk_" + flag + ".apk");
  }
}
