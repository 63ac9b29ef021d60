package com.baijiayun.basic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.baijiayun.basic.R;

/**
 * A dialog that sits at the bottom of the screen (share, coupon and choice sheets); subclasses set
 * its content and size.
 */
public class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(Context context) {
        super(context, R.style.BasicBottomDialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
