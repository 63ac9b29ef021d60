/*
 * When picking a file is cancelled, answers TopicPublishActivity's pending file-chooser callback
 * with null. The callback is then cleared, so it is answered only once.
 */
package com.baijiayun.erds.module_community.activity;

import com.nj.baijiayun.module_common.widget.dialog.StringListBottomDialog;

class UploadCancelListener implements StringListBottomDialog.OnCancelCallback {
    final TopicPublishActivity activity;

    UploadCancelListener(TopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // mUploadCallBackL is checked first, and at most one of the two callbacks is answered per
        // call. When neither is set, nothing happens.
        if (activity.mUploadCallBackL != null) {
            activity.mUploadCallBackL.onReceiveValue(null);
            activity.mUploadCallBackL = null;
        } else if (activity.mUploadCallBack != null) {
            activity.mUploadCallBack.onReceiveValue(null);
            activity.mUploadCallBack = null;
        }
    }
}
