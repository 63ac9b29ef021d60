/*
 * MVP contract for the account detail screen. The model returns change records as an Observable of
 * ListResult, the presenter declares getAccountDetailInfo, and the view receives the record list
 * through dataSuccess. Because the view extends MultiStateView, it also covers the base view
 * states.
 */
package com.baijiayun.erds.module_balance.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_balance.bean.ChangeItemBean;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

import java.util.List;

public interface AccountDetailContract {

    interface IAccountDetailModel extends BaseModel {
        Observable<ListResult<ChangeItemBean>> getAccountDetailInfo();
    }

    interface IAccountDetailView extends MultiStateView {
        void dataSuccess(List<ChangeItemBean> itemList);
    }

    abstract class AAccountDetailPresenter extends BasePresenter<IAccountDetailView, IAccountDetailModel> {
        public abstract void getAccountDetailInfo();
    }
}
