package com.baijiayun.playback.bean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Everything a playback room needs: the signal files and the PPT pages.
 */
public class PBRoomData {
    public PBSignal signal;
    public HashMap<String, String> pptFiles;
    public String offlineVideoPath;
    public int recordType;
    public PackageSignal packageSignal;
    public String audioUrl;
    public PartnerConfig partnerConfig;

    public static class PackageSignal {
        public String packageUrl;
    }

    public static class PartnerConfig {
        public List<String> cdnHostFallbacks;
        public String cdnHostDefault;
    }

    public static class PBSignal {
        public FileUrl all, command, expression, expressionDir;
        public FileUrl[] chat;
    }

    public static class FileUrl {
        /** Where the file lies on this device; not part of the server's data. */
        public transient File localFile;
        public String url;
    }
}
