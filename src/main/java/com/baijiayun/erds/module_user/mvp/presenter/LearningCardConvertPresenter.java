package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_user.mvp.contract.LearningCardConvertContract;
import com.baijiayun.erds.module_user.mvp.model.UserModel;
import com.nj.baijiayun.module_common.address.bean.AddressBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Redeems a card. A card that ships goods is refused with status CODE_NEED_ADDRESS (301) until an address goes
 * with it: the user then picks one, confirms it and redeems again.
 */
public class LearningCardConvertPresenter extends LearningCardConvertContract.ILearningCardConvertPresenter {
    static final int CODE_NEED_ADDRESS = 301;
    AddressBean mAddress;

    public LearningCardConvertPresenter(LearningCardConvertContract.ILearningCardConvertView view) {
        mView = view;
        mModel = new UserModel();
    }

    @Override
    public void convertLearningCard(String code, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("card_number", code);
        params.put("card_password", password);
        if (mAddress != null) {
            params.put("address_id", String.valueOf(mAddress.getId()));
        }
        HttpManager.getInstance().commonRequest(mModel.convertLearningCard(params), new ConvertCardObserver(this));
    }

    @Override
    public void handleSelectAddress(AddressBean addressBean) {
        mAddress = addressBean;
        mView.showAddressDialog(addressBean);
    }

    @Override
    public void cancelConvert() {
        mAddress = null;
    }
}
