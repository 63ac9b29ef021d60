/*
 * Listens for order messages on the member store screen and swaps it for the member center once a
 * matching purchase is reported.
 */
package com.baijiayun.erds.module_user.activity;

import android.content.Intent;

import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class MemberStoreOrderConsumer implements Consumer<RxOrderMessage> {

    MemberStoreOrderConsumer(MemberStoreActivity activity) {
        this.activity = activity;
    }

    final MemberStoreActivity activity;

    @Override
    public void accept(RxOrderMessage rxOrderMessage) throws Exception {
        //收到该订单消息后，打开会员中心并关闭当前页面
        if(rxOrderMessage.getActionType() == RxOrderMessage.BUY_SUCCESS && rxOrderMessage.getShopType() == 5){
            // The message must be BUY_SUCCESS with shop type 5; the new screen starts first and
            // the store then finishes.
            activity.startActivity(new Intent(activity, MemberCenterActivity.class));
            activity.finish();
        }
    }
}
