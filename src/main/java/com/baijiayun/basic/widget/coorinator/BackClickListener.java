/*
 * Closes the Activity that holds the clicked view.
 */
package com.baijiayun.basic.widget.coorinator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * The CoordinatorTabLayout's back button: closes the screen that holds it.
 */
class BackClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // The view's context may only wrap the Activity, so base contexts are unwrapped until an
        // Activity or a non-wrapper is reached; in the latter case nothing is finished.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
