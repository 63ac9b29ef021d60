/*
 * Stores string values as UTF-8 files named key plus ".cache" in one directory, next to a
 * "version" file that records the cache version. create must run first: it makes the directory
 * and, when the stored version differs from the given one, deletes the cached files and writes the
 * new version. put writes a value, then deletes files by modification time until their total fits
 * maxSize.
 */
package com.baijiahulian.common.cache.disk;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A folder of cached strings, one file per key. A new version empties it; when the files pass
 * maxSize bytes, the oldest go first.
 */
public class DiskCacheV2 {
    private final File dir;
    private final long maxSize;

    private DiskCacheV2(File dir, long maxSize) {
        this.dir = dir;
        this.maxSize = maxSize;
    }

    public static DiskCacheV2 create(File dir, int version, int maxSize) throws IOException {
        File versionFile = new File(dir, "version");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // A missing version file counts as a mismatch, so a fresh directory is cleared and
        // stamped; the "version" file lacks the ".cache" suffix, so it is never deleted or
        // counted.
        if (!versionFile.exists() || !new String(Files.readAllBytes(versionFile.toPath()), StandardCharsets.UTF_8).equals("" + version)) {
            for (File f : dir.listFiles((d, name) -> name.endsWith(".cache"))) {
                f.delete();
            }
            Files.write(versionFile.toPath(), ("" + version).getBytes(StandardCharsets.UTF_8));
        }
        return new DiskCacheV2(dir, maxSize);
    }

    public synchronized void put(String key, String value) {
        try {
            Files.write(new File(dir, key + ".cache").toPath(), value.getBytes(StandardCharsets.UTF_8));
            File[] files = dir.listFiles((d, name) -> name.endsWith(".cache"));
            java.util.Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            long size = 0;
            for (File f : files) {
                size += f.length();
            }
            // The loop stops before the last file, so the newest file is never deleted, even when
            // it alone exceeds maxSize. With maxSize 100 and files of 40, 30 and 50 bytes, the
            // 40-byte file goes and the total stops at 80.
            for (int i = 0; size > maxSize && i < files.length - 1; i++) {
                size -= files[i].length();
                files[i].delete();
            }
        } catch (IOException e) {
            // put never throws; a failed write prints the stack trace and returns.
            e.printStackTrace();
        }
    }
}
