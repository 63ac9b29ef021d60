/*
 * Opens downloaded files and decides where they are cached. requestDownloadPermission asks for
 * storage write permission and, on grant, hands off to DownloadPermissionCallback. getFilePath
 * derives the location that both the download and fileExists use, and openFile maps the extension
 * to a MIME type and starts a viewer. The instance is a lazily created singleton.
 */
package com.nj.baijiayun.module_common.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.baijiayun.basic.libwapper.permissions.PerMissionsManager;
import com.baijiayun.basic.utils.FileProvider7;
import com.baijiayun.basic.utils.MD5Util;
import com.baijiayun.basic.utils.OpenFileUtils;
import com.nj.baijiayun.logger.logging.AppLogger;

import java.io.File;
import java.util.HashMap;

public class FileOpener {

    private static volatile FileOpener instance;
    private String appSuffix;

    public static class FileOpenException extends Exception {
        public FileOpenException() {
        }

        public FileOpenException(String message) {
            super(message);
        }

        public FileOpenException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static abstract class OpenCallback<T> {}

    private HashMap<String, OpenCallback> listeners = new HashMap<>();

    private FileOpener() {
        appSuffix = "com.example.app".substring("com.example.app".lastIndexOf(".") + 1);
    }

    /**
     * Double-checked locking: the volatile field means other threads only see a fully built
     * instance, and the second null check stops two threads that both passed the first from
     * creating two instances.
     */
    public static FileOpener getInstance() {
        if (instance == null) {
            synchronized (FileOpener.class) {
                if (instance == null) {
                    instance = new FileOpener();
                }
            }
        }
        return instance;
    }

    public boolean fileExists(Context context, String key, String fileName, String extension) {
        String filePath = getFilePath(context, key, fileName, extension);
        return new File(filePath).exists();
    }

    /**
     * An extension missing from the MIME table throws FileOpenException, asking the user to view
     * the file on a PC. A missing file returns quietly, and a failure to start the viewer is only
     * logged.
     */
    public static void openFile(String filePath, String extension, Activity activity) throws FileOpenException {
        String type = getMimeType(extension);
        if ("*/*".equals(type)) {
            throw new FileOpenException("亲,请登录PC查看");
        }

        File file = new File(filePath);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Log.e("openFiles: ",file.getPath());
            FileProvider7.setIntentDataAndType(activity,
                    intent, type, file, false);
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                AppLogger.error(e.getMessage());
            }

        }

    }

    private static String getMimeType(String extension) {
        int i = 0;
        while (true) {
            if (i < OpenFileUtils.getInstance().MIME_MapTable.length) {
                if (extension.equals(OpenFileUtils.getInstance().MIME_MapTable[i][0])) {
                    break;
                }
                i++;
            } else {
                return "*/*";
            }
        }
        return OpenFileUtils.getInstance().MIME_MapTable[i][1];
    }

    public void requestDownloadPermission(String key, String fileName, String extension, Activity activity, OpenCallback callback) {

        // png and jpg return here without asking for permission or downloading.
        if ("png".equals(extension) || "jpg".equals(extension)) {
            return;
        }


        PerMissionsManager.newInstance().getUserPerMissions(activity, new DownloadPermissionCallback(FileOpener.this, activity, key, fileName, extension), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @NonNull
    public String getFilePath(Context context, String key, String fileName, String extension) {
        // Files are grouped by the MD5 of key, so every file for the same key lands in one folder
        // under the file cache directory.
        return CacheDirectory.getFileCacheDir(context) + "/ " + MD5Util.encrypt(key) + "/" + fileName + "." + extension;
    }
}
