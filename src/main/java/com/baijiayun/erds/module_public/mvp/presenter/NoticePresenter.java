/*
 * Loads the newest notice through NoticeModel once per getNoticeInfo call; the response goes to a
 * NoticeObserver created with this presenter, which holds the view.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.mvp.contract.NoticeContract;
import com.baijiayun.erds.module_public.mvp.model.NoticeModel;

public class NoticePresenter extends NoticeContract.NoticePresenter {

    public NoticePresenter(NoticeContract.INoticeView mView) {
        this.mView = mView;
        mModel = new NoticeModel();
    }

    @Override
    public void getNoticeInfo() {
        HttpManager.getInstance().commonRequest(
                mModel.getNoticeInfo(),
                new NoticeObserver(this));
    }
}
