/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served): the settings
 * that every check starts from.
 */
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

public class UpdateConfig {

    private static final UpdateConfig CONFIG = new UpdateConfig();

    private UpdateStrategy updateStrategy;

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    public UpdateConfig setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateStrategy getUpdateStrategy() {
        return updateStrategy;
    }
}
