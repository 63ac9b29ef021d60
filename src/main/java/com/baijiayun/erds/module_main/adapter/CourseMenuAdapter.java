/*
 * Supplies the three dropdown panels of a course filter menu and keeps the current choice in a
 * CourseFilterResult. The constructor takes classify, sort and filter data from a
 * CourseFilterSource and sizes the default result by the number of filter groups. getView then
 * builds a two-level classify list for position 0, a sort list for position 1 and a grid of filter
 * groups for position 2. Helper adapters and listeners receive this instance, and results leave
 * through onFilterDone to the registered OnFilterDoneListener. resetSelection needs all three
 * panels built first.
 */
package com.baijiayun.erds.module_main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.bean.CourseClassifyData;
import com.baijiayun.erds.module_main.bean.CourseFilterResult;
import com.baijiayun.erds.module_main.bean.CourseFilterSource;
import com.nj.baijiayun.module_common.bean.Classify;
import com.nj.baijiayun.module_common.bean.CourseFilterItem;
import com.nj.baijiayun.module_common.bean.FilterBean;
import com.nj.baijiayun.module_common.widget.FilterView;
import com.nj.baijiayun.module_common.widget.MultiGridView;
import com.nj.baijiayun.module_common.widget.dropmenu.DropMenuAdapter;
import com.nj.baijiayun.module_common.widget.dropmenu.DropMenuUtil;
import com.nj.baijiayun.module_common.widget.dropmenu.typeview.DoubleListView;
import com.nj.baijiayun.module_common.widget.dropmenu.typeview.SingleListView;

import java.util.ArrayList;
import java.util.List;

public class CourseMenuAdapter implements DropMenuAdapter {

    /**
     * One item list per filter group; the grid panel reads indexes 0, 1 and 2, so it needs at
     * least three groups.
     */
    private final List<List<CourseFilterItem>> mFilterList;
    private final List<CourseFilterItem> sortList;
    OnTitleChangeListener onTitleChangeListener;
    final Context mContext;
    private String[] titles;
    private List<CourseClassifyData> mClassifyList;
    /**
     * Package-private, as are onTitleChangeListener and mContext, so classes in this package that
     * are handed this instance can reach them.
     */
    CourseFilterResult mResult;

    private OnFilterDoneListener onFilterDoneListener;
    private DoubleListView<Classify, Classify> mComTypeDoubleListView;
    private SingleListView<CourseFilterItem> mSingleListView;
    private FilterView multiGridAdapter;

    public CourseMenuAdapter(Context context, String[] titles, CourseFilterSource source) {
        this.mContext = context;
        this.titles = titles;
        this.mClassifyList = source.getClassify();
        this.sortList = source.getSort();
        this.mFilterList = source.getFilter();
        // A null filter list gives a default result sized 0 instead of failing on size().
        this.mResult = CourseFilterResult.defaultResult(mFilterList == null ? 0 : mFilterList.size());
    }

    private View createDoubleListView() {
        DoubleListView<Classify, Classify> doubleListView = new DoubleListView<>(mContext);
        this.mComTypeDoubleListView = doubleListView
                .setLeftAdapter(new ClassifyTextAdapter(this, null, mContext))
                .setRightAdapter(new ClassifyFilterAdapter(this, null, mContext))
                .setChildLoader(new ClassifyChildLoader(this))
                .setSelectListener(new ClassifySelectListener(this));
        // Raw casts pass the typed classify list into a view declared on Classify; the left list
        // starts checked at index 0.
        mComTypeDoubleListView.setLeftData((List<Classify>) (List) mClassifyList, 0);
        // The right side starts with the children of the first classify entry; an empty classify
        // list or a null child list both fall back to an empty list, but mClassifyList itself must
        // not be null.
        List<CourseClassifyData.ChildBean> allClassify = mClassifyList.size() > 0 ? mClassifyList.get(0).getChild() : null;
        if (allClassify == null) {
            allClassify = new ArrayList<>();
        }
        // The right list gets -1 as its selection argument, where the left list got 0.
        mComTypeDoubleListView.setRightData((List) allClassify, -1);
        mComTypeDoubleListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color.common_b_c_fafafa));
        return mComTypeDoubleListView;
    }

    private View createMultiGridView() {
        ArrayList<FilterBean> filterBean = new ArrayList<>();
        // Groups 0, 1 and 2 are labelled by type, by teacher and by price, in that fixed order.
        filterBean.add(new FilterBean("按类型", mFilterList.get(0)));
        filterBean.add(new FilterBean("按老师", mFilterList.get(1)));
        filterBean.add(new FilterBean("按价格", mFilterList.get(2)));
        multiGridAdapter  = new FilterView(mContext, filterBean);
        return new MultiGridView(mContext)
                .setFilterBinder(multiGridAdapter)
                .setOnConfirmListener(new FilterGridListener(this));
    }

    private View createSingleListView() {
        this.mSingleListView  = new SingleListView<CourseFilterItem>(mContext)
                .setAdapter(new SortFilterAdapter(this, null, mContext))
                .setOnItemClickListener(new SortItemClickListener(this));
        mSingleListView.setData(sortList, 0);
        return mSingleListView;
    }

    /**
     * With no listener registered, the result is dropped without notice.
     */
    final void onFilterDone(CourseFilterResult result) {
        if (onFilterDoneListener != null) onFilterDoneListener.onFilterDone(result);
    }

    @Override
    public int getBottomMargin(int position) {
        // Only position 3 gets no bottom margin; every other position gets 140dp converted to
        // pixels by DropMenuUtil.
        if(position == 3) {
            return 0;
        }

        return DropMenuUtil.dipToPx(mContext, 140);
    }

    public interface OnFilterDoneListener {
        void onFilterDone(CourseFilterResult result);
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Positions 0 to 2 build a fresh panel on each call and replace the stored view field; any
        // other position returns the container's existing child at that index, which may be null.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = createDoubleListView();
                break;
            case 1:
                view = createSingleListView();
                break;
            case 2:
                view = createMultiGridView();
                break;
        }
        return view;
    }

    /**
     * Rebuilds a three-entry default result, checks index 0 in the sort list and the left classify
     * list, selects position in the grid, and puts position as the first filter entry, so
     * resetSelection(2) leaves 2 at filter index 0. Every panel field must already be set by
     * getView, or the calls below throw NullPointerException.
     */
    public void resetSelection(int position) {
        mResult = CourseFilterResult.defaultResult(3);
        mSingleListView.setChecked(0);
        mComTypeDoubleListView.setLeftChecked(0);
        multiGridAdapter.setSelectedId(position);
        mResult.getFilter().remove(0);
        mResult.getFilter().add(0, position);

        // Titles 0 and 1 return to their initial text; the grid title at index 2 is not updated
        // here.
        if (onTitleChangeListener != null) {
            onTitleChangeListener.onTitleChange(0, titles[0]);
            onTitleChangeListener.onTitleChange(1, titles[1]);
        }
        // The listener receives the reset result after the titles have changed.
        onFilterDone(mResult);
    }

    public void setOnFilterDoneListener(OnFilterDoneListener onFilterDoneListener) {
        this.onFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public void setOnTitleChangeListener(OnTitleChangeListener onTitleChangeListener) {
        this.onTitleChangeListener = onTitleChangeListener;
    }

}
