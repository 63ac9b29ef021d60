package com.baijiayun.basic.widget;

import android.view.View;

/**
 * Set on the error and no-network views of a MultipleStatusView: a tap asks to load again.
 */
class RetryClickListener implements View.OnClickListener {
    final MultipleStatusView statusView;

    RetryClickListener(MultipleStatusView statusView) {
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        statusView.retry(v);
    }
}
