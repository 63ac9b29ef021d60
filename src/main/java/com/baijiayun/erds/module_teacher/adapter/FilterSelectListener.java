/*
 * Receives the confirmed region choice from the grid, keeps only the first selected index and
 * fires onFilterDone.
 */
package com.baijiayun.erds.module_teacher.adapter;

import com.nj.baijiayun.module_common.widget.MultiGridView;

import java.util.List;

class FilterSelectListener implements MultiGridView.OnConfirmListener {
    private final TeachDropMemuAdapter adapter;

    FilterSelectListener(TeachDropMemuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onConfirm(List<Integer> selects) {
        // Precondition: selects holds at least one index, since get(0) throws on an empty list.
        adapter.selectedFilter = selects.get(0);
        adapter.onFilterDone();
    }
}
