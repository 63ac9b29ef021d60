package com.nj.baijiayun.module_common.widget.dropmenu;

import android.content.Context;

import java.util.List;

/**
 * The left list of a two-column panel.
 */
public abstract class LeftTextAdapter<T> extends SimpleTextAdapter<T> {

    public LeftTextAdapter(List<T> list, Context context) {
        super(list, context);
    }
}
