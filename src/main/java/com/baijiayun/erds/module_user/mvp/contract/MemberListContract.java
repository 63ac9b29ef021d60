package com.baijiayun.erds.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;

/**
 * The plan list shows the plans it is handed; it asks the server nothing.
 */
public interface MemberListContract {
    interface IMemberListView extends BaseView {
    }

    abstract class IMemberListPresenter extends BasePresenter<IMemberListView, BaseModel> {
    }
}
