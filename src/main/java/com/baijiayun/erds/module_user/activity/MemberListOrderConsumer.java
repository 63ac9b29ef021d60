/*
 * Reacts to order messages while the member list is open, leaving for the member center after a
 * matching purchase.
 */
package com.baijiayun.erds.module_user.activity;

import android.content.Intent;

import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class MemberListOrderConsumer implements Consumer<RxOrderMessage> {

    MemberListOrderConsumer(MemberListActivity activity) {
        this.activity = activity;
    }

    final MemberListActivity activity;

    @Override
    public void accept(RxOrderMessage rxOrderMessage) throws Exception {
        //收到该订单消息后，打开会员中心并关闭当前页面
        if(rxOrderMessage.getActionType() == RxOrderMessage.BUY_SUCCESS && rxOrderMessage.getShopType() == 5){
            // Only BUY_SUCCESS with shop type 5 matches, and any other message is ignored; the
            // member center is started before the list finishes.
            activity.startActivity(new Intent(activity, MemberCenterActivity.class));
            activity.finish();
        }
    }
}
