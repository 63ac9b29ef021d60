/*
 * Backs the settings screen. It reads the image cache size once while setting up views, then gives
 * the title bar, the mobile number row, cache clearing, about, feedback and logout each their own
 * click listener. clearDsf asks ShareManager to authorize on the WX platform and then on the QQ
 * platform, each with its own listener.
 */
package com.baijiayun.erds.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_user.R;
import com.nj.baijiayun.imageloader.cache.ImageCacheManager;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;
import com.nj.baijiayun.module_common.api.SharePlatform;
import com.nj.baijiayun.module_common.app.ShareManager;

/**
 * 设置页面
 */

@Route(path = "/user/set")
public class SettingsActivity extends BjyBaseActivity {
    private TopBarView topBarView;
    //编辑手机号
    private TextView editMobile;
    private RelativeLayout cache;
    /**
     * Unlike the other views, this field is package-private, so classes in this package can reach
     * the displayed cache size.
     */
    TextView cacheSize;
    private TextView aboutWe;
    private TextView feedback;
    private TextView logOut;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_set);
        topBarView = getViewById(R.id.topbarview);
        editMobile = getViewById(R.id.tv_editmobile);
        cache = getViewById(R.id.ll_cache);
        cacheSize = getViewById(R.id.tv_cachesize);
        aboutWe = getViewById(R.id.tv_aboutwe);
        feedback = getViewById(R.id.tv_feedback);
        logOut = getViewById(R.id.btn_logout);
        // The cache size is read only here in initView; nothing else in this class refreshes the
        // text.
        String size = ImageCacheManager.getInstance(getApplicationContext()).getCacheSize() ;
        cacheSize.setText(size);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {
        //标题栏点击事件
        topBarView.setListener(new SettingsTitleBarListener(this));
        //编辑手机号
        editMobile.setOnClickListener(new PasswordClickListener(this));
        //清除缓存
        cache.setOnClickListener(new ClearCacheClickListener(this));
        //关于
        aboutWe.setOnClickListener(new AboutWeClickListener(this));
        //意见反馈
        feedback.setOnClickListener(new SettingsFeedbackClickListener(this));
        //退出登录
        logOut.setOnClickListener(new SettingsLogoutClickListener(this));

    }

    /**
     * The second authorize call is made straight after the first; this method does not wait for
     * either listener to fire.
     */
    final void clearDsf() {
        ShareManager.getInstance().authorize(SharePlatform.WX, new SettingsAuthListener(this));
        ShareManager.getInstance().authorize(SharePlatform.QQ, new UnbindAuthListener(this));
    }
}
