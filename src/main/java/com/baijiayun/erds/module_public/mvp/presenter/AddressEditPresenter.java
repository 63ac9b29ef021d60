/*
 * Drives the add/edit address form, and handleExtra must run first. It either adopts the passed
 * address and shows it, or starts an empty AddressBean and marks the form as new. Region picks are
 * written into that same bean. handleSaveAddress then builds the form map from the typed fields
 * plus the bean's region ids, and submits or edits through AddressModel depending on the new flag.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.mvp.contract.AddressContact;
import com.baijiayun.erds.module_public.mvp.contract.AddressEditContact;
import com.baijiayun.erds.module_public.mvp.model.AddressModel;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AddressEditPresenter extends AddressEditContact.IAddressEditPresenter {

    /**
     * Address being edited, which stays null until handleExtra runs. handleAddressPicked and
     * handleSaveAddress dereference it without a check.
     */
    AddressBean mAddress;
    /**
     * Set only when handleExtra receives null; when saving, it chooses submit over edit.
     */
    private boolean isNew;

    public AddressEditPresenter(AddressEditContact.IAddressEditView mView) {
        this.mView = mView;
        mModel = new AddressModel();
    }

    @Override
    public void handleAddressPick() {
        // When a bean exists, the picker opens with its stored region names preselected; otherwise
        // it opens with nothing selected.
        if (mAddress != null) {
            mView.showAddressPick(mAddress.getRegion_lv1(), mAddress.getRegion_lv2(), mAddress.getRegion_lv3());
        } else {
            mView.showAddressPick(null, null, null);
        }
    }

    @Override
    public void handleAddressPicked(String lv1Value, String lv1Id, String lv2Value, String lv2Id, String lv3Value, String lv3Id) {
        // Names and ids are stored separately: the names build the displayed full address, and the
        // ids are what handleSaveAddress posts.
        mAddress.setRegion_lv1(lv1Value);
        mAddress.setRegion_lv2(lv2Value);
        mAddress.setRegion_lv3(lv3Value);
        mAddress.setRegion_lv1_id(lv1Id);
        mAddress.setRegion_lv2_id(lv2Id);
        mAddress.setRegion_lv3_id(lv3Id);
        mView.showFullAddress(mAddress.getFullAddress());
    }

    @Override
    public void handleExtra(AddressBean address) {
        if (address != null) {
            mAddress = address;
            mView.showAddress(mAddress);
        } else {
            isNew = true;
            mAddress = new AddressBean();
        }

    }

    @Override
    public void handleSaveAddress(String userName, String mobile, String address) {
        Map<String, String> postMap = new HashMap<>();
        postMap.put("user_name", userName);
        postMap.put("mobile", mobile);
        postMap.put("consignee", address);
        postMap.put("region_lv1", mAddress.getRegion_lv1_id());
        postMap.put("region_lv2", mAddress.getRegion_lv2_id());
        postMap.put("region_lv3", mAddress.getRegion_lv3_id());
        Observable<BaseResult<JsonObject>> request;
        if (isNew) {
            request = ((AddressContact.IAddressModel) mModel).submit(postMap);
        } else {
            // Edits add the id so AddressModel.edit can read it out of the map; new addresses are
            // posted without one.
            postMap.put("id", String.valueOf(mAddress.getId()));
            request = ((AddressContact.IAddressModel) mModel).edit(postMap);
        }
        HttpManager.getInstance().commonRequest(
                request,
                new AddressSaveObserver(this, userName, mobile, address));
    }

}
