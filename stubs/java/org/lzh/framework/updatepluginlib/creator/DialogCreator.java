/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served): the dialog that
 * offers a new version; sendDownloadRequest starts its download.
 */
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class DialogCreator {

    UpdateBuilder builder;
    Activity activity;

    public abstract Dialog create(Update update, Activity activity);

    public void sendDownloadRequest(Update update) {
        builder.download(update, activity);
    }

    /** Called by the builder before create. */
    public void attach(UpdateBuilder builder, Activity activity) {
        this.builder = builder;
        this.activity = activity;
    }
}
