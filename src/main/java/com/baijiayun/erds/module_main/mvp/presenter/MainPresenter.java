/*
 * Issues the main screen's two requests, app config and notices, through HttpManager. Each request
 * gets its own observer that holds this presenter.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_main.mvp.contract.MainContract;
import com.baijiayun.erds.module_main.mvp.module.MainModel;

public class MainPresenter extends MainContract.IMainPresenter {
    public MainPresenter(final MainContract.IMainView view) {
        mView = view;
        mModel = new MainModel();
    }

    @Override
    public void getAppConfigInfo() {
        HttpManager.getInstance().commonRequest(((MainContract.IMainModel) mModel).getAppConfigInfo(),
                new AppConfigObserver(this));
    }

    @Override
    public void getNoticeInfo() {
        // The argument 7 is passed to the model as it stands; the notice response goes to
        // NoticeObserver.
        HttpManager.getInstance().commonRequest(((MainContract.IMainModel) mModel).getNoticeInfo(7),
                new NoticeObserver(this));
    }
}
