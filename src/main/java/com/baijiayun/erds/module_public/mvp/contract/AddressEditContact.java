/*
 * MVP contract for editing one address. The view can show an existing address, the picked
 * province, city and area, and the full address text, and it receives the saved bean through
 * finishSave.
 */
package com.baijiayun.erds.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.nj.baijiayun.module_common.address.bean.AddressBean;

public interface AddressEditContact {

    interface IAddressEditView extends BaseView {
        void finishSave(AddressBean bean);

        void showAddress(AddressBean bean);

        void showAddressPick(String province, String city, String area);

        void showFullAddress(String address);

        void showToastMsg(String msg);
    }

    /**
     * The model is an AddressContact.IAddressModel; the presenter casts it back.
     */
    abstract class IAddressEditPresenter extends BasePresenter<IAddressEditView, BaseModel> {
        public abstract void handleAddressPick();

        /**
         * Each of the three picker levels arrives as a display value followed by its id, lv1
         * through lv3.
         */
        public abstract void handleAddressPicked(String lv1Value, String lv1Id, String lv2Value, String lv2Id, String lv3Value, String lv3Id);

        public abstract void handleExtra(AddressBean address);

        public abstract void handleSaveAddress(String userName, String mobile, String address);
    }
}
