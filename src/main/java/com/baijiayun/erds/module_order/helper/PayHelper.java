/*
 * Hands a pay request to the WeChat or Alipay SDK and turns the outcome into one bus message
 * through post. Callers never get a return value; they learn the result by listening on RxBus for
 * RxPayMessage.
 */
package com.baijiayun.erds.module_order.helper;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.module_order.bean.WxPayBean;
import com.baijiayun.erds.module_order.bean.ZfbPayBean;
import com.nj.baijiayun.module_common.taskbean.RxPayMessage;
import com.tencent.mm.opensdk.WXPay;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands a pay request to the WeChat or Alipay app; its answer goes on the bus as an RxPayMessage,
 * paid (901) or not (902).
 */
public final class PayHelper {

    private PayHelper() {
    }

    public static void payWx(WxPayBean bean) {
        // The returned code is compared with WXPay.ERR_OK: equal posts paid, any other code posts
        // not paid.
        int errCode = WXPay.pay(bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(), bean.getPackageValue(),
                bean.getNoncestr(), bean.getTimestamp(), bean.getSign());
        post(errCode == WXPay.ERR_OK);
    }

    public static void payZfb(Activity activity, ZfbPayBean bean) {
        // payV2 blocks until the Alipay flow ends, so it runs on the io scheduler; with no
        // observeOn, the message is posted from that io thread.
        Observable.fromCallable(() -> new PayTask(activity).payV2(bean.getResponse(), true))
                .subscribeOn(Schedulers.io())
                .subscribe((Map<String, String> result) -> post("9000".equals(result.get("resultStatus"))));
    }

    /**
     * The single place both pay paths report through, so a listener sees one message per attempt.
     */
    private static void post(boolean paid) {
        RxBus.getInstanceBus().post(new RxPayMessage(paid ? RxPayMessage.PAY_SUCCESS : RxPayMessage.PAY_CANCEL));
    }
}
