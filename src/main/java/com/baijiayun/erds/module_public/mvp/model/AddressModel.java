/*
 * Address-book network layer: each method fetches the shared HttpApiService from HttpManager and
 * returns the resulting Observable without subscribing to it, leaving subscription to the
 * presenters. Listing, deleting and marking a default address are keyed by the address id.
 * Creating and editing an address take the form fields as a string map.
 */
package com.baijiayun.erds.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.config.HttpApiService;
import com.baijiayun.erds.module_public.mvp.contract.AddressContact;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

import java.util.Map;

public class AddressModel implements AddressContact.IAddressModel {

    @Override
    public Observable<ListResult<AddressBean>> getAddressList() {
        return HttpManager.getInstance().getService(HttpApiService.class).getAddressList();
    }

    @Override
    public Observable<BaseResult> deleteAddress(int id) {
        return HttpManager.getInstance().getService(HttpApiService.class).deleteAddress(id);
    }

    @Override
    public Observable<BaseResult> setDefault(int id) {
        return HttpManager.getInstance().getService(HttpApiService.class).setDefault(id);
    }

    @Override
    public Observable<BaseResult<JsonObject>> edit(Map<String, String> postMap) {
        return HttpManager.getInstance().getService(HttpApiService.class).edit(
                postMap.get("id"),
                postMap);
    }

    @Override
    public Observable<BaseResult<JsonObject>> submit(Map<String, String> postMap) {
        return HttpManager.getInstance().getService(HttpApiService.class).submit(postMap);
    }
}
