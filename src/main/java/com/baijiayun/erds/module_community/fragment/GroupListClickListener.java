/*
 * Click handler that opens the group list screen from the hot community fragment, but only when
 * the fragment's checkLogin call returns true; otherwise the click does nothing.
 */
package com.baijiayun.erds.module_community.fragment;

import android.content.Intent;
import android.view.View;

import com.baijiayun.erds.module_community.activity.GroupListActivity;

class GroupListClickListener implements View.OnClickListener {
    final CommunityHotFragment fragment;

    GroupListClickListener(CommunityHotFragment aCommunityHotFragment) {
        fragment = aCommunityHotFragment;
    }

    @Override
    public void onClick(View aView) {
        if (fragment.checkLogin()) {
            Intent _GroupListIntent = new Intent(fragment.mActivity, GroupListActivity.class);
            fragment.startActivity(_GroupListIntent);
        }
    }
}
