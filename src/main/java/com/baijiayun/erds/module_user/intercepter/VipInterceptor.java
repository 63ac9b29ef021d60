/*
 * Guards the /user/membercenter route. When the current user is not a VIP, it fetches the VIP list
 * and lets VipListObserver choose another screen and settle the callback; VIP users and all other
 * routes continue unchanged. ARouter calls init with a context before process, and the observer
 * reads the package-private weak references.
 */
package com.baijiayun.erds.module_user.intercepter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_user.config.HttpApiService;
import com.nj.baijiayun.module_common.app.UserSession;

import java.lang.ref.WeakReference;

@Interceptor(priority = 1)
public class VipInterceptor implements IInterceptor {

  WeakReference<Context> context;
  WeakReference<MultiStateView> view;

  @Override
  public void init(Context context) {
    this.context = new WeakReference<>(context);
    // Only a context that implements MultiStateView gets loading and toast feedback. Otherwise
    // view holds a null referent, so view.get() returns null rather than view itself being null.
    if (context instanceof MultiStateView) {
      view = new WeakReference<>((MultiStateView) context);
    } else {
      view = new WeakReference<>(null);
    }
  }

  @Override
  public void process(Postcard postcard, InterceptorCallback callback) {
    String routePath = postcard.getPath();
    if ("/user/membercenter".equals(routePath)) {
      postcard.getContext();
      if (!UserSession.getInstance().getCurrentUser().isVip()) {
        HttpApiService httpApiService = HttpManager.getInstance().getService(HttpApiService.class);
        HttpManager.getInstance().commonRequest(httpApiService.getVipList(), new VipListObserver(this, callback));
      } else {
        callback.onContinue(postcard);
      }
    } else {
      callback.onContinue(postcard);
    }
  }
}
