package com.baijiayun.basic.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.baijiayun.basic.libwapper.permissions.PerMissionsManager;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The skeleton of every screen: the hooks initView, registerListener and processLogic (which the
 * subclasses call in their onCreate), view lookup, toasts, the loading dialog and the login check.
 * It keeps the list of open screens, so that all of them can be closed at once.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, BaseView {

    private static final List<Activity> openActivities = new ArrayList<>();

    protected Dialog mDiaLog;
    private boolean front;

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void registerListener();

    protected abstract void processLogic(Bundle savedInstanceState);

    public abstract boolean checkLogin();

    public abstract void jumpToLogin();

    public abstract void showLoadDiaLog(String msg);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openActivities.add(this);
        if (useDefaultImmersive()) {
            StatusBarUtil.setStatusBarColor(this);
        }
    }

    /**
     * Whether this screen gets the default status bar; screens that style it themselves return
     * false.
     */
    public boolean useDefaultImmersive() {
        return true;
    }

    /**
     * Whether the screen's content is drawn under a translucent status bar (an image reaching the
     * top); false by default.
     */
    public boolean isAllImage() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        front = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        front = false;
    }

    @Override
    protected void onDestroy() {
        hidLoadDiaLog();
        RxBus.getInstanceBus().unSubscribe(this);
        openActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (!PerMissionsManager.onRequestPermissionsResult(requestCode, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public <T extends View> T getViewById(@IdRes int id) {
        return findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Whether this screen is in the foreground (resumed).
     */
    public boolean isFront() {
        return front;
    }

    /**
     * Closes every open screen of the app.
     */
    public void appAllExit() {
        for (Activity activity : new ArrayList<>(openActivities)) {
            activity.finish();
        }
    }

    public void hidLoadDiaLog() {
        if (mDiaLog != null && mDiaLog.isShowing()) {
            mDiaLog.dismiss();
        }
    }

    public void showLoadV() {
        showLoadV("请稍等...");
    }

    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    public void closeLoadV() {
        hidLoadDiaLog();
    }

    public void showToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastMsg(@StringRes int resId) {
        showToastMsg(getString(resId));
    }

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
