/*
 * Connects the starred-topics and joined-topics tabs. The model fetches one page of either list by
 * page number. For each list the presenter offers a plain first load and a variant that controls
 * the loading view and whether paging starts over.
 */
package com.baijiayun.erds.module_community.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.template.multirecycler.ListDataView;

import io.reactivex.Observable;

/**
 * My community: the topics I starred and the topics I took part in, paged.
 */
public interface MyCommunityContract {
    interface IMyCommunityView extends ListDataView<TopicInfoBean> {
    }

    interface IMyCommunityModel extends BaseModel {
        Observable<ListItemResult<TopicInfoBean>> getFavoritesInfo(int page);

        Observable<ListItemResult<TopicInfoBean>> getParticipateInfo(int page);
    }

    abstract class IMyCommunityPresenter extends BasePresenter<IMyCommunityView, IMyCommunityModel> {
        public abstract void getFavoritesInfo();

        /**
         * MyCommunityFragment passes showLoading false for pull to refresh and load more.
         * resetPage is true for a refresh and false for load more.
         */
        public abstract void getFavoritesInfo(boolean showLoading, boolean resetPage);

        public abstract void getParticipateInfo();

        public abstract void getParticipateInfo(boolean showLoading, boolean resetPage);
    }
}
