/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served): whether to ask,
 * to show the download progress, and to install without asking.
 */
package org.lzh.framework.updatepluginlib.strategy;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateStrategy {
    boolean isShowUpdateDialog(Update update);

    boolean isShowDownloadDialog();

    boolean isAutoInstall();
}
