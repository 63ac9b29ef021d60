/*
 * Defers building content until the page is visible. onCreateView always returns an empty frame,
 * and createViewLazy fills it either at once or on the first setUserVisibleHint(true) that arrives
 * while the frame exists. lazyCreated joins the two paths, so onCreateViewLazy runs at most once
 * per view. onDestroyView clears it, so a recreated view is built again and onDestroyViewLazy runs
 * only for content that was made. Loading-dialog and toast helpers sit on top of the abstract
 * dialog methods.
 */
package com.baijiayun.basic.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.baijiayun.basic.rxbus.RxBus;

/**
 * A fragment whose view is built in onCreateViewLazy: at once, or, when isLazyFragment() is true,
 * only when the page first becomes visible to the user. The content set with setContentView goes
 * into a frame that the fragment returns as its view.
 */
public abstract class LazyFragment extends Fragment {

    public Activity mActivity;
    protected Dialog mDiaLog;

    private LayoutInflater inflater;
    private FrameLayout rootView;
    /**
     * Kept from onCreateView so a deferred build receives the same bundle.
     */
    private Bundle savedState;
    /**
     * True between a build and the next onDestroyView; it keeps the content from being built
     * twice.
     */
    private boolean lazyCreated;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = new FrameLayout(inflater.getContext());
        savedState = savedInstanceState;
        // Non-lazy fragments, and pages already visible when their view is made, build at once.
        if (!isLazyFragment() || getUserVisibleHint()) {
            createViewLazy();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // rootView is null before onCreateView and after onDestroyView. A hint that arrives then
        // is not lost, because onCreateView checks getUserVisibleHint itself.
        if (isVisibleToUser && rootView != null && !lazyCreated) {
            createViewLazy();
        }
    }

    private void createViewLazy() {
        // The flag is set before the hook, so a visibility change during the hook cannot start a
        // second build.
        lazyCreated = true;
        onCreateViewLazy(savedState);
    }

    /**
     * Builds the fragment's content; subclasses call super and setContentView in either order.
     */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        // Only content that was built is torn down, and the flag is reset so the next view starts
        // over.
        if (lazyCreated) {
            lazyCreated = false;
            onDestroyViewLazy();
        }
        hidLoadDiaLog();
        RxBus.getInstanceBus().unSubscribe(this);
        // Releases the frame with the view; until the next onCreateView, setContentView and the
        // lookups throw NullPointerException.
        rootView = null;
        super.onDestroyView();
    }

    protected void onDestroyViewLazy() {
    }

    /**
     * Whether the content waits until the page is first shown.
     */
    public boolean isLazyFragment() {
        // Override to return false to build the content together with the view.
        return true;
    }

    public void initView() {
    }

    protected void registerListener() {
    }

    protected void setContentView(@LayoutRes int layoutResId) {
        // Replaces any earlier content; works only while the frame exists, between onCreateView
        // and onDestroyView.
        rootView.removeAllViews();
        inflater.inflate(layoutResId, rootView, true);
    }

    public <T extends View> T getViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    public abstract boolean checkLogin();

    public abstract void jumpToLogin();

    public abstract void showLoadDiaLog(String msg);

    public abstract void hidLoadDiaLog();

    public void showLoadV() {
        // Shows the loading dialog with a fixed default message.
        showLoadV("请稍等...");
    }

    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    public void closeLoadV() {
        hidLoadDiaLog();
    }

    public void showToastMsg(String msg) {
        // Toasts use mActivity, set in onAttach, so the fragment must have been attached.
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastMsg(@StringRes int resId) {
        showToastMsg(getString(resId));
    }

    public void showLongToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
    }
}
