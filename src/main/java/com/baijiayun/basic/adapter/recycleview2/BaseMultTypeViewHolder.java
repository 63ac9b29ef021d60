package com.baijiayun.basic.adapter.recycleview2;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A holder for one view type of a multi-type list: it inflates its layout into the list and binds
 * one item of type T.
 */
public abstract class BaseMultTypeViewHolder<T> extends BaseViewHolder {

    public BaseMultTypeViewHolder(ViewGroup parent, @LayoutRes int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    public abstract void bindData(T data, int position, BaseRecyclerAdapter adapter);
}
