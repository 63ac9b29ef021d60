/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (a SmartRefreshLayout-style
 * pull-to-refresh layout that no registry serves). It wraps one content view: pulling the content
 * down at its top calls the refresh listener, pulling it up at its end (or scrolling to the end with
 * auto load-more on) calls the load-more listener. The header and footer show until
 * finishRefresh() / finishLoadMore(); the enable switches and states can be read back.
 */
package com.nj.baijiayun.refresh;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.nj.baijiayun.refresh.api.RefreshComponent;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

/**
 * Takes its first inflated child as the content and steals a vertical drag past the touch slop
 * when the content is at its top (to refresh) or at its end (to load more), unless it is busy. The
 * content follows the finger at half the distance. A release at a half-distance of at least 60 dp
 * starts autoRefresh or autoLoadMore; at density 2, a 240 px drag reaches 120 px. Only one of
 * refreshing or loading can be set at a time, and its indicator stays until the matching finish
 * call. atEnd needs the content to have scrolled, unless load-more when the content is not full is
 * on.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshComponent header;
    private RefreshComponent footer;
    private int[] primaryColors;
    protected View content;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = false;
    private boolean enableLoadMoreWhenContentNotFull = false;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private float pulled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            setContentView(getChildAt(0));
        }
    }

    protected void setContentView(View view) {
        content = view;
        content.setOnScrollChangeListener(new ContentScrollListener(this));
    }

    public SmartRefreshLayout setRefreshHeader(RefreshComponent header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addIndicator(header, Gravity.TOP);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshComponent footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        addIndicator(footer, Gravity.BOTTOM);
        return this;
    }

    private void addIndicator(RefreshComponent indicator, int gravity) {
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance, gravity));
        indicator.setVisibility(GONE);
        if (primaryColors != null) {
            indicator.setPrimaryColors(primaryColors);
        }
    }

    /** Colour resources: the first for the background, the second for the indicator. */
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        if (header != null) {
            header.setPrimaryColors(primaryColors);
        }
        if (footer != null) {
            footer.setPrimaryColors(primaryColors);
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns load-more on unless setEnableLoadMore was called. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** With this on, reaching the end of the content by scrolling loads more. */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** With this on, pulling up loads more even when the content is too short to scroll. */
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /** Starts a refresh as if the user had pulled; false when refresh is off or busy. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        show(header);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more as if the user had pulled up; false when load-more is off or busy. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) {
            return false;
        }
        loading = true;
        show(footer);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        hide(header);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        hide(footer);
        return this;
    }

    private void show(RefreshComponent indicator) {
        if (indicator != null) {
            indicator.setVisibility(VISIBLE);
            indicator.bringToFront();
            indicator.onPulling(1f);
        }
    }

    private void hide(RefreshComponent indicator) {
        if (indicator != null) {
            indicator.onPulling(0f);
            indicator.setVisibility(GONE);
        }
    }

    private boolean atTop() {
        return content == null || !content.canScrollVertically(-1);
    }

    private boolean atEnd() {
        if (content == null || content.canScrollVertically(1)) {
            return false;
        }
        return enableLoadMoreWhenContentNotFull || content.canScrollVertically(-1);
    }

    /** Called when the content scrolls: with auto load-more on, its end loads more. */
    void onContentScrolled() {
        if (enableAutoLoadMore && content != null && content.canScrollVertically(-1) && atEnd()) {
            autoLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (refreshing || loading) {
                    break;
                }
                if ((dy > touchSlop && enableRefresh && atTop()) || (-dy > touchSlop && enableLoadMore && atEnd())) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulled = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                pulled = ev.getY() - downY;
                if (content != null) {
                    content.setTranslationY(pulled / 2);
                }
                RefreshComponent indicator = pulled > 0 ? header : footer;
                if (indicator != null) {
                    indicator.setVisibility(VISIBLE);
                    indicator.onPulling(Math.abs(pulled) / 2 / triggerDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                boolean triggered = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(pulled) / 2 >= triggerDistance;
                if (!(triggered && pulled > 0 && autoRefresh()) && !refreshing) {
                    hide(header);
                }
                if (!(triggered && pulled < 0 && autoLoadMore()) && !loading) {
                    hide(footer);
                }
                pulled = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
