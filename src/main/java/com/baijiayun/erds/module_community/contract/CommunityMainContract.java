/*
 * Ties the topic-list screens together. The view is a paged list view that can also take the hot
 * tab's combined groups-and-topics result. The model fetches hot groups and a page of topics. The
 * presenter builds on the shared ListPresenter paging.
 */
package com.baijiayun.erds.module_community.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.bean.TopicHotBean;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.template.multirefresh.ListPresenter;
import com.nj.baijiayun.module_common.template.multirefresh.NoMoreListView;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

import io.reactivex.Observable;

/**
 * The community tabs: topics of one kind (hot or newest), paged; the hot tab also shows hot groups.
 */
public interface CommunityMainContract {
    interface ICommunityMainView extends NoMoreListView<TopicInfoBean> {
        void hotInfoSuccess(TopicHotBean hotBean);
    }

    interface ICommunityMainModel extends BaseModel {
        Observable<ListResult<GroupInfoBean>> getHotGroup();

        /**
         * page and size pick the slice of topics, and type picks their kind.
         */
        Observable<ListItemResult<TopicInfoBean>> getTopicList(int page, int size, int type);
    }

    abstract class ICommunityMainPresenter extends ListPresenter<TopicInfoBean, RefreshList<TopicInfoBean>, ICommunityMainView, BaseModel> {
        public ICommunityMainPresenter(ICommunityMainView view) {
            super(view);
        }

        /**
         * type chooses which kind of topics to load for the tab.
         */
        public abstract void getPageInfo(int type);

        /**
         * CommunityMainFragment calls this from its initData before super.initData, so the id is
         * in place before the base class loads anything. It passes 0 when its arguments carry no
         * group.
         */
        public abstract void setGroupId(int groupId);
    }
}
