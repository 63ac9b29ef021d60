/*
 * Drives the teacher list screen. getClassifyInfo zips the classify and area requests into one
 * filter result for TeacherListObserver. getListObservable builds each page request from page and
 * tag, adding the stored area filter id. That id stays on the presenter and applies to every later
 * page request until getTeacherList(tag, id) replaces it.
 */
package com.baijiayun.erds.module_teacher.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_teacher.bean.TeacherFilterBean;
import com.baijiayun.erds.module_teacher.bean.TeacherInfoBean;
import com.baijiayun.erds.module_teacher.contract.TeacherListContract;
import com.baijiayun.erds.module_teacher.model.TeacherListModel;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

import io.reactivex.Observable;

public class TeacherListPresenter extends TeacherListContract.ATeacherListPresenter<ListResult<TeacherInfoBean>>{

    public TeacherListPresenter(TeacherListContract.ITeacherListView view){
        super(view);

        mModel = new TeacherListModel();
    }
    @Override
    public void getClassifyInfo() {
        Observable<BaseResult<TeacherFilterBean>> classifyAndFilterInfoN = Observable
                .zip(
                        mModel.getClassifyInfo(),
                        mModel.getFilterInfo(),
                        new TeacherFilterZipper(this));

        HttpManager.getInstance().commonRequest(
                classifyAndFilterInfoN,
                new TeacherListObserver(this)
        );


        mModel.getFilterInfo();

    }

    /**
     * Area filter id, sent as province_id with each list request; it starts at 0 and is replaced
     * on every getTeacherList(tag, id) call.
     */
    private int currentFilterId;

    @Override
    public Observable<RefreshList<TeacherInfoBean>> getListObservable(int page, int tag) {
        // The cast through a raw Observable lets the ListResult stream be returned as
        // Observable<RefreshList<TeacherInfoBean>>; because of generic erasure nothing is checked
        // here, and the elements are only treated as RefreshList further downstream.
        return (Observable<RefreshList<TeacherInfoBean>>) (Observable) mModel.getTeacherList(page,tag, this.currentFilterId);
    }


    @Override
    public void getTeacherList(int tag, int id) {
        // The id is stored before getList runs, because every page request reads currentFilterId.
        this.currentFilterId = id;
        getList(tag);
    }

    @Override
    public void getTeacherList() {
        // Uses 0 for both the tag and the area filter id.
        getTeacherList(0, 0);
    }
}
