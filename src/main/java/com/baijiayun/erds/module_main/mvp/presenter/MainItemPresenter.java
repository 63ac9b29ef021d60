/*
 * Loads home-page data: the request comes from MainItemModel, and HttpManager delivers the
 * response to a HomePageObserver tied to this presenter.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_main.mvp.contract.MainItemContact;
import com.baijiayun.erds.module_main.mvp.module.MainItemModel;

public class MainItemPresenter extends MainItemContact.IMainItemPresenter {

    public MainItemPresenter(MainItemContact.IMainItemView view) {
        mView = view;
        mModel = new MainItemModel();
    }


    @Override
    public void getHomePageData() {
        HttpManager.getInstance()
                .commonRequest(((MainItemContact.IMainItemModel) mModel).getHomePageData(), new HomePageObserver(this));
    }
}
