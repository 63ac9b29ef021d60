/*
 * Handles a pick in the right-hand category column. It shows the child's title on tab 0, records
 * it as selectedClassify and calls onFilterDone, which reports the new id with the current region
 * index.
 */
package com.baijiayun.erds.module_teacher.adapter;

import com.nj.baijiayun.module_common.bean.Classify;
import com.nj.baijiayun.module_common.widget.dropmenu.typeview.DoubleListView;

class ClassifySelectListener implements DoubleListView.OnSelectListener<Classify, Classify> {
    private final TeachDropMemuAdapter adapter;

    ClassifySelectListener(TeachDropMemuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSelect(Classify firstItem, Classify item) {
        if (adapter.onTitleChangeListener != null) {
            adapter.onTitleChangeListener.onTitleChange(0, item.getTitle());
        }
        adapter.selectedClassify = item;
        adapter.onFilterDone();
    }


}
