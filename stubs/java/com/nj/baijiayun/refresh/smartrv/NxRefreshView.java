/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (not served): a SmartRefreshLayout that
 * holds its own vertical RecyclerView and reports to a RefreshLoadListener.
 */
package com.nj.baijiayun.refresh.smartrv;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.nj.baijiayun.refresh.SmartRefreshLayout;

public class NxRefreshView extends SmartRefreshLayout implements RefreshContainer {

    private final RecyclerView recyclerView;

    public NxRefreshView(Context context) {
        this(context, null);
    }

    public NxRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setContentView(recyclerView);
    }

    @Override
    protected void onFinishInflate() {
        // the content is the RecyclerView made in the constructor, not an inflated child
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshLoadListener(RefreshLoadListener listener) {
        setOnRefreshLoadMoreListener(listener == null ? null : new RefreshLoadRelay(this, listener));
    }
}
