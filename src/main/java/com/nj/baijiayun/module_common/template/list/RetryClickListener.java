/*
 * Retry handler for the status view: a click reloads the first page through the fragment, which
 * shows the loading view again.
 */
package com.nj.baijiayun.module_common.template.list;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final AbstractListAdapterFragment fragment;

    RetryClickListener(AbstractListAdapterFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        this.fragment.reloadData();
    }
}
