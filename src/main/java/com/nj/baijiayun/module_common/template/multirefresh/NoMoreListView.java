/*
 * View callbacks for a paged list, adding a no-more-data notice.
 */
package com.nj.baijiayun.module_common.template.multirefresh;

import com.nj.baijiayun.module_common.template.multirecycler.ListDataView;

public interface NoMoreListView<T> extends ListDataView<T> {

	void showNoMoreToast();
}
