/*
 * Builds the right-hand list of the two-level category menu from the children of the tapped left
 * item. When that item has no children and is a leaf, the tap counts as the final choice: it
 * renames tab 0, stores the item on the owning adapter and fires the filter callback.
 */
package com.baijiayun.erds.module_teacher.adapter;

import com.baijiayun.basic.utils.CommonUtil;
import com.nj.baijiayun.module_common.bean.Classify;
import com.nj.baijiayun.module_common.widget.dropmenu.typeview.DoubleListView;

import java.util.List;

class ClassifyChildProvider implements DoubleListView.OnChildProvider<Classify, Classify> {
    private final TeachDropMemuAdapter adapter;

    ClassifyChildProvider(TeachDropMemuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public List<Classify> getChildren(Classify firstItem, int firstPosition, boolean isLeaf) {
        List<? extends Classify> child = firstItem.getChild();
        if (CommonUtil.isEmpty(child) && isLeaf) {
            if (adapter.onTitleChangeListener != null) {
                adapter.onTitleChangeListener.onTitleChange(0, firstItem.getTitle());
            }
            adapter.selectedClassify = firstItem;
            adapter.onFilterDone();
        }
        // May return an empty or null list. The unchecked cast only narrows the wildcard type for
        // DoubleListView.
        return (List<Classify>) child;
    }
}
