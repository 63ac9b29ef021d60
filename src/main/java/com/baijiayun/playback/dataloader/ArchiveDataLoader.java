/*
 * Unpacks a gzip-compressed tar playback archive into an output directory and turns the extracted
 * entry names into a PBRoomData for an Rx emitter. load calls extractArchive first, which fills
 * the shared entries field; findEntry and the picture scan then read that list, so findEntry must
 * not run before extraction has filled it. Signal files are matched by name suffix, and each .png
 * or .jpg entry outside an expression path becomes a slide image keyed by file name.
 */
package com.baijiayun.playback.dataloader;

import android.text.TextUtils;

import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.context.LPError;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.compress.utils.IOUtils;

public class ArchiveDataLoader {
    /**
     * Archive-relative entry names in extraction order; null after a failed extraction.
     */
    private List<String> entries;
    private File archiveFile;
    private File outputDir;

    public ArchiveDataLoader(String filePath, File outDir) {
        archiveFile = new File(filePath);
        outputDir = outDir;
    }

    /**
     * Emits either one PBRoomData or an LPError with code 1 when extraction threw or produced no
     * entries; in the error case nothing is passed to onNext.
     */
    public void load(ObservableEmitter<? super PBRoomData> emitter) {
        try {
            entries = extractArchive(archiveFile, outputDir.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            entries = null;
        }
        PBRoomData room = new PBRoomData();
        room.signal = new PBRoomData.PBSignal();
        room.signal.all = new PBRoomData.FileUrl();
        room.signal.command = new PBRoomData.FileUrl();
        room.signal.expression = new PBRoomData.FileUrl();
        room.signal.expressionDir = new PBRoomData.FileUrl();
        room.pptFiles = new HashMap<>();
        if (entries == null || entries.size() == 0) {
            emitter.onError(new LPError(1, "数据文件解压失败，请检查文件完整性"));
            return;
        }

        if (room.signal.all != null) {
            room.signal.all.localFile = new File(outputDir, findEntry("all.json"));
        }
        if (room.signal.command != null) {
            room.signal.command.localFile = new File(outputDir, findEntry("command.json"));
        }
        if (room.signal.expression != null) {
            // Expression data is optional: with no matching entry its localFile stays null rather
            // than pointing at a file.
            String expressionFile = findEntry("expression.json");
            if (TextUtils.isEmpty(expressionFile)) {
                room.signal.expression.localFile = null;
            } else {
                room.signal.expression.localFile = new File(outputDir, expressionFile);
            }
        }
        if (room.signal.expressionDir != null) {
            // Matches a directory entry such as expression/ by its trailing separator, so only
            // archives that list the directory itself give it a path.
            String res = findEntry("expression" + File.separator);
            if (TextUtils.isEmpty(res)) {
                room.signal.expressionDir.localFile = null;
            } else {
                room.signal.expressionDir.localFile = new File(outputDir, findEntry("expression" + File.separator));
            }
        }
        for (String entry : entries) {
            if (entry.endsWith(".png") || entry.endsWith(".jpg")) {
                if (!entry.contains("expression")) {
                    File file = new File(outputDir, entry);
                    // Keyed by bare file name, so two images with the same name in different
                    // folders keep only the one listed later.
                    room.pptFiles.put(file.getName(), file.getAbsolutePath());
                }
            }
        }
        emitter.onNext(room);
    }

    /**
     * Returns the first entry, in archive order, whose name ends with key, e.g. data/all.json for
     * all.json, or an empty string when none matches.
     */
    private String findEntry(String key) {
        for (String entry : entries) {
            if (entry.endsWith(key)) {
                return entry;
            }
        }
        return "";
    }

    /**
     * Streams the archive once, writing each entry under destDirPath and returning the names of
     * the entries it wrote or whose directory already existed; any IOException stops extraction
     * and leaves the files written so far on disk.
     */
    static List<String> extractArchive(File file, String destDirPath) throws IOException {
        try (TarArchiveInputStream is = new TarArchiveInputStream(new GzipCompressorInputStream(new FileInputStream(file)))) {
            TarArchiveEntry entry = is.getNextTarEntry();
            List<String> entries = new ArrayList<>();
            String basePath = new File(destDirPath).getCanonicalPath();
            // iterate over each entry within the tar file
            // read bytes from the archive through the TarInputStream
            // copy them to the FileOutputStream
            while ((entry) != null) {
                String entryDir = destDirPath + File.separator + entry.getName();
                File destDir = new File(entryDir);
                // reject entries that would end up outside the destination directory
                String targetPath = destDir.getCanonicalPath();
                // Appending the separator stops sibling paths from passing: with base /out, /outx
                // fails the check, and ../evil resolving to /evil throws.
                if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
                    throw new IOException("invalid archive entry " + entry.getName());
                }

                if (entry.isDirectory()) {
                    if (!destDir.isDirectory() && !destDir.mkdirs()) {
                        throw new IOException("failed to create directory " + destDir);
                    } else {
                        entries.add(entry.getName());
                    }
                } else {
                    File parentDir = destDir.getParentFile();
                    if (!parentDir.isDirectory() && !parentDir.mkdirs()) {
                        throw new IOException("failed to create directory " + parentDir);
                    } else {
                        FileOutputStream fos = new FileOutputStream((destDir));
                        try {
                            // The tar stream only yields the bytes of the current entry, so this
                            // copy ends at the entry's boundary.
                            IOUtils.copy(is, fos);
                        } finally {
                            fos.close();
                        }
                        entries.add(entry.getName());
                    }
                }
                entry = is.getNextTarEntry();
            }

            return entries;
        }
    }
}
