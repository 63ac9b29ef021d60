package com.baijiayun.basic.adapter.recycleview2;

import android.view.ViewGroup;

/**
 * Maps the items of a multi-type list to view types and makes the holder of each type.
 */
public interface ViewTypeFactory {
    int getViewType(Object data);

    BaseMultTypeViewHolder createViewHolder(ViewGroup parent, int viewType);
}
