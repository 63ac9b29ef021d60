/*
 * Opens the password screen from settings through ARouter.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

class PasswordClickListener implements View.OnClickListener{

    PasswordClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    final SettingsActivity activity;

    @Override
    public void onClick(View view) {
        Postcard postcard = ARouter.getInstance().build("/public/password");
        // The route "/public/password" gets the int extra type set to 0, and navigation() is
        // called with no context argument.
        postcard.withInt("type", 0);
        postcard.navigation();
    }
}
