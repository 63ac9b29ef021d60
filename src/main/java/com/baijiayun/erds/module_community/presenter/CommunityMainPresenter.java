/*
 * Loads the community main screen by zipping the first topic page with the hot-group list and
 * handing the combined result to one callback. The topic list is filtered by the stored group id,
 * which defaults to 0 and is read on every request. setGroupId must therefore run before
 * getPageInfo or getListObservable for the filter to apply.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;
import com.baijiayun.erds.module_community.contract.CommunityMainContract;
import com.baijiayun.erds.module_community.model.CommunityMainModel;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

import io.reactivex.Observable;

public class CommunityMainPresenter extends CommunityMainContract.ICommunityMainPresenter {
    private int mGroupId;

    public CommunityMainPresenter(CommunityMainContract.ICommunityMainView view) {
        super(view);
        mModel = new CommunityMainModel();
    }

    @Override
    public Observable<RefreshList<TopicInfoBean>> getListObservable(int page, int pageSize) {
        // The double cast through the raw Observable changes only the compile-time type and adds
        // no runtime check, so a mismatched element type would surface only when items are used.
        return (Observable<RefreshList<TopicInfoBean>>) (Observable) ((CommunityMainContract.ICommunityMainModel) mModel).getTopicList(page, mGroupId, pageSize);
    }

    @Override
    public void getPageInfo(int pageSize) {
        // Resetting to 0 makes the request below ask for page 1 (mPage + 1).
        mPage = 0;
        // combine the first topic page with the hot groups into one result
        Observable observable = Observable.zip(getListObservable(mPage + 1, pageSize),
                ((CommunityMainContract.ICommunityMainModel) mModel).getHotGroup(),
                new CommunityHotTopicZipper(this)
        );
        // The zipped result goes to this one callback, so the topics and groups succeed or fail
        // together.
        HttpManager.getInstance().commonRequest(observable, new CommunityMainCallback(this));
    }

    @Override
    public void setGroupId(int groupId) {
        this.mGroupId = groupId;
    }

}
