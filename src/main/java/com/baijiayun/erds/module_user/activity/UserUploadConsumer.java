/*
 * Rx consumer that passes each File it receives to the user activity presenter's uploadHeadImg.
 */
package com.baijiayun.erds.module_user.activity;

import java.io.File;

class UserUploadConsumer implements io.reactivex.functions.Consumer<File> {

    final UserActivity activity;

    UserUploadConsumer(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(File file) throws Exception {
        activity.mPresenter.uploadHeadImg(file);
    }
}
