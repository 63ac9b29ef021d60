package com.baijiayun.erds.module_user.activity;

import android.support.annotation.NonNull;

import java.io.File;

class UserCompressFunction implements e.b.d.g_2<String,File> {


    final UserActivity activity;
    UserCompressFunction(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public File apply(@NonNull String path) throws Exception {
        // Builds a new builder for each call with the activity as context, and returns the File it
        // produces.
        top.zibin.luban.d_2.a_2 builder = top.zibin.luban.d_2.a(activity);
        builder.a(new File(path));
        return builder.a(path);
    }
}
