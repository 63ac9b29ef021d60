package com.baijiayun.erds.module_main.call;

import android.app.Activity;
import android.view.View;

/**
 * Tells when the soft keyboard of an activity opens or closes, and how tall it is, from the
 * changes of the window's visible height.
 */
public class SoftKeyBoard {
    View rootView;
    /** The last visible height; 0 until the first layout. */
    int rootViewVisibleHeight;
    OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoard(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new SoftKeyBoardLayoutListener(this));
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
