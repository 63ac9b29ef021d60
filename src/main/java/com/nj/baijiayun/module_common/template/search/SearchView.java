/*
 * Callbacks the presenter uses to drive the screen: saving keywords, switching between history and
 * results, delivering pages, finishing paging and leaving the page.
 */
package com.nj.baijiayun.module_common.template.search;

import com.baijiayun.basic.mvp.MultiStateView;

import java.util.List;

public interface SearchView<T> extends MultiStateView {

    void LoadMore(boolean isMore);

    void dataSuccess(List<T> list, boolean isRefresh);

    void finishLoadMore(boolean isMore);

    void saveSearchString(String type);

    void showSearchTxt();

    void showHistoryLayout(boolean flag);

    void superBackPressed();

    void searchFinish();
}
