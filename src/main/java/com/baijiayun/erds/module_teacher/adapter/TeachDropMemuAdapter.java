/*
 * Supplies the two panels of the teacher-list drop-down menu: a two-column category picker and a
 * region grid. The helper listeners in this package write the choice into selectedClassify or
 * selectedFilter and call onFilterDone. That method reports the category id, or 0 when none is
 * chosen, together with the region index, to the registered OnFilterDoneListener.
 * onTitleChangeListener lets a category pick rename the first tab.
 */
package com.baijiayun.erds.module_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.erds.module_teacher.R;
import com.baijiayun.erds.module_teacher.activity.TeacherListActivity;
import com.baijiayun.erds.module_teacher.bean.TeacherFilterBean;
import com.nj.baijiayun.module_common.bean.Classify;
import com.nj.baijiayun.module_common.bean.FilterBean;
import com.nj.baijiayun.module_common.bean.FilterItem;
import com.nj.baijiayun.module_common.widget.FilterView;
import com.nj.baijiayun.module_common.widget.MultiGridView;
import com.nj.baijiayun.module_common.widget.dropmenu.DropMenuAdapter;
import com.nj.baijiayun.module_common.widget.dropmenu.DropMenuUtil;
import com.nj.baijiayun.module_common.widget.dropmenu.typeview.DoubleListView;

import java.util.ArrayList;
import java.util.List;

public class TeachDropMemuAdapter implements DropMenuAdapter {

    final Context mContext;
    /**
     * Tab labels. Their count sets getMenuCount; position 0 is the category panel and 1 the region
     * panel.
     */
    private static final String[] TITLES = {"分类", "筛选"};

    private List<? extends Classify> mClassifyList;
    private List<? extends FilterItem> mFilterList;

    private FilterView multiGridAdapter;

    private DoubleListView<Classify, Classify> mComTypeDoubleListView;

    /**
     * Package-visible so the helper listeners can set it. It stays null until a category is
     * picked.
     */
    Classify selectedClassify;
    /**
     * First confirmed region index, 0 until the grid is confirmed.
     */
    int selectedFilter;
    private String[] titles;

    public TeachDropMemuAdapter(TeacherListActivity mContext, TeacherFilterBean data) {
        this.mContext = mContext;

        // createDoubleListView calls mClassifyList.size(), so the category list must not be null.
        mClassifyList = data.getClassifyList();
        mFilterList = data.getFilterList();
    }

    private OnFilterDoneListener onFilterDoneListener;

    public void setOnFilterDoneListener(OnFilterDoneListener onFilterDoneListener) {
        this.onFilterDoneListener = onFilterDoneListener;
    }

    DropMenuAdapter.OnTitleChangeListener onTitleChangeListener;

    @Override
    public void setOnTitleChangeListener(DropMenuAdapter.OnTitleChangeListener onTitleChangeListener) {
        this.onTitleChangeListener = onTitleChangeListener;
    }

    private View createDoubleListView() {
        DoubleListView<Classify, Classify> doubleListView = new DoubleListView<>(mContext);

        // The left column holds top-level categories and the right column their children. Both the
        // child provider and the select listener can end in onFilterDone.
        mComTypeDoubleListView = doubleListView
                .setLeftAdapter(new ClassifySingleAdapter(this, null, mContext))
                .setRightAdapter(new ClassifyFilterAdapter(this, null, mContext))
                .setOnChildProvider(new ClassifyChildProvider(this))
                .setOnSelectListener(new ClassifySelectListener(this));

        // The first category starts selected on the left, and its children fill the right column
        // with nothing selected (-1). An empty or childless category list gives an empty right
        // column.
        mComTypeDoubleListView.setLeftList((List<Classify>) mClassifyList, 0);
        List<? extends Classify> child = mClassifyList.size() > 0 ? mClassifyList.get(0).getChild() : null;

        mComTypeDoubleListView
                .setRightList((List<Classify>) (child == null ? new ArrayList<Classify>() : child), -1);

        mComTypeDoubleListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color.common_b_c_fafafa));

        return mComTypeDoubleListView;
    }

    private View createMultiGridView() {
        List<FilterBean> options = new ArrayList<>();
        // Every region option goes into a single group of the grid.
        options.add(new FilterBean("地域", mFilterList));
        multiGridAdapter = new FilterView(mContext, options);
        return new MultiGridView(mContext).setFilterBinder(multiGridAdapter).setOnConfirmListener(new FilterSelectListener(this));
    }

    final void onFilterDone() {
        if (onFilterDoneListener != null) {
            // Example: category id 12 with region index 2 reports (12, 2). With no category picked
            // it reports (0, 2).
            onFilterDoneListener.onFilterDone(selectedClassify == null ? 0 : selectedClassify.getId(), selectedFilter);
        }
    }

    @Override
    public int getBottomMargin(int position) {
        return position == 3 ? 0 : DropMenuUtil.dpToPx(mContext, 140);
    }

    @Override
    public int getMenuCount() {
        return TITLES.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return TITLES[position];
    }

    @Override
    public View getView(int position, FrameLayout container) {
        // Positions 0 and 1 build a fresh panel on every call. Only other positions return the
        // container's existing child.
        View view = container.getChildAt(position);
        switch (position) {
            case 0:
                view = createDoubleListView();
                break;
            case 1:
                view = createMultiGridView();
                break;
        }
        return view;
    }

    public interface OnFilterDoneListener {

        /**
         * Receives the category id (0 for none) and the region index.
         */
        void onFilterDone(int selectedClassify, int selectedPos);
    }


}
