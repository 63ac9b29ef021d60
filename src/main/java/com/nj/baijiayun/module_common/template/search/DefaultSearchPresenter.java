/*
 * Two-state search presenter. It starts on the history layout, handleSearch switches to the
 * results layout, and back returns to history before a second back leaves the page. Each fetch
 * records the keyword in history and requests page mPage + 1 from the subclass's model, handing
 * the response to SearchListObserver.
 */
package com.nj.baijiayun.module_common.template.search;

import com.baijiayun.basic.libwapper.http.HttpManager;

public abstract class DefaultSearchPresenter<T> extends SearchPresenter<T> {

    /**
     * Starts on history; only handleSearch sets SEARCH_LAYOUT and only handleBackPressed sets it
     * back.
     */
    private int currentLayout = HISTORY_LAYOUT;
    public static final int HISTORY_LAYOUT = 0;
    public static final int SEARCH_LAYOUT = 1;
    private String mCurrentSearch;
    /**
     * Pages already shown for the current keyword; the next request asks for mPage + 1.
     */
    int mPage = 0;

    @Override
    public void handleBackPressed() {
        if (currentLayout == SEARCH_LAYOUT) {
            mView.showHistoryLayout(true);
            currentLayout = HISTORY_LAYOUT;
        } else {
            mView.superBackPressed();
        }
    }

    @Override
    public void getCourseList(String keyword,boolean isClear, boolean isShowLoading) {

        mCurrentSearch = keyword;
        // Runs on every fetch, load-more included, so paging through "java" moves "java" to the
        // front of history again.
        mView.saveSearchString(keyword);
        if (isClear) {
            mPage = 0;
        }
        // After a clearing call mPage is 0, so page 1 is requested.
        HttpManager.getInstance().commonRequest(mModel.getList(mCurrentSearch,mPage + 1),new SearchListObserver(this, isShowLoading, isClear));


    }

    @Override
    public void handleSearchClick(String keyword) {
        // In results mode a new keyword reloads from page 1; from history it first switches
        // layouts through handleSearch.
        if (currentLayout == SEARCH_LAYOUT)
            getCourseList(keyword,true, true);
        else
            handleSearch(keyword);
    }

    @Override
    public void handleSearchEtClick() {
        if (currentLayout == SEARCH_LAYOUT)
            mView.showSearchTxt();
    }

    @Override
    public void handleSearch(String keyword) {
        mView.showHistoryLayout(false);
        currentLayout = SEARCH_LAYOUT;
        getCourseList(keyword,true, true);
    }

    @Override
    public void getCourseList(boolean isClear) {
        // Load-more reuses the last keyword without the loading view; before any search
        // mCurrentSearch is null, which saveSearchString skips.
        getCourseList(mCurrentSearch,isClear, false);
    }

    public DefaultSearchPresenter(SearchView mView) {
        this.mView = mView;
        // getSearchModel runs inside this constructor, before subclass field initializers, so it
        // must not depend on subclass fields.
        this.mModel = getSearchModel();
    }

    protected abstract SearchModel<T> getSearchModel();
}
