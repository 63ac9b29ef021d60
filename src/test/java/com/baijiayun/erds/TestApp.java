package com.baijiayun.erds;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.rxbus.RxBus;
import com.nj.baijiayun.module_common.app.UserSession;

import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Robolectric makes a new Application per test but keeps the static state of non-Android classes,
 * so ARouter.init would be a no-op from the second test on, bound to the first test's Application.
 * Reset ARouter, and forget the screens and event subscribers that earlier tests left open (a real
 * process starts with none), then run the real App.onCreate.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        LogisticsCenter.suspend();
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(InterceptorServiceImpl.class, "interceptorHasInit", false);
        ReflectionHelpers.setStaticField(RxBus.class, "instance", null);
        ReflectionHelpers.setStaticField(UserSession.class, "instance", null);
        ReflectionHelpers.<List<?>>getStaticField(BaseActivity.class, "openActivities").clear();
        super.onCreate();
    }
}
