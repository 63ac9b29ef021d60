/*
 * Shows a two-pane picker: a vertical list on the left, and a grid on the right whose items a
 * subclass builds from the shared data for the selected left position. A subclass supplies the
 * adapter factory, the right-item builder and the two selection callbacks. setData fills the left
 * list and the first right list. After that, a left click goes through LeftItemClickListener,
 * which reports the change, stores the right list's scroll under the old position, switches
 * selectedPosition and rebuilds the right list. scrollStates maps each visited left position to
 * the right list's first visible item and its top offset, so going back to a position restores
 * where it was scrolled.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.baijiayun.basic.adapter.recycleview2.BaseMultTypeRvAdapter;
import com.baijiayun.basic.adapter.recycleview2.BaseViewHolder;
import com.nj.baijiayun.module_common.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseDoubleRecycleView extends LinearLayout {
    List<Object> data;
    BaseMultTypeRvAdapter leftAdapter;
    BaseMultTypeRvAdapter rightAdapter;
    /**
     * Index of the current left item. Scroll states are saved under it, so it must still hold the
     * old value when saveScrollState runs.
     */
    int selectedPosition = 0;
    private RecyclerView leftRv;
    private RecyclerView rightRv;
    /**
     * Keyed by left position. Entries are only added or overwritten here.
     */
    private Map<Integer, ScrollPosition> scrollStates = new HashMap<>();

    public BaseDoubleRecycleView(Context context) {
        this(context, null);
    }

    public BaseDoubleRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BaseDoubleRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public abstract BaseMultTypeRvAdapter createAdapter();


    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.common_layout_double_recycle, this);
        leftRv = findViewById(R.id.rv_left);
        rightRv = findViewById(R.id.rv_right);

        leftRv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL ,false));
        // createAdapter is called once for each list, so the two lists get separate adapters
        // whenever it builds a new one per call.
        leftAdapter = createAdapter();
        rightAdapter = createAdapter();
        leftRv.setAdapter(leftAdapter);
        rightRv.setAdapter(rightAdapter);
        // The grid has three columns by default, and setRightSpanCount swaps in a new grid
        // manager. GridLayoutManager extends LinearLayoutManager, and the scroll save and restore
        // casts rely on that.
        rightRv.setLayoutManager(new GridLayoutManager(context, 3));

        leftAdapter.setOnItemClickListener(new LeftItemClickListener(this));
        rightAdapter.setOnItemClickListener(new BaseDoubleRecycleViewItemClickListener(this));
    }

    public BaseMultTypeRvAdapter getAdapterLeft() {
        return leftAdapter;
    }

    public BaseMultTypeRvAdapter getAdapterRight() {
        return rightAdapter;
    }

    public RecyclerView getLeftRv() {
        return leftRv;
    }

    public RecyclerView getRightRv() {
        return rightRv;
    }

    public void setRightSpanCount(int spanCount) {

        rightRv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

    }

    public abstract void onLeftItemSelected(BaseViewHolder holder, int oldPosition, int newPosition, View view, Object object);

    public abstract void onRightItemSelected(BaseViewHolder holder, int rightPosition, View view, Object object, int leftPosition);

    public abstract List<Object> buildRightItems(int leftPosition, List<Object> data);

    // 保存右侧列表在当前选中项下的滚动位置
    final void saveScrollState() {
        // The first visit to a position starts from a zero entry, then the real scroll is captured
        // whenever a position is left.
        ScrollPosition scrollPosition = scrollStates.get(selectedPosition);
        if (scrollPosition == null) {
            scrollPosition = new ScrollPosition();
            scrollPosition.offset = 0;
            scrollPosition.position = 0;
        }
        saveScroll(rightRv, scrollPosition);
        scrollStates.put(selectedPosition, scrollPosition);
    }


    void updateRightList(int leftPosition, List<Object> data) {
        if (rightAdapter != null) {
            rightAdapter.clear();
            rightAdapter.addAll(buildRightItems(leftPosition, data));
            // Scroll is restored only after the new items are added. With no saved entry for this
            // position, the list goes back to the top.
            restoreScroll(rightRv, scrollStates.get(leftPosition));
        }
    }

    private void restoreScroll(RecyclerView listview, ScrollPosition value) {
        if (listview.getLayoutManager() == null)
            return;
        // Example: a saved entry of position 6 and offset -40 puts item 6 with its top 40 px above
        // the list's top edge.
        if (value == null) {
            listview.getLayoutManager().scrollToPosition(0);
        } else {
            ((LinearLayoutManager) listview.getLayoutManager()).scrollToPositionWithOffset(value.position, value.offset);
        }
    }

    /**
     * Items are appended to the left adapter, so a second call adds them again. The right list is
     * built before selectedPosition changes, then a scroll entry is seeded for select.
     */
    public void setData(List<Object> data, int select) {
        this.data = data;
        leftAdapter.addAll(this.data);
        updateRightList(select, data);
        this.selectedPosition = select;
        saveScrollState();

    }

    private void saveScroll(RecyclerView rightRV, ScrollPosition value) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rightRV.getLayoutManager();
        // Child 0 is the first laid-out child. If none is laid out yet, the entry keeps its
        // previous values, which are zeros for a new one.
        View firstChild = linearLayoutManager.getChildAt(0);
        if (firstChild != null) {
            value.offset = firstChild.getTop();
            value.position = linearLayoutManager.getPosition(firstChild);
        }
    }


    private static class ScrollPosition {
        private int offset;
        private int position;
    }

}
