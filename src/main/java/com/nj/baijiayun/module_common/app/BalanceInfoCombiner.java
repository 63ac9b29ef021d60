/*
 * An RxJava two-input function that builds one BalanceInfo from a balance configuration and the
 * integral of a user-account result.
 */
package com.nj.baijiayun.module_common.app;

import com.nj.baijiayun.module_common.bean.BalanceConfigBean;
import com.nj.baijiayun.module_common.bean.BalanceInfo;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.UserAccountBean;

import io.reactivex.functions.BiFunction;

final class BalanceInfoCombiner implements BiFunction<BalanceConfigBean, BaseResult<UserAccountBean>,
        BalanceInfo> {
    BalanceInfoCombiner() {
        super();
    }

    @Override
    public BalanceInfo apply(BalanceConfigBean t1, BaseResult<UserAccountBean> t2) throws Exception {
        BalanceInfo info = new BalanceInfo();
        info.setConfig(t1);
        // If t2 carries no data, this throws, and RxJava turns that into an error on the stream
        // instead of a BalanceInfo with no remain.
        info.setRemain(t2.getData().getIntegral());
        return info;
    }
}
