/*
 * MVP contract for the address list. The view receives the loaded list and the per-row results of
 * delete and set-default. The presenter's handlers take both the row position and the address id.
 * The model returns Rx Observables for list, delete, set-default, edit and submit.
 */
package com.baijiayun.erds.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AddressContact {

    interface IAddressView extends MultiStateView {
        void dataSuccess(List<AddressBean> list);

        void deleteAddress(int position);

        void setAddressDefault(int position);
    }

    abstract class IAddressPresenter extends BasePresenter<IAddressView, IAddressModel> {
        public abstract void getAddressList();

        /**
         * position identifies the view's row, and addressId matches the id parameter of the
         * model's setDefault and deleteAddress.
         */
        public abstract void handleSetDefault(int position, int addressId);

        public abstract void handleDelete(int position, int addressId);
    }

    interface IAddressModel extends BaseModel {
        Observable<ListResult<AddressBean>> getAddressList();

        Observable<BaseResult> deleteAddress(int id);

        Observable<BaseResult> setDefault(int id);

        /**
         * edit and submit take the form fields as a string map and return a JsonObject payload.
         */
        Observable<BaseResult<JsonObject>> edit(Map<String, String> postMap);

        Observable<BaseResult<JsonObject>> submit(Map<String, String> postMap);
    }
}
