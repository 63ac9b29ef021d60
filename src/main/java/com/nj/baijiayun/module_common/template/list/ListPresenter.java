/*
 * Paging presenter template: subclasses build the request for a page number and pull the list out
 * of the response. pageIndex counts pages already loaded; a refresh resets it to 0, and each
 * request asks for pageIndex + 1. pageIndex is not advanced in this class. The observer receives
 * the showLoading and isRefresh flags along with the request.
 */
package com.nj.baijiayun.module_common.template.list;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

/**
 * description: 列表操作 presenter模板
 */
public abstract class ListPresenter<Response> extends BasePresenter<ListView2, BaseModel> {
    protected int pageIndex;

    public ListPresenter() {
    }

    public void loadFirstPage() {
        // First load both shows the loading view and restarts paging.
        this.requestPage(true, true);
    }

    public void getList(boolean isRefresh) {
        this.requestPage(false, isRefresh);
    }

    private void requestPage(boolean showLoading, final boolean isRefresh) {
        if (isRefresh) {
            this.pageIndex = 0;
        }

        // Example: with pageIndex at 2, load-more requests page 3, while a refresh resets the
        // index and requests page 1.
        HttpManager.getInstance().commonRequest(
                this.createRequest(this.pageIndex + 1),
                new ListRequestObserver(this, showLoading, isRefresh));
    }

    public abstract List extractList(Response response);

    public abstract Observable<Response> createRequest(int page);
}
