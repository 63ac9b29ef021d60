/*
 * Turns the list-shaped address response into a single-address result for the RxJava map step in
 * AgainOrderModel, copying the message and code across and asking the model to choose which
 * address to keep.
 */
package com.baijiayun.erds.module_order.mvp.model;

import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.functions.Function;

class DefaultAddressMapper implements Function<ListResult<AddressBean>, BaseResult<AddressBean>> {
    final AgainOrderModel model;

    DefaultAddressMapper(AgainOrderModel model) {
        this.model = model;
    }

    @Override
    public BaseResult<AddressBean> apply(ListResult<AddressBean> listResult) throws Exception {
        BaseResult<AddressBean> baseResult = new BaseResult<>();
        baseResult.setMsg(listResult.getMsg());
        // The list result's code is stored as the status of the new result, so status checks
        // downstream see the server's code.
        baseResult.setStatus(listResult.getCode());
        // Data becomes null when the list is null or empty, while msg and status are still copied
        // over.
        baseResult.setData(model.getDefaultAddress(listResult.getData()));
        return baseResult;
    }
}
