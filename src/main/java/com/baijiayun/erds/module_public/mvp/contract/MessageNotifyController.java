/*
 * MVP contract for the paged message list of one notice category. The presenter fetches messages
 * by type and page, and it can show a loading indicator. The view receives each page through
 * setdata and learns through isLoadData whether loading is complete.
 */
package com.baijiayun.erds.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_public.bean.MessageBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

import java.util.List;

public interface MessageNotifyController {

    interface MessageNotifyView extends MultiStateView {
        void showLoadV(String msg);

        void closeLoadV();

        void showToastMsg(String msg);

        void isLoadData(boolean loadComplete);

        void setdata(List<MessageBean> list);
    }

    abstract class MessageNotifyPresenter extends BasePresenter<MessageNotifyView, MessageNotifyModel> {
        /**
         * showLoading decides whether the view's loading indicator is used for this request, while
         * type and page match the model's getMessage.
         */
        public abstract void getMessage(int type, int page, boolean showLoading);
    }

    interface MessageNotifyModel extends BaseModel {
        Observable<ListItemResult<MessageBean>> getMessage(int type, int page);
    }
}
