/*
 * Reports how much disk space the image cache folder takes, as a short text with a unit. One
 * app-wide instance holds the application context and the folder name, which can be changed at any
 * time. getCacheSize resolves the folder, adds up the sizes of all files beneath it, and formats
 * the total.
 */
package com.nj.baijiayun.imageloader.cache;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.math.BigDecimal;

/**
 * Reports the size of the image disk cache, a folder under the app's cache directory (Glide's
 * default folder unless a name is set).
 */
public class ImageCacheManager {

    /**
     * The shared instance, created on the first getInstance call.
     */
    private static ImageCacheManager instance;

    private final Context context;
    private String diskCacheName = DiskCache.Factory.DEFAULT_DISK_CACHE_DIR;

    private ImageCacheManager(Context context) {
        // The application context is kept rather than the caller's context, so holding it in a
        // static field does not pin an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot both see null and create two instances; only the first
     * caller's context is used, and later contexts are ignored.
     */
    public static synchronized ImageCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new ImageCacheManager(context);
        }
        return instance;
    }

    public void setDiskCacheName(String diskCacheName) {
        // Null or empty names are ignored, so the folder never becomes the cache root itself.
        if (diskCacheName != null && !diskCacheName.isEmpty()) {
            this.diskCacheName = diskCacheName;
        }
    }

    public File getCacheDir() {
        return new File(context.getCacheDir(), diskCacheName);
    }

    /** The cache folder's size, as "0.00B", "12.30KB", "4.56MB" or "1.20GB". */
    public String getCacheSize() {
        return formatSize(folderSize(getCacheDir()));
    }

    /**
     * Walks the tree depth first and sums file lengths; a missing path counts as 0, and a folder
     * whose listing fails (listFiles returns null) adds nothing.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Divides by 1024 until the value is below 1024 or the unit is GB, then rounds half up to two
     * places: 1536 bytes gives 1.5, so "1.50KB", and 2^40 bytes stops at "1024.00GB".
     */
    static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
