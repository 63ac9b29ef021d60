package com.nj.baijiayun.module_common.widget.dropmenu.typeview;

import android.view.View;
import android.widget.AdapterView;

/**
 * A row of a SingleListView was tapped: the list view has checked it; its item is reported.
 */
class SingleListItemClickListener implements AdapterView.OnItemClickListener {
    private final SingleListView listView;

    SingleListItemClickListener(SingleListView listView) {
        this.listView = listView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listView.onItemClickListener != null) {
            listView.onItemClickListener.onItemClick(listView.adapter.getItem(position));
        }
    }
}
