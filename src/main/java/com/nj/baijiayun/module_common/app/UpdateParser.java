package com.nj.baijiayun.module_common.app;

import com.baijiayun.basic.utils.GsonUtils;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.bean.AppUpdateBean;

final class UpdateParser implements org.lzh.framework.updatepluginlib.d.f_2 {


  @Override
  public org.lzh.framework.updatepluginlib.d.d_2 parse(String encoded) {
    try {
      AppLogger.debug("VersionUpdate" + encoded);
      AppUpdateBean bean = GsonUtils.newInstance().getBean(encoded, AppUpdateBean.class);
      org.lzh.framework.updatepluginlib.d.d_2 update = new org.lzh.framework.updatepluginlib.d.d_2(encoded);
      update.a(System.currentTimeMillis());
      update.b(bean.getData().getApk_address());
      update.c(bean.getData().getVersion_name());
      update.a(bean.getData().getVersion_detail());
      if (bean.getData().getIs_force_update() == null || bean.getData().getIs_force_update().equals("")) {
        update.a(true);
      } else {
        if (bean.getData().getIs_force_update().equals("0")) {
          update.a(false);
        } else {
          update.a(true);
        }
      }
      update.b(false);
      return update;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
