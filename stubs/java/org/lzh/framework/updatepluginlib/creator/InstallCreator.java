/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served): the dialog that
 * offers to install the downloaded APK.
 */
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.model.Update;

public abstract class InstallCreator {
    public abstract Dialog create(Update update, String filePath, Activity activity);
}
