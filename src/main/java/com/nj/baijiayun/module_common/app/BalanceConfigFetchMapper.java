package com.nj.baijiayun.module_common.app;

import com.nj.baijiayun.module_common.bean.BalanceConfigBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.functions.Function;

final class BalanceConfigFetchMapper implements Function<BaseResult<BalanceConfigBean>,
        BalanceConfigBean> {
    BalanceConfigFetchMapper() {
        super();
    }

    @Override
    public BalanceConfigBean apply(BaseResult<BalanceConfigBean> t) throws Exception {
        BalanceConfigBean data = t.getData();
        BalanceConfigManager.saveBalanceConfig(data);
        return data;
    }
}
