/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served): the settings
 * that every check starts from, and the application context that the library caches at launch
 * (the Application class hands it over here).
 */
package org.lzh.framework.updatepluginlib;

import android.content.Context;

import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

public class UpdateConfig {

    private static final UpdateConfig CONFIG = new UpdateConfig();

    private Context context;
    private UpdateStrategy updateStrategy;

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    public UpdateConfig init(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    /** The cached application context; fails when the library was never initialised. */
    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException("UpdateConfig.init(context) has not run");
        }
        return context;
    }

    public UpdateConfig setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateStrategy getUpdateStrategy() {
        return updateStrategy;
    }
}
