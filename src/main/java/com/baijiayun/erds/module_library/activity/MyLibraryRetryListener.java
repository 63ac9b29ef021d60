package com.baijiayun.erds.module_library.activity;

import android.view.View;

/**
 * Asks for my library again from the error page.
 */
class MyLibraryRetryListener implements View.OnClickListener {
    final MyLibraryActivity activity;

    MyLibraryRetryListener(MyLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.getMyLibrary();
    }
}
