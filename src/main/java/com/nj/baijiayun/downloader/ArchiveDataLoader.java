package com.nj.baijiayun.downloader;

// TEMPORARY scratch (helper "course"), only to compile module_course while the downloader is missing; to be deleted.
public class ArchiveDataLoader {
    public enum DownloadType { TYPE_VIDEO }

    public static Object getLoader(DownloadType type) {
        return null;
    }
}
