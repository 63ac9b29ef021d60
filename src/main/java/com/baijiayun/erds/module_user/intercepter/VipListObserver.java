/*
 * Handles the VIP list response for VipInterceptor. It shows and hides a loading state on the
 * interceptor's view, opens one of three member screens based on the list, and interrupts the
 * original /user/membercenter navigation when the request ends.
 */
package com.baijiayun.erds.module_user.intercepter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_user.bean.VipInfoBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class VipListObserver extends BJYNetObserver<ListItemResult<VipInfoBean>> {
    final VipInterceptor interceptor;
    final InterceptorCallback callback;

    VipListObserver(VipInterceptor interceptor, InterceptorCallback callback) {
        this.interceptor = interceptor;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Worked cases: a null or empty list opens /user/memberempty, three items open
     * /user/memberlist with all of them, and exactly one opens /user/memberstore with that item.
     * Nothing opens if the context has already been collected.
     */
    @Override
    public void onSuccess(ListItemResult<VipInfoBean> vipInfoBeanListItemResult) {
        List<VipInfoBean> vipLists = vipInfoBeanListItemResult.getList();
        Context context = interceptor.context.get();
        if (context != null) {
            if (vipLists == null || vipLists.size() == 0) {
                ARouter.getInstance().build("/user/memberempty").navigation(context);
            } else if (vipLists.size() > 1) {
                Postcard mArouter = ARouter.getInstance().build("/user/memberlist");
                // The cast requires getList to return an ArrayList; otherwise it throws
                // ClassCastException.
                mArouter.withParcelableArrayList("memberlist", (ArrayList<VipInfoBean>) vipLists);
                mArouter.navigation(context);
            } else {
                Postcard mArouter = ARouter.getInstance().build("/user/memberstore");
                VipInfoBean vipInfoBean = vipLists.get(0);
                mArouter.withParcelable("member", vipInfoBean);
                mArouter.navigation(context);
            }
        }
    }

    @Override
    public void onFail(ApiException e) {
        MultiStateView mMultiStateView = interceptor.view.get();
        if (mMultiStateView != null) {
            mMultiStateView.closeLoadV();
            mMultiStateView.showToastMsg(e.getMessage());
        }
        // Interrupting stops the original route, so a failed lookup never opens the member center.
        callback.onInterrupt(null);
    }

    @Override
    public void onComplete() {
        // Also interrupts after success, because onSuccess has opened a member screen in place of
        // the original route.
        if (interceptor.view.get() != null) {
            interceptor.view.get().closeLoadV();
        }
        callback.onInterrupt(null);
    }

    @Override
    public void onPreRequest() {
        if (interceptor.view.get() != null) {
            interceptor.view.get().showLoadV();
        }
    }

}
