package com.nj.baijiayun.module_common.widget.dropmenu.typeview;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * A tap in one column of a DoubleListView. On the left it refills the right column with the
 * row's children; on the right it reports the checked left row with the tapped one.
 */
class DoubleListItemClickListener implements AdapterView.OnItemClickListener {
    private final DoubleListView listView;
    private final boolean left;

    DoubleListItemClickListener(DoubleListView listView, boolean left) {
        this.listView = listView;
        this.left = left;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (left) {
            List children = listView.childrenOf(listView.leftAdapter.getItem(position), position);
            listView.setRightData(children, -1);
        } else {
            int leftPosition = listView.leftListView.getCheckedItemPosition();
            Object leftItem = leftPosition >= 0 ? listView.leftAdapter.getItem(leftPosition) : null;
            listView.onRightSelected(leftItem, listView.rightAdapter.getItem(position));
        }
    }
}
