/*
 * Turns share requests on ShareApiService into RxJava Observables of BaseResult. Each method gets
 * the service from HttpManager on every call and maps its arguments onto one service method. The
 * group variant first builds an optional parameter map and sends it with the item id and type.
 */
package com.nj.baijiayun.module_common.api2;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.api.ShareApiService;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ShareApi {

    public Observable<BaseResult<JsonObject>> fetchShareJson(int itemId, int type) {
        return HttpManager.getInstance().getService(ShareApiService.class)
                .collectItem(itemId, type);
    }

    public Observable<BaseResult<ShareInfo>> fetchShareInfo(int itemId, int type) {
        return HttpManager.getInstance().getService(ShareApiService.class)
                .getShareInfoByDefault(itemId, type);
    }

    public Observable<BaseResult<JsonObject>> fetchShareJsonByKey(String key) {
        return HttpManager.getInstance().getService(ShareApiService.class)
                        .getUserCoupon(key);
    }

    public Observable<BaseResult<ShareInfo>> fetchShareInfoByGroup(int itemId, int itemType, int spellId, int userSource) {
        Map<String, String> params = new HashMap<>();
        // A spellId of -1 leaves group_id out of the map. Any other value is sent as its decimal
        // string.
        if (spellId != -1) {
            params.put("group_id", String.valueOf(spellId));
        }

        // Zero leaves the us entry out. Otherwise the value gets a t prefix, so userSource 3 is
        // sent as t3.
        if (0 != userSource) {
            params.put("us", "t" + String.valueOf(userSource));
        }

        return HttpManager.getInstance().getService(ShareApiService.class)
                .getShareInfo(itemId, itemType, params);
    }

    /**
     * Passes 0 for userSource, so this overload never sends the us entry.
     */
    public Observable<BaseResult<ShareInfo>> fetchShareInfoByGroup(int itemId, int itemType, int spellId) {
        return fetchShareInfoByGroup(itemId, itemType, spellId, 0);
    }
}
