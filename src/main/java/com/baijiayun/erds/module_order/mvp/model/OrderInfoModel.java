/*
 * Builds the requests for the order detail screen and returns each OrderApiService Observable for
 * the presenter to run. Fetching an order and posting a comment wrap their arguments in a string
 * form map. Cancel and receive pass the order and user ids straight to the service; cancel takes
 * the order id as a String and receive takes it as an int.
 */
package com.baijiayun.erds.module_order.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_order.api.OrderApiService;
import com.baijiayun.erds.module_order.bean.OrderInfoBean;
import com.baijiayun.erds.module_order.mvp.contract.OrderInfoContract;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OrderInfoModel implements OrderInfoContract.OrderInfoModel {

    @Override
    public Observable<BaseResult<OrderInfoBean>> getOrderInfo(int orderId) {
        Map<String, String> map = new HashMap<>();
        // The int id is sent as its decimal string; for example, order 42 goes out as "42".
        map.put("order_id", String.valueOf(orderId));
        return HttpManager.getInstance().getService(OrderApiService.class).getOrderInfo(map);
    }

    @Override
    public Observable<ListResult> cancelOrder(String orderId, String uid) {
        return HttpManager.getInstance().getService(OrderApiService.class).cancelOrder(orderId, uid);
    }

    @Override
    public Observable<BaseResult> receiveOrder(int orderId, String uid) {
        return HttpManager.getInstance().getService(OrderApiService.class).receiveOrder(orderId, uid);
    }

    @Override
    public Observable<BaseResult> postComment(String targetId, int type, String content, String grade) {
        Map<String, String> map = new HashMap<>();
        // The target id goes under the "course_id" key whatever the type, so every kind of shop is
        // identified through that key and told apart only by "type".
        map.put("course_id", targetId);
        map.put("content", content);
        map.put("grade", grade);
        // Type and grade both travel as strings; type 3 becomes "3", and grade has already been
        // turned into a string by the caller.
        map.put("type", String.valueOf(type));
        return HttpManager.getInstance().getService(OrderApiService.class).postOrderComment(map);
    }
}
