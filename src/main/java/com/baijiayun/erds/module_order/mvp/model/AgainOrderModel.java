/*
 * Provides the network calls for the order confirmation screen. Each method gets OrderApiService
 * from the shared HttpManager and returns its Observable as is, with one exception: the
 * default-address call maps the fetched address list to a single address. That mapping goes
 * through DefaultAddressMapper, which calls back into getDefaultAddress(List) on this same model
 * to choose the entry.
 */
package com.baijiayun.erds.module_order.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_order.api.OrderApiService;
import com.baijiayun.erds.module_order.bean.CouponInfoBean;
import com.baijiayun.erds.module_order.bean.ShopInfoBean;
import com.baijiayun.erds.module_order.mvp.contract.AgainOrderContract;
import com.google.gson.JsonElement;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.InfoResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AgainOrderModel implements AgainOrderContract.IAgainOrderModel {
    @Override
    public Observable<BaseResult<AddressBean>> getDefaultAddress() {
        return HttpManager.getInstance().getService(OrderApiService.class).getDefaultAddress()
                .map(new DefaultAddressMapper(this));
    }

    /**
     * Returns the first address whose isDefault() is true, or else the first entry, and returns
     * null for a null or empty list, so callers must handle a missing address. Example: [A (not
     * default), B (default)] gives B, and [A, B] with neither flagged gives A.
     */
    final AddressBean getDefaultAddress(List<AddressBean> addressBeanList) {
        if (addressBeanList == null || addressBeanList.size() == 0) {
            return null;
        }

        for (AddressBean address : addressBeanList) {
            if (address.isDefault()) {
                return address;
            }
        }
        // Reached only when no entry is flagged default; the list is known to be non-empty here,
        // so get(0) cannot fail.
        return addressBeanList.get(0);
    }

    @Override
    public Observable<BaseResult<JsonElement>> downOrder(Map<String, String> map) {
        return HttpManager.getInstance().getService(OrderApiService.class).downOrder(map);
    }

    @Override
    public Observable<BaseResult<CouponInfoBean>> getCouponList(int shopId, int type) {
        return HttpManager.getInstance().getService(OrderApiService.class).getCouponList(shopId, type);
    }

    @Override
    public Observable<InfoResult<ShopInfoBean>> getShopInfo(Map<String, String> map) {
        return HttpManager.getInstance().getService(OrderApiService.class).getShopInfo(map);
    }
}
