/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served): where a version's
 * APK is saved.
 */
package org.lzh.framework.updatepluginlib.creator;

import java.io.File;

public interface ApkFileCreator {
    File create(String versionName);
}
