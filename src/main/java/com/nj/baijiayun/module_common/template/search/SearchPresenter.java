/*
 * Abstract presenter contract that the activity and its listeners call for searching, paging, back
 * presses and input focus; DefaultSearchPresenter implements it with a history/results state.
 */
package com.nj.baijiayun.module_common.template.search;

import com.baijiayun.basic.mvp.BasePresenter;

public abstract class SearchPresenter<T> extends BasePresenter<SearchView<T>, SearchModel<T>> {
    public abstract void handleBackPressed();

    public abstract void getCourseList(String keyword,boolean isClear, boolean isShowLoading);

    public abstract void handleSearchClick(String keyword);

    public abstract void handleSearchEtClick();

    public abstract void handleSearch(String keyword);

    public abstract void getCourseList(boolean isClear);

}
