/*
 * Passes the tapped item position from the member store's click callback to the presenter's
 * selectVip, after casting mPresenter to the member store presenter contract.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.erds.module_user.mvp.contract.MemberStoreContract;

class VipSelectListener extends MemberStoreActivity.OnClickListener {

    VipSelectListener(MemberStoreActivity activity) {
        this.activity = activity;
    }

    final MemberStoreActivity activity;

    @Override
    public void onClick(int position, View v) {
        ((MemberStoreContract.IMemberStorePresenter) activity.mPresenter).selectVip(position);
    }
}
