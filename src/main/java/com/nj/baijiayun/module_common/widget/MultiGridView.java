/*
 * A vertical filter panel inflated from the basic library's layout. It holds a container that the
 * filter binder fills, plus reset and confirm buttons whose clicks go to listener objects holding
 * this view.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.R;

import java.util.List;

public class MultiGridView extends LinearLayout {
    private LinearLayout filterLayout;
    /**
     * filterBinder and confirmListener are package-private, so classes in this package can reach
     * them.
     */
    FilterView filterBinder;
    private TextView resetView,confirmView;
    OnConfirmListener confirmListener;
    public MultiGridView(Context context) {
        this(context,null);
    }

    public MultiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MultiGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.basic_merge_filter_grid,this);
        filterLayout = findViewById(R.id.filter_linearlayout);
        resetView = findViewById(R.id.reset_txt);
        confirmView = findViewById(R.id.confirm_txt);
        resetView.setOnClickListener(new MultiGridResetListener(this));
        confirmView.setOnClickListener(new MultiGridConfirmListener(this));
    }

    public MultiGridView setFilterBinder(FilterView filterViewBinder) {
        this.filterBinder = filterViewBinder;
        // The binder fills the container as soon as it is set. Setting another binder calls
        // populate on the same container again.
        this.filterBinder.populate(filterLayout);
        return this;
    }

    public MultiGridView setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Receives the list of checked ids when a confirm is reported to it.
     */
    public interface OnConfirmListener{
        void onConfirm(List<Integer> CheckedIds);
    }
}
