/*
 * Keeps up to five child views, one per status, and shows one at a time. The loading, empty, error
 * and no-network views are built on first use and then reused. Every show method passes its view
 * to show, which records the status and hides the others. Retry taps come back through
 * RetryClickListener to retry, which forwards to the listener set by the caller.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baijiayun.basic.R;

/**
 * Shows one of a page's states: its content, or a loading, empty, error or no-network view. The
 * error and no-network views call the retry listener when tapped. The content starts shown; it is
 * the view given in XML or the layout set with setContentViewResId.
 */
public class MultipleStatusView extends FrameLayout {

    /**
     * Values that getViewStatus returns, one for each show method.
     */
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NO_NETWORK = 4;

    /**
     * Null until a first child is inflated from XML or setContentViewResId is called.
     */
    private View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;
    private OnClickListener onRetryClickListener;
    /**
     * Starts as STATUS_CONTENT even when there is no content view yet.
     */
    private int viewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first XML child becomes the content; show neither hides nor shows any other XML
        // children.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    /** Inflates the layout as the content, in place of any content before it. */
    public void setContentViewResId(@LayoutRes int layoutId) {
        if (contentView != null) {
            // The old content is removed so two content views never stack.
            removeView(contentView);
        }
        // Inflating against this parent without attaching gives the layout the right LayoutParams;
        // addView then attaches it.
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        // Index 0 puts the content below any status views added before it, since a FrameLayout
        // draws later children on top.
        addView(contentView, 0);
        // Shows the new content and hides any status view that was showing.
        showContent();
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void showContent() {
        show(STATUS_CONTENT, contentView);
    }

    public void showLoading() {
        // Built once and then reused; later calls only switch visibility.
        if (loadingView == null) {
            LinearLayout loading = new LinearLayout(getContext());
            loading.setOrientation(LinearLayout.VERTICAL);
            loading.setGravity(Gravity.CENTER);
            loading.addView(new ProgressBar(getContext()));
            loading.addView(newText(R.string.basic_loading));
            loadingView = attach(loading);
        }
        show(STATUS_LOADING, loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            TextView empty = newText(R.string.basic_empty);
            // Gives the empty text a known id so callers can look it up.
            empty.setId(R.id.tv_empty);
            emptyView = attach(empty);
        }
        show(STATUS_EMPTY, emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = attach(newText(R.string.basic_error));
            // The retry listener is set once, when the view is created, so a later
            // setOnRetryClickListener still takes effect because retry reads the field on each
            // tap.
            errorView.setOnClickListener(new RetryClickListener(this));
        }
        show(STATUS_ERROR, errorView);
    }

    public void showNoNetwork() {
        if (noNetworkView == null) {
            noNetworkView = attach(newText(R.string.basic_no_network));
            noNetworkView.setOnClickListener(new RetryClickListener(this));
        }
        show(STATUS_NO_NETWORK, noNetworkView);
    }

    void retry(View v) {
        // A tap does nothing until a retry listener is set; the listener receives the tapped error
        // or no-network view.
        if (onRetryClickListener != null) {
            onRetryClickListener.onClick(v);
        }
    }

    private TextView newText(int textRes) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(getResources().getColor(R.color.basic_text_gray));
        text.setText(textRes);
        return text;
    }

    private View attach(View view) {
        // Each status view fills the whole frame so it covers the same area as the content.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private void show(int status, View shown) {
        viewStatus = status;
        // Status views not created yet are null and skipped. If the shown view is null, for
        // example showContent with no content, every existing view is hidden.
        View[] views = {contentView, loadingView, emptyView, errorView, noNetworkView};
        for (View view : views) {
            if (view != null) {
                view.setVisibility(view == shown ? VISIBLE : GONE);
            }
        }
    }
}
