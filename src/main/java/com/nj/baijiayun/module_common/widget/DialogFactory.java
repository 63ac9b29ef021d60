/*
 * Static helpers that each build a new dialog bound to the given context. Nothing is cached, so
 * every call returns a fresh instance.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;

import com.baijiayun.basic.widget.dialog.CommonDialog;
import com.baijiayun.basic.widget.dialog.IosLoadingDialog;
import com.nj.baijiayun.module_common.widget.dialog.AreaPicker;
import com.nj.baijiayun.module_common.widget.dialog.ListDialog;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;
import com.nj.baijiayun.module_common.widget.dialog.StringListBottomDialog;

public class DialogFactory {
    /**
     * Mapping from method to dialog: primary gives the area picker, secondary the bottom string
     * list, third the list dialog and single the message dialog.
     */
    public static AreaPicker createPrimaryDialog(Context context) {
        return new AreaPicker(context);
    }

    public static CommentDialog createCommentDialog(Context context) {
        return new CommentDialog(context);
    }

    public static StringListBottomDialog createSecondaryDialog(Context context) {
        return new StringListBottomDialog(context);
    }
    public static CommonDialog createCommonDialog(Context context) {
        return new CommonDialog(context);
    }
    public static ListDialog createThirdDialog(Context context){
        return new ListDialog(context);
    }
    public static IosLoadingDialog createIosLoadingDialog(Context context) {
        return new IosLoadingDialog(context);
    }
    public static MessageDialog createSingleDialog(Context context){
        return new MessageDialog(context);
    }
}
