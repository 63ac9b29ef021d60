/*
 * Declares the main screen's contract. The model fetches the app config and the new-message reply
 * as raw JSON, and the presenter's two calls start those requests. The view adds nothing to
 * BaseView.
 */
package com.baijiayun.erds.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.AppConfigBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

/**
 * Main screen: unread-notice flag and web config, fetched in the background.
 */
public interface MainContract {
    interface IMainView extends BaseView {
    }

    interface IMainModel extends BaseModel {
        Observable<BaseResult<AppConfigBean>> getAppConfigInfo();

        /**
         * Returns the raw JSON reply so that NoticeObserver can read data.message itself.
         * MainModel does not send the type.
         */
        Observable<JsonObject> getNoticeInfo(int type);
    }

    abstract class IMainPresenter extends BasePresenter<IMainView, IMainModel> {
        public abstract void getAppConfigInfo();

        public abstract void getNoticeInfo();
    }
}
