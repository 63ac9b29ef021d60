/*
 * Title bar listener for the settings screen, built on the abstract click adapter; its right text
 * and right button callbacks have empty bodies.
 */
package com.baijiayun.erds.module_user.activity;

import com.baijiayun.basic.widget.TopBarView;

class SettingsTitleBarListener extends TopBarView.AbstractOnTitleBarClickListener {

    SettingsTitleBarListener(SettingsActivity activity) {
        this.activity = activity;
    }

    final SettingsActivity activity;

    @Override
    public void clickRightText() {

    }

    @Override
    public void clickRightButton() {

    }
}
