package com.nj.baijiayun.module_common.widget.dropmenu;

import android.content.Context;

import java.util.List;

/**
 * The right list of a two-column panel.
 */
public abstract class RightTextAdapter<T> extends SimpleTextAdapter<T> {

    public RightTextAdapter(List<T> list, Context context) {
        super(list, context);
    }
}
