/*
 * Routes every title-bar click on MyCommunityActivity to its back handling, whatever action code
 * or extra the bar reports.
 */
package com.baijiayun.erds.module_community.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class MyCommunityBackListener implements TopBarView.OnTitleBarListener{
    /**
     * Set once in the constructor and used for each click.
     */
    final MyCommunityActivity activity;

    MyCommunityBackListener(MyCommunityActivity a){
        this.activity = a;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
