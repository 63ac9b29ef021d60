/*
 * Handles a right-column pick in the classify filter by storing the child's id and title when it
 * has one, then finishing the filter with the shared result.
 */
package com.baijiayun.erds.module_main.adapter;

import com.nj.baijiayun.module_common.bean.Classify;
import com.nj.baijiayun.module_common.widget.dropmenu.typeview.DoubleListView;

class ClassifySelectListener implements DoubleListView.OnRightItemClickListener<Classify, Classify> {
    final CourseMenuAdapter menuAdapter;

    ClassifySelectListener(CourseMenuAdapter courseMenuAdapter) {
        this.menuAdapter = courseMenuAdapter;
    }

    @Override
    public void onRightItemClick(Classify p, Classify c) {
        // A child id of 0 keeps the id and title already set by the left-column click, so only the
        // filter step runs.
        if (c.getId() != 0) {
            menuAdapter.mResult.setClassifyId(c.getId());
            if (menuAdapter.onTitleChangeListener != null) {
                menuAdapter.onTitleChangeListener.onTitleChange(0, c.getTitle());
            }
        }
        menuAdapter.onFilterDone(menuAdapter.mResult);
    }
}
