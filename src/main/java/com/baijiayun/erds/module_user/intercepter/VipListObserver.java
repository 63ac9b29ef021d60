package com.baijiayun.erds.module_user.intercepter;

import android.content.Context;

import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_user.bean.VipInfoBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import e.b.b.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the member page from the VIP list count. It shows and hides the loading view only while
 * the interceptor's view is still alive.
 */
class VipListObserver extends BJYNetObserver<ListItemResult<VipInfoBean>> {
    final VipInterceptor interceptor;
    final c.a.a.a.d.a.a_2 callback;

    VipListObserver(VipInterceptor interceptor, c.a.a.a.d.a.a_2 callback) {
        this.interceptor = interceptor;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(c_2 d) {

    }

    @Override
    public void onSuccess(ListItemResult<VipInfoBean> vipInfoBeanListItemResult) {
        List<VipInfoBean> vipLists = vipInfoBeanListItemResult.getList();
        Context context = interceptor.context.get();
        // If the context has been collected, the result is dropped and nothing opens.
        if (context != null) {
            // No plans opens memberempty, several open memberlist, and exactly one opens
            // memberstore with that single bean.
            if (vipLists == null || vipLists.size() == 0) {
                c.a.a.a.e.a_2.b().a("/user/memberempty").a(context);
            } else if (vipLists.size() > 1) {
                c.a.a.a.d.a_2 mArouter = c.a.a.a.e.a_2.b().a("/user/memberlist");
                // The cast requires the list to be an ArrayList, or it throws ClassCastException.
                mArouter.a("memberlist", (ArrayList<VipInfoBean>) vipLists);
                mArouter.a(context);
            } else {
                c.a.a.a.d.a_2 mArouter = c.a.a.a.e.a_2.b().a("/user/memberstore");
                VipInfoBean vipInfoBean = vipLists.get(0);
                mArouter.a("member", vipInfoBean);
                mArouter.a(context);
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
        // The callback gets a null Throwable on both failure and completion, so no error object is
        // passed back.
        callback.a((Throwable) null);
    }

    @Override
    public void onComplete() {
        if (interceptor.view.get() != null) {
            interceptor.view.get().closeLoadV();
        }
        callback.a((Throwable) null);
    }

    @Override
    public void onPreRequest() {
        // Loading is shown only if the view is still alive; otherwise the request runs without it.
        if (interceptor.view.get() != null) {
            interceptor.view.get().showLoadV();
        }
    }

}
