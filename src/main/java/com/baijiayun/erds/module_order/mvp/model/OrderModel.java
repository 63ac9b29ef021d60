/*
 * Fetches one page of the logged-in user's order list, filtered by pay state, by building a form
 * map of pay_states, page and user_id and returning the service Observable.
 */
package com.baijiayun.erds.module_order.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_order.api.OrderApiService;
import com.baijiayun.erds.module_order.bean.OrderData;
import com.baijiayun.erds.module_order.mvp.contract.OrderContract;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.DataListResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OrderModel implements OrderContract.OrderModel {
    @Override
    public Observable<DataListResult<OrderData>> getOrderList(int payStates, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("pay_states", String.valueOf(payStates));
        map.put("page", String.valueOf(page));
        // The user id is read from the session each time this runs, so it must only be called
        // while a user is logged in; if getCurrentUser() returned null, the getUid() call would
        // throw here.
        map.put("user_id", UserSession.getInstance().getCurrentUser().getUid());
        return HttpManager.getInstance().getService(OrderApiService.class).getOrderListData(map);
    }
}
