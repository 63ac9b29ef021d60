/*
 * Update strategy that always shows the prompt and keeps the update it was given, so its forced
 * flag can answer the later questions. A forced update shows download progress, while an optional
 * one installs automatically. isShowUpdateDialog must be called before the other two methods, or
 * updateData is still null and they throw.
 */
package com.nj.baijiayun.module_common.app;

final class UpdateStrategy implements org.lzh.framework.updatepluginlib.strategy.UpdateStrategy {
  private org.lzh.framework.updatepluginlib.model.Update updateData;
  UpdateStrategy() {
    super();
  }

  @Override
  public boolean isShowUpdateDialog(org.lzh.framework.updatepluginlib.model.Update strategy) {
    this.updateData = strategy;
    return true;
  }

  @Override
  public boolean isShowDownloadDialog() {
    return this.updateData.isForced();
  }

  @Override
  public boolean isAutoInstall() {
    return !this.updateData.isForced();
  }
}
