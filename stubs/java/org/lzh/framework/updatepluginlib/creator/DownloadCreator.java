/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served): the view of the
 * download progress.
 */
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.callback.DownloadCallback;
import org.lzh.framework.updatepluginlib.model.Update;

public interface DownloadCreator {
    DownloadCallback create(Update update, Activity activity);
}
