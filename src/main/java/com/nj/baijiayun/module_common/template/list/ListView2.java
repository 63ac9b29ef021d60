/*
 * View contract for list screens that adds a no-more-data notice to the list data callbacks.
 */
package com.nj.baijiayun.module_common.template.list;

import com.nj.baijiayun.module_common.template.multirecycler.ListDataView;

public interface ListView2<T> extends ListDataView<T> {
    void showNoMoreToast();
}
