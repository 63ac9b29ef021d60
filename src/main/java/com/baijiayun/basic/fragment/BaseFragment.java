/*
 * Gives the fragment a FrameLayout as its view and lets subclasses fill it through setContentView,
 * called from the onCreateView(Bundle) hook that runs inside the framework's onCreateView. The
 * frame and inflater are stored on each view creation, so setContentView and the view lookups work
 * only from then on, and lookups search only the frame. onDestroyView hides the loading dialog and
 * drops the fragment's RxBus subscriptions before the view goes.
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
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baijiayun.basic.rxbus.RxBus;

/**
 * A fragment that builds its content in onCreateView(Bundle) with setContentView; the content
 * goes into a frame that the fragment returns as its view.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public Activity mActivity;
    protected Dialog mDiaLog;

    private LayoutInflater inflater;
    private FrameLayout rootView;

    public abstract void jumpToLogin();

    public abstract void showLoadDiaLog(String msg);

    public abstract void hidLoadDiaLog();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on each attach, so it is available from onAttach on.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        // A new frame is made for each view creation, so content from an earlier view is not
        // carried over.
        rootView = new FrameLayout(inflater.getContext());
        // Runs before the frame is returned, so the subclass's content is in place when the
        // framework attaches the view.
        onCreateView(savedInstanceState);
        return rootView;
    }

    protected void onCreateView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        hidLoadDiaLog();
        RxBus.getInstanceBus().unSubscribe(this);
        super.onDestroyView();
    }

    protected void setContentView(@LayoutRes int layoutResId) {
        // Clears the frame first, so a second call replaces the content instead of stacking it.
        rootView.removeAllViews();
        // With attachToRoot set to true, the inflated layout is added to the frame and gets the
        // frame's layout params.
        inflater.inflate(layoutResId, rootView, true);
    }

    protected void setContentView(View view) {
        rootView.removeAllViews();
        rootView.addView(view);
    }

    public <T extends View> T getViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    /**
     * Same lookup as getViewById, so fragment code can call findViewById as an activity would.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }
}
