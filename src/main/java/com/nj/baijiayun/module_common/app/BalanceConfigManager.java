package com.nj.baijiayun.module_common.app;

import android.annotation.SuppressLint;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.basic.utils.GsonUtils;
import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.nj.baijiayun.module_common.api.ShareApiService;
import com.nj.baijiayun.module_common.bean.BalanceConfigBean;
import com.nj.baijiayun.module_common.bean.BalanceInfo;
import com.nj.baijiayun.module_common.bean.BaseResult;

public class BalanceConfigManager {

    public static BalanceConfigBean balanceConfig;
    private static boolean fetching = false;

    /**
     * Sets the in-memory copy first. Only a non-null bean is written to prefs, so passing null
     * clears memory but leaves the last saved JSON in place.
     */
    static void saveBalanceConfig(BalanceConfigBean bean) {
        balanceConfig = bean;
        if (BalanceConfigManager.balanceConfig != null) {
            SharedPrefsUtil.putValue(AppUtils.getContext(), "save_balance", "save_balance", GsonUtils.newInstance().GsonToString(balanceConfig));
        }
    }

    private static e.b.n<BaseResult<BalanceConfigBean>> requestBalanceConfig() {
        return HttpManager.getInstance().getService(ShareApiService.class)
                .getBalanceConfig();
    }

    @SuppressLint("CheckResult")
    public static void prefetchBalanceConfig() {
        // The request is sent only when no config is held and fetching is false.
        if (balanceConfig == null && !fetching) {
            requestBalanceConfig()
                    .b(e.b.h.a_2.b())
                    .b(new BalanceConfigConsumer());
        }
    }

    /**
     * Looks in memory first, then in the JSON saved under "save_balance", then on the network. A
     * null or empty saved string goes straight to the network.
     */
    public static e.b.n<BalanceConfigBean> loadBalanceConfig() {
        if (balanceConfig == null) {
            String json = SharedPrefsUtil.getValue(AppUtils.getContext(), "save_balance", "save_balance", "");
            if (json == null || json.length() <= 0) {
                return requestBalanceConfig()
                        .b(e.b.h.a_2.b())
                        .c(new BalanceConfigMapper())
                        .a(e.b.a.b.b_2.a());
            }
            // If parsing yields null, balanceConfig stays null, so the next call reads prefs
            // again.
            balanceConfig = GsonUtils.newInstance().parseJson(json, BalanceConfigBean.class);
            if (balanceConfig == null) {
                // cached json could not be parsed, fetch it again
                return requestBalanceConfig()
                        .b(e.b.h.a_2.b())
                        .c(new FallbackBalanceConfigMapper())
                        .a(e.b.a.b.b_2.a());
            }
        }
        return e.b.n.b(balanceConfig);
    }

    public static e.b.n<BalanceInfo> loadBalanceInfo() {
        e.b.n balanceObservable = HttpManager.getInstance().getService(ShareApiService.class)
                .getUserBalance();
        // The config comes from loadBalanceConfig, so a held or saved config avoids a second
        // config request.
        return e.b.n.a(loadBalanceConfig(), balanceObservable, new BalanceInfoCombiner())
                .b(e.b.h.a_2.b())
                .a(e.b.a.b.b_2.a());
    }

}
