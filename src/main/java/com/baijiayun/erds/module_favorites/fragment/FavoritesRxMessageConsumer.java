/*
 * Handles the RxMessageBean events the fragment registers for. Message type 1002 re-runs the
 * fragment's initData, which reloads the list with a new adapter; every other type is ignored.
 */
package com.baijiayun.erds.module_favorites.fragment;

import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

import io.reactivex.functions.Consumer;

class FavoritesRxMessageConsumer implements Consumer<RxMessageBean> {
    final FavoritesCommonFragment fragment;

    FavoritesRxMessageConsumer(FavoritesCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxMessageBean recoverCodeBean) throws Exception {
        if (recoverCodeBean.getMessageType() == 1002) {
            fragment.initData();
        }
    }

}
