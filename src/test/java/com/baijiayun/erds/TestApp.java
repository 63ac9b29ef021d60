package com.baijiayun.erds;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.nj.baijiayun.imageloader.cache.ImageCacheManager;
import com.nj.baijiayun.module_common.app.UserSession;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric makes a new Application per test but keeps the static state of non-Android classes,
 * so ARouter.init would be a no-op from the second test on, bound to the first test's Application.
 * Reset ARouter, and forget the screens, event subscribers and image caches (bound to an earlier
 * test's folders) that earlier tests left (a real process starts with none), then run the real
 * App.onCreate.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        LogisticsCenter.suspend();
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(InterceptorServiceImpl.class, "interceptorHasInit", false);
        ReflectionHelpers.setStaticField(RxBus.class, "instance", null);
        ReflectionHelpers.setStaticField(UserSession.class, "instance", null);
        ReflectionHelpers.setStaticField(ImageCacheManager.class, "instance", null);
        // the screens earlier tests left may still lay out their lists: their image requests wait
        // instead of reaching the torn-down Glide. Destroying each manager forgets the requests its
        // image views hold (a rebind would begin such a request again, past the pause); the pause
        // holds any later load on it.
        Glide old = ReflectionHelpers.getStaticField(Glide.class, "glide");
        if (old != null) {
            for (RequestManager manager : new ArrayList<RequestManager>(ReflectionHelpers.<List<RequestManager>>getField(old, "managers"))) {
                manager.onDestroy();
                manager.pauseAllRequests();
            }
        }
        Glide.tearDown();
        ReflectionHelpers.<List<?>>getStaticField(BaseActivity.class, "openActivities").clear();
        // FileProvider keeps the roots of the first test's data folder; each test has its own
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(android.support.v4.content.FileProvider.class, "sCache").clear();
        super.onCreate();
    }
}
