package com.baijiayun.erds;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric makes a new Application per test but keeps the static state of non-Android classes,
 * so ARouter.init would be a no-op from the second test on, bound to the first test's Application.
 * Reset ARouter, then run the real App.onCreate.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        LogisticsCenter.suspend();
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(InterceptorServiceImpl.class, "interceptorHasInit", false);
        super.onCreate();
    }
}
