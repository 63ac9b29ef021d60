/*
 * MVP contract for the notice overview. The presenter loads the newest notice from the model. The
 * view receives only the inner Message, which is the type that NoticeAdapter.setMessage accepts.
 */
package com.baijiayun.erds.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_public.bean.NewestNoticeBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public interface NoticeContract {

    interface INoticeView extends MultiStateView {
        void dataSuccess(NewestNoticeBean.Message message);
    }

    abstract class NoticePresenter extends BasePresenter<INoticeView, INoticeModel> {
        public abstract void getNoticeInfo();
    }

    interface INoticeModel extends BaseModel {
        Observable<BaseResult<NewestNoticeBean>> getNoticeInfo();
    }
}
