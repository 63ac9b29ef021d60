package com.nj.baijiayun.module_common.app;

import android.content.Context;

import java.io.File;

/**
 * Folders under the app's cache: "file" for opened documents, the cache root for other files.
 */
public class CacheDirectory {

    public static String getFileCacheDir(Context context) {
        File dir = new File(StorageHelper.getCacheDir(context), "file");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getPath(Context context) {
        return StorageHelper.getCacheDir(context).getAbsolutePath();
    }
}
