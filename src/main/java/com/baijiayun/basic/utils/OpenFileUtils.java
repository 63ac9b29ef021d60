/*
 * Holds one shared table that maps file extensions to MIME types. getInstance returns the same
 * instance on every call.
 */
package com.baijiayun.basic.utils;

/**
 * The MIME type of each file extension (without the dot) that a viewer app can be asked to open.
 */
public class OpenFileUtils {

    private static final OpenFileUtils instance = new OpenFileUtils();

    /**
     * Each row is {extension, MIME type}: the extension is lower case with no dot. htm and html,
     * and jpg and jpeg, give the same type.
     */
    public final String[][] MIME_MapTable = {
            {"pdf", "application/pdf"},
            {"doc", "application/msword"},
            {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {"xls", "application/vnd.ms-excel"},
            {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {"ppt", "application/vnd.ms-powerpoint"},
            {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {"txt", "text/plain"},
            {"htm", "text/html"},
            {"html", "text/html"},
            {"jpg", "image/jpeg"},
            {"jpeg", "image/jpeg"},
            {"png", "image/png"},
            {"gif", "image/gif"},
            {"mp3", "audio/mpeg"},
            {"mp4", "video/mp4"},
            {"zip", "application/zip"},
            {"rar", "application/x-rar-compressed"},
    };

    public static OpenFileUtils getInstance() {
        return instance;
    }
}
