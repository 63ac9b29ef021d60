/*
 * Two list columns of equal width, each in single-choice mode. A left tap goes through
 * DoubleListItemClickListener to childrenOf, which asks the child loader, or failing that the
 * child provider, for that row's children. setRightData then shows them with nothing checked and
 * hides the right column when there are none. A right tap reports the left column's checked item,
 * together with the tapped right item, to both selection listeners. Both adapters must be set
 * before any data call or tap, because the data setters and the click path use them without null
 * checks.
 */
package com.nj.baijiayun.module_common.widget.dropmenu.typeview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nj.baijiayun.module_common.widget.dropmenu.SimpleTextAdapter;

import java.util.List;

/**
 * A two-column panel: a tap on a left row checks it and fills the right column with what the
 * child loader returns for it; a tap on a right row reports the left and right items.
 */
public class DoubleListView<L, R> extends LinearLayout {
    final ListView leftListView;
    final ListView rightListView;
    /**
     * Package-visible so that the click listener can read items through these adapters; each stays
     * null until its setter is called.
     */
    SimpleTextAdapter<L> leftAdapter;
    SimpleTextAdapter<R> rightAdapter;
    /**
     * Two slots that do the same job: childrenOf uses childLoader when it is set and falls back to
     * childProvider only when childLoader is null.
     */
    OnLeftItemClickListener<L, R> childLoader;
    OnChildProvider<L, R> childProvider;
    /**
     * When both selection listeners are set, each right tap calls both of them, selectListener
     * first.
     */
    OnRightItemClickListener<L, R> selectListener;
    OnSelectListener<L, R> onSelectListener;

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        leftListView = newListView(context);
        rightListView = newListView(context);
        // A width of 0 with weight 1 on each column splits the row's width evenly while both
        // columns are visible.
        addView(leftListView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightListView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        leftListView.setOnItemClickListener(new DoubleListItemClickListener(this, true));
        rightListView.setOnItemClickListener(new DoubleListItemClickListener(this, false));
    }

    private static ListView newListView(Context context) {
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setDivider(null);
        return listView;
    }

    public DoubleListView<L, R> setLeftAdapter(SimpleTextAdapter<L> adapter) {
        leftAdapter = adapter;
        leftListView.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> setRightAdapter(SimpleTextAdapter<R> adapter) {
        rightAdapter = adapter;
        rightListView.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> setChildLoader(OnLeftItemClickListener<L, R> childLoader) {
        this.childLoader = childLoader;
        return this;
    }

    public DoubleListView<L, R> setOnChildProvider(OnChildProvider<L, R> childProvider) {
        this.childProvider = childProvider;
        return this;
    }

    public DoubleListView<L, R> setSelectListener(OnRightItemClickListener<L, R> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public DoubleListView<L, R> setOnSelectListener(OnSelectListener<L, R> onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    /**
     * The check is applied after setList, so the position is tested against the new list. A
     * position of -1, or 5 in a three-item list, clears the check instead of failing.
     */
    public void setLeftData(List<L> list, int checkedPosition) {
        leftAdapter.setList(list);
        setLeftChecked(checkedPosition);
    }

    public void setLeftList(List<L> list, int checkedPosition) {
        setLeftData(list, checkedPosition);
    }

    public void setRightData(List<R> list, int checkedPosition) {
        rightAdapter.setList(list);
        check(rightListView, checkedPosition);
        // A null or empty child list, such as one for a left row that is itself the choice, sets
        // the right column to GONE. A GONE column takes no space, so the left column's weight
        // gives it the whole width.
        rightListView.setVisibility(list == null || list.isEmpty() ? GONE : VISIBLE);
    }

    public void setRightList(List<R> list, int checkedPosition) {
        setRightData(list, checkedPosition);
    }

    public void setLeftChecked(int position) {
        check(leftListView, position);
    }

    public View getLeftListView() {
        return leftListView;
    }

    /**
     * The position is checked against the list view's current count; anything out of range clears
     * the choice.
     */
    private static void check(ListView listView, int position) {
        if (position >= 0 && position < listView.getCount()) {
            listView.setItemChecked(position, true);
        } else {
            listView.clearChoices();
        }
    }

    /**
     * A left row was tapped: its children, which may be empty when the row is itself the choice.
     */
    List<R> childrenOf(L item, int position) {
        // The third argument is always true on this path.
        if (childLoader != null) {
            return childLoader.onLeftItemClick(item, position, true);
        }
        if (childProvider != null) {
            return childProvider.getChildren(item, position, true);
        }
        // A null result here goes on to setRightData, which empties the right list and hides the
        // column.
        return null;
    }

    void onRightSelected(L left, R right) {
        if (selectListener != null) {
            selectListener.onRightItemClick(left, right);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelect(left, right);
        }
    }

    public interface OnLeftItemClickListener<L, R> {
        List<R> onLeftItemClick(L item, int position, boolean isLastMenu);
    }

    public interface OnRightItemClickListener<L, R> {
        void onRightItemClick(L left, R right);
    }

    public interface OnChildProvider<L, R> {
        List<R> getChildren(L item, int firstPosition, boolean isLeaf);
    }

    public interface OnSelectListener<L, R> {
        void onSelect(L left, R right);
    }
}
