/*
 * An RxJava consumer that takes each balance-configuration result and stores its data through
 * BalanceConfigManager, keeping nothing else from the wrapper.
 */
package com.nj.baijiayun.module_common.app;

import com.nj.baijiayun.module_common.bean.BalanceConfigBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.functions.Consumer;

final class BalanceConfigConsumer implements Consumer<BaseResult<BalanceConfigBean>> {
  BalanceConfigConsumer() {
    super();
  }

  @Override
  public void accept(BaseResult<BalanceConfigBean> t) throws Exception {
    // t must not be null; whatever getData() returns, null included, is handed to the manager.
    BalanceConfigManager.saveBalanceConfig(t.getData());
  }
}
