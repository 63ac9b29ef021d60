/*
 * Defines the view, presenter and model for the user's own library list. The model returns a
 * ListResult Observable, the presenter unwraps it, and the view gets plain data or a
 * MultiStateView state.
 */
package com.baijiayun.erds.module_library.contact;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_library.bean.MyLibraryBean;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

import java.util.List;

public interface MyLibraryContact {
    interface IMyLibraryView extends MultiStateView {

        /**
         * Receives the unwrapped list once the request succeeds.
         */
        void dataSuccess(List<MyLibraryBean> data);
    }

    abstract class IMyLibraryPresenter extends BasePresenter<IMyLibraryView, IMyLibraryModel> {
        public abstract void getMyLibrary();
    }

    interface IMyLibraryModel extends BaseModel {

        Observable<ListResult<MyLibraryBean>> getMyLibrary();
    }
}
