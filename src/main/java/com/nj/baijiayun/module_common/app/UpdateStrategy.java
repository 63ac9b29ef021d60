package com.nj.baijiayun.module_common.app;

final class UpdateStrategy implements org.lzh.framework.updatepluginlib.e.a_2 {
  private org.lzh.framework.updatepluginlib.d.d_2 updateData;
  UpdateStrategy() {
    super();
  }

  @Override
  public boolean a(org.lzh.framework.updatepluginlib.d.d_2 strategy) {
    this.updateData = strategy;
    return true;
  }

  @Override
  public boolean b() {
    return this.updateData.e();
  }

  @Override
  public boolean a() {
    return !this.updateData.e();
  }
}
