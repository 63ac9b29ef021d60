/*
 * Presenter template that fetches one page of a typed list and hands the result to an observer
 * built with the loading and reset flags.
 */
package com.nj.baijiayun.module_common.template.multirefresh;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;

import io.reactivex.Observable;

public abstract class ListPresenter<T, R extends RefreshList<T>, V extends NoMoreListView<T>, M extends BaseModel> extends BasePresenter<V, M> {

	protected int mPage = 0;
	private int mType;

	public ListPresenter(V v) {
		this.mView = v;
	}

	/**
	 * Stores the type so later paging calls reuse it, and asks for loading to be shown.
	 */
	public void getList(int type) {
		mType = type;
		getList(true, true, type);
	}

	public void getList(boolean isLoadMore) {
		getList(false, isLoadMore, mType);
	}

	/**
	 * A true flag resets mPage to 0, so page 1 is requested; otherwise page mPage + 1 is.
	 */
	private void getList(boolean showLoading, boolean isLoadMore, int type) {
		if (isLoadMore) {
			mPage = 0;
		}
		HttpManager.getInstance().commonRequest(getListObservable(mPage + 1, type), new ListRequestObserver(this, showLoading, isLoadMore));
	}

	public abstract Observable<RefreshList<T>> getListObservable(int page, int type);
}
