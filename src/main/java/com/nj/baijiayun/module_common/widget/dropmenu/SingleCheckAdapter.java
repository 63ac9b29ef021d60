package com.nj.baijiayun.module_common.widget.dropmenu;

import android.content.Context;

import com.baijiayun.basic.widget.FilterCheckedTextView;

import java.util.List;

/**
 * A panel list in which one row is checked at a time; its rows are named by getItemTitle and
 * styled in setupView.
 */
public abstract class SingleCheckAdapter<T> extends SimpleTextAdapter<T> {

    public SingleCheckAdapter(List<T> list, Context context) {
        super(list, context);
    }

    public abstract String getItemTitle(T item);

    protected abstract void setupView(FilterCheckedTextView view);

    @Override
    public String provideText(T item) {
        return getItemTitle(item);
    }

    @Override
    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
        setupView(checkedTextView);
    }
}
