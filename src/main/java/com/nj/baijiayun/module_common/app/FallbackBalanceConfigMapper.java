/*
 * Reads the balance configuration out of its reply envelope, stores it through
 * BalanceConfigManager, and passes it downstream in an RxJava map step.
 */
package com.nj.baijiayun.module_common.app;

import com.nj.baijiayun.module_common.bean.BalanceConfigBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.functions.Function;

final class FallbackBalanceConfigMapper implements Function<BaseResult<BalanceConfigBean>,
        BalanceConfigBean> {
    FallbackBalanceConfigMapper() {
        super();
    }

    /**
     * The save happens before the data is returned, so later steps in the chain see a
     * configuration that is already stored.
     */
    @Override
    public BalanceConfigBean apply(BaseResult<BalanceConfigBean> t) throws Exception {
        BalanceConfigBean data = t.getData();
        BalanceConfigManager.saveBalanceConfig(data);
        return data;
    }
}
