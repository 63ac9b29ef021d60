/*
 * Callbacks through which a list presenter hands pages of items and paging state to a view.
 */
package com.nj.baijiayun.module_common.template.multirecycler;

import com.baijiayun.basic.mvp.MultiStateView;

import java.util.List;

/**
 * 描述：多分类的RecyclerView
 */
public interface ListDataView<T> extends MultiStateView {

	void dataSuccess(List<T> data, boolean isRefresh);

	void loadFinish(boolean hasMore);


}
