/*
 * Supplies the balance configuration from three tiers in order: the static balanceConfig in
 * memory, a JSON copy in shared preferences under "save_balance", then the network through
 * ShareApiService. saveBalanceConfig fills the first two tiers, loadBalanceConfig reads through
 * them, and loadBalanceInfo pairs the result with the user's balance. Network work subscribes on
 * the io scheduler, and the observables returned to callers deliver on the main thread.
 */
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BalanceConfigManager {

    public static BalanceConfigBean balanceConfig;
    private static boolean fetching = false;

    /**
     * A null bean clears the in-memory copy but leaves the stored JSON, so a later
     * loadBalanceConfig still restores the old value.
     */
    static void saveBalanceConfig(BalanceConfigBean bean) {
        balanceConfig = bean;
        if (BalanceConfigManager.balanceConfig != null) {
            SharedPrefsUtil.putValue(AppUtils.getContext(), "save_balance", "save_balance", GsonUtils.newInstance().GsonToString(balanceConfig));
        }
    }

    private static Observable<BaseResult<BalanceConfigBean>> requestBalanceConfig() {
        return HttpManager.getInstance().getService(ShareApiService.class)
                .getBalanceConfig();
    }

    @SuppressLint("CheckResult")
    public static void prefetchBalanceConfig() {
        // Skips the request when a config is already in memory, and request errors are swallowed
        // by the empty consumer.
        if (balanceConfig == null && !fetching) {
            requestBalanceConfig()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BalanceConfigConsumer(), new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                        }
                    });
        }
    }

    public static Observable<BalanceConfigBean> loadBalanceConfig() {
        if (balanceConfig == null) {
            String json = SharedPrefsUtil.getValue(AppUtils.getContext(), "save_balance", "save_balance", "");
            if (json == null || json.length() <= 0) {
                return requestBalanceConfig()
                        .subscribeOn(Schedulers.io())
                        .map(new BalanceConfigMapper())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            // A successfully parsed cache becomes the in-memory copy, so later calls return it
            // through Observable.just without reading preferences again.
            balanceConfig = GsonUtils.newInstance().parseJson(json, BalanceConfigBean.class);
            if (balanceConfig == null) {
                // cached json could not be parsed, fetch it again
                return requestBalanceConfig()
                        .subscribeOn(Schedulers.io())
                        .map(new FallbackBalanceConfigMapper())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        }
        return Observable.just(balanceConfig);
    }

    public static Observable<BalanceInfo> loadBalanceInfo() {
        Observable balanceObservable = HttpManager.getInstance().getService(ShareApiService.class)
                .getUserBalance();
        // zip emits once both the config and the balance request have emitted, and fails if either
        // of them fails.
        return Observable.zip(loadBalanceConfig(), balanceObservable, new BalanceInfoCombiner())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
