/*
 * Turns the update-check response body into the library's Update model by parsing JSON into
 * AppUpdateBean and copying the download URL, version name and release notes. Any exception,
 * including one from a missing data block, is printed and yields null instead of an Update.
 */
package com.nj.baijiayun.module_common.app;

import com.baijiayun.basic.utils.GsonUtils;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.bean.AppUpdateBean;

final class UpdateParser implements org.lzh.framework.updatepluginlib.model.UpdateParser {


  @Override
  public org.lzh.framework.updatepluginlib.model.Update parse(String encoded) {
    try {
      AppLogger.debug("VersionUpdate" + encoded);
      AppUpdateBean bean = GsonUtils.newInstance().getBean(encoded, AppUpdateBean.class);
      org.lzh.framework.updatepluginlib.model.Update update = new org.lzh.framework.updatepluginlib.model.Update(encoded);
      update.setUpdateTime(System.currentTimeMillis());
      update.setUpdateUrl(bean.getData().getApk_address());
      update.setVersionName(bean.getData().getVersion_name());
      update.setUpdateContent(bean.getData().getVersion_detail());
      // Forced is the default: a null or empty flag forces, and so does any value other than "0".
      // So "1" or "yes" force the update, and only "0" makes it optional.
      if (bean.getData().getIs_force_update() == null || bean.getData().getIs_force_update().equals("")) {
        update.setForced(true);
      } else {
        if (bean.getData().getIs_force_update().equals("0")) {
          update.setForced(false);
        } else {
          update.setForced(true);
        }
      }
      // Each parsed update is marked as not ignorable.
      update.setIgnore(false);
      return update;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
