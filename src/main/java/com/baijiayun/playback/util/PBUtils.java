package com.baijiayun.playback.util;

import android.content.Context;
import android.os.Build;

import com.baijiayun.playback.context.LPError;

/**
 * Helpers of the playback SDK.
 */
public class PBUtils {
    /** HTTP headers take printable ASCII only: other characters are sent as \\uXXXX escapes. */
    public static String encodeHeadInfo(String headInfo) {
        StringBuilder sb = new StringBuilder();
        for (char c : headInfo.toCharArray()) {
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String getUAString(Context context) {
        return "BJPlayback/2.0.0 (Android " + Build.VERSION.RELEASE + "; " + context.getPackageName() + ")";
    }

    /** Any failure of a launch as an LPError. */
    public static LPError convertException(Throwable t) {
        return t instanceof LPError ? (LPError) t : new LPError(-1, t);
    }
}
