/*
 * Opens the member store for a membership tapped in the member list.
 */
package com.baijiayun.erds.module_user.activity;

import android.content.Intent;

import com.baijiayun.erds.module_user.adapter.MemberListAdapter;
import com.baijiayun.erds.module_user.bean.VipInfoBean;

class VipClickListener implements MemberListAdapter.OnVipClickListener {

    VipClickListener(MemberListActivity activity) {
        this.activity = activity;
    }

    final MemberListActivity activity;

    @Override
    public void onVipClick(VipInfoBean vip, int position) {
        Intent intent = new Intent(activity,MemberStoreActivity.class);
        // The chosen VipInfoBean is passed under the "member" extra; the position argument is not
        // used.
        intent.putExtra("member",vip);
        activity.startActivity(intent);
    }
}
