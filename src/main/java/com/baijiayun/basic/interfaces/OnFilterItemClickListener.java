package com.baijiayun.basic.interfaces;

/**
 * Called with the item a user picks in a filter list.
 */
public interface OnFilterItemClickListener<T> {

    void onItemClick(T item);
}
