package com.nj.baijiayun.module_common.widget.dropmenu;

import android.content.Context;

import com.baijiayun.basic.widget.FilterCheckedTextView;

import java.util.List;

/**
 * The list of the choices under the checked left row; its rows are named by getItemTitle and
 * styled in setupView.
 */
public abstract class MultiCheckAdapter<T> extends SimpleTextAdapter<T> {

    public MultiCheckAdapter(List<T> list, Context context) {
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
