/*
 * A single list in single-choice mode, so a tap checks its row. SingleListItemClickListener then
 * hands that row's item to onItemClickListener. setData refills the adapter first and sets the
 * check afterwards.
 */
package com.nj.baijiayun.module_common.widget.dropmenu.typeview;

import android.content.Context;
import android.graphics.Color;
import android.widget.ListView;

import com.baijiayun.basic.interfaces.OnFilterItemClickListener;
import com.nj.baijiayun.module_common.widget.dropmenu.SimpleTextAdapter;

import java.util.List;

/**
 * A one-column panel: a tap checks the row and reports its item.
 */
public class SingleListView<T> extends ListView {
    SimpleTextAdapter<T> adapter;
    OnFilterItemClickListener<T> onItemClickListener;

    public SingleListView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setDivider(null);
        setBackgroundColor(Color.WHITE);
        setOnItemClickListener(new SingleListItemClickListener(this));
    }

    /**
     * Use this overload rather than ListView.setAdapter. The click listener reads items through
     * the adapter field, and only this method sets that field.
     */
    public SingleListView<T> setAdapter(SimpleTextAdapter<T> adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
        return this;
    }

    public SingleListView<T> setOnItemClickListener(OnFilterItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void setData(List<T> list, int checkedPosition) {
        adapter.setList(list);
        setChecked(checkedPosition);
    }

    public void setChecked(int position) {
        // The range check uses the refilled adapter's count, so -1 or a position past the end
        // clears every choice.
        if (position >= 0 && position < adapter.getCount()) {
            setItemChecked(position, true);
        } else {
            clearChoices();
        }
    }
}
