package com.baijiayun.erds;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.downloader.DownloadManager;
import com.nj.baijiayun.module_common.app.DeepLinkRouter;
import com.nj.baijiayun.module_common.app.ShareManager;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.http.RequestInterceptor;
import com.nj.baijiayun.module_common.http.convert.MyGsonConverterFactory;

import org.lzh.framework.updatepluginlib.UpdateConfig;

/**
 * The application: the set-up that the modules need before any screen opens.
 */
public class App extends Application {

    /** System property that points the app at its API server; the resource api_base_url is the default. */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        ARouter.init(this);
        UserSession.init();
        HttpManager.getInstance().init(System.getProperty(BASE_URL_PROPERTY, getString(R.string.api_base_url)),
                MyGsonConverterFactory.create(), new RequestInterceptor());
        // the links that push messages and shared pages carry: zahb://main/<path>?...
        DeepLinkRouter.setExpectedSchemeAndHost("zahb", "main");
        ShareManager.getInstance().init(this);
        DownloadManager.init(this);
        // the update library caches the application context at launch
        UpdateConfig.getConfig().init(this);
    }
}
