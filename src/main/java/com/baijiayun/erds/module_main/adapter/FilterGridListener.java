/*
 * Stores the ids confirmed in the multi-select grid as the filter in the menu's shared result,
 * then finishes the filter.
 */
package com.baijiayun.erds.module_main.adapter;

import com.nj.baijiayun.module_common.widget.MultiGridView;

import java.util.List;

class FilterGridListener implements MultiGridView.OnConfirmListener {
    final CourseMenuAdapter menuAdapter;

    FilterGridListener(CourseMenuAdapter courseMenuAdapter) {
        this.menuAdapter = courseMenuAdapter;
    }

    @Override
    public void onConfirm(List<Integer> list) {
        menuAdapter.mResult.setFilter(list);
        menuAdapter.onFilterDone(menuAdapter.mResult);
    }
}
