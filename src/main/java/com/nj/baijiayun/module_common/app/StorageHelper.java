package com.nj.baijiayun.module_common.app;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps downloaded files: its cache, which the FileProvider may hand to other apps.
 */
public class StorageHelper {

    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }
}
