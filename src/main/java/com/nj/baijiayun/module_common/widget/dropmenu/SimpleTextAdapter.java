/*
 * Adapts a list of items to one checkable text row each. The adapter keeps its own copy of the
 * items, and getView either reuses a recycled row or builds a new one. A new row gets the filter
 * text color and is styled once through initCheckedTextView; every call then sets the row's text
 * through provideText. Subclasses supply only these two hooks.
 */
package com.nj.baijiayun.module_common.widget.dropmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baijiayun.basic.widget.FilterCheckedTextView;
import com.nj.baijiayun.module_common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One checkable text row per item of a drop-down panel list; subclasses give the text and style
 * the row.
 */
public abstract class SimpleTextAdapter<T> extends BaseAdapter {
    /**
     * Filled only by setList, which clears it and copies the given items in. Later changes to the
     * caller's list do not show until setList is called again.
     */
    private final List<T> list = new ArrayList<>();
    private final Context context;

    public SimpleTextAdapter(List<T> list, Context context) {
        this.context = context;
        setList(list);
    }

    public void setList(List<T> list) {
        this.list.clear();
        // A null list leaves the adapter empty instead of failing, so getCount returns 0.
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView textView = (FilterCheckedTextView) convertView;
        if (textView == null) {
            textView = new FilterCheckedTextView(context);
            textView.setTextColor(context.getResources().getColorStateList(R.color.common_filter_text_selector));
            // Only a newly built row is styled here. A recycled convertView keeps whatever style
            // it was built with, so the hook must not depend on the row's position.
            initCheckedTextView(textView);
        }
        textView.setText(provideText(getItem(position)));
        return textView;
    }

    public abstract String provideText(T item);

    protected abstract void initCheckedTextView(FilterCheckedTextView checkedTextView);
}
