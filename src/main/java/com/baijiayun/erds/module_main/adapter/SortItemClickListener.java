/*
 * Handles a pick in the sort menu. It stores the item's id as the sort in the shared result, shows
 * its name as the title for tab 1, then finishes the filter.
 */
package com.baijiayun.erds.module_main.adapter;

import com.baijiayun.basic.interfaces.OnFilterItemClickListener;
import com.nj.baijiayun.module_common.bean.CourseFilterItem;

class SortItemClickListener implements OnFilterItemClickListener<CourseFilterItem> {
    final CourseMenuAdapter menuAdapter;

    SortItemClickListener(CourseMenuAdapter courseMenuAdapter) {
        this.menuAdapter = courseMenuAdapter;
    }

    @Override
    public void onItemClick(CourseFilterItem item) {
        menuAdapter.mResult.setSortId(item.getId());
        if (menuAdapter.onTitleChangeListener != null) {
            // Tab 1 is the sort tab, while the classify listeners report to tab 0.
            menuAdapter.onTitleChangeListener.onTitleChange(1, item.getName());
        }
        menuAdapter.onFilterDone(menuAdapter.mResult);
    }
}
