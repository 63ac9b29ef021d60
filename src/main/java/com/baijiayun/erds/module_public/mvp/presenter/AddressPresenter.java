/*
 * Address list presenter: it loads the list, sets a default and deletes entries through
 * AddressModel, and each result goes to its own observer. The set-default and delete observers
 * also receive the list position, while only the address id is sent to the server.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.mvp.contract.AddressContact;
import com.baijiayun.erds.module_public.mvp.model.AddressModel;

public class AddressPresenter extends AddressContact.IAddressPresenter {

    public AddressPresenter(AddressContact.IAddressView mView) {
        this.mView = mView;
        mModel = new AddressModel();
    }

    @Override
    public void getAddressList() {
        HttpManager.getInstance().commonRequest(
                mModel.getAddressList(),
                new AddressListObserver(this));
    }

    @Override
    public void handleSetDefault(int position, int addressId) {
        HttpManager.getInstance().commonRequest(
                mModel.setDefault(addressId),
                new AddressSetDefaultObserver(this, position));
    }

    @Override
    public void handleDelete(int position, int addressId) {
        HttpManager.getInstance().commonRequest(
                mModel.deleteAddress(addressId),
                new AddressDeleteObserver(this, position));
    }
}
