package com.baijiayun.erds.module_order.mvp.presenter;

import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * The default address (or the first): chosen for the order; without one the page asks for a new one.
 */
class AddressCallback extends OrderCallback<BaseResult<AddressBean>> {
    final AgainOrderPresenter presenter;

    AddressCallback(AgainOrderPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<AddressBean> result) {
        if (result.getData() == null) {
            presenter.mView.showEmptyAddress(true);
        } else {
            presenter.handleSelectAddress(result.getData());
        }
    }
}
