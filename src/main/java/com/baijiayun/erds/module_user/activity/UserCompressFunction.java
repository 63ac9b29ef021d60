/*
 * Rx mapping step that compresses the image at a path with Luban, using the user activity as its
 * context, and emits the resulting File.
 */
package com.baijiayun.erds.module_user.activity;

import android.support.annotation.NonNull;

import java.io.File;

class UserCompressFunction implements io.reactivex.functions.Function<String,File> {


    final UserActivity activity;
    UserCompressFunction(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public File apply(@NonNull String path) throws Exception {
        top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(activity);
        builder.load(new File(path));
        // Luban's get compresses synchronously on the calling thread and can throw an IOException,
        // which the Rx chain receives as an error.
        return builder.get(path);
    }
}
