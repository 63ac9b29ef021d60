/*
 * Asks the server to pay an existing order through one of three endpoints (PayWx, PayZfb and
 * payBalance). Each method builds the same two-field map from the order number and returns the
 * service Observable.
 */
package com.baijiayun.erds.module_order.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_order.api.OrderApiService;
import com.baijiayun.erds.module_order.bean.WxPayWrapper;
import com.baijiayun.erds.module_order.bean.ZfbPayBean;
import com.baijiayun.erds.module_order.mvp.contract.PayOrderContract;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PayOrderModel implements PayOrderContract.PayOrderModel {
    @Override
    public Observable<BaseResult<WxPayWrapper>> payWx(String orderId) {
        Map<String, String> map = new HashMap<>();
        // The parameter is named orderId but is sent as "order_number", so callers must pass the
        // order number, not the numeric order id.
        map.put("order_number", orderId);
        // "2" is the same tag_type constant that AgainOrderPresenter and PayOrderPresenter put
        // into their order maps.
        map.put("tag_type", "2");
        return HttpManager.getInstance().getService(OrderApiService.class).PayWx(map);
    }

    @Override
    public Observable<BaseResult<ZfbPayBean>> payZfb(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("order_number", orderId);
        map.put("tag_type", "2");
        return HttpManager.getInstance().getService(OrderApiService.class).PayZfb(map);
    }


    @Override
    public Observable<BaseResult> payBalance(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("order_number", orderId);
        map.put("tag_type", "2");
        return HttpManager.getInstance().getService(OrderApiService.class).payBalance(map);
    }
}
