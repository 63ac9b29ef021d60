package com.baijiayun.basic.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baijiayun.basic.mvp.BasePresenter;

/**
 * A screen with a presenter: onCreate creates it, then runs initView, registerListener and
 * processLogic; onDestroy ends its subscriptions.
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

    public P mPresenter;

    protected abstract P onCreatePresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
        initView(savedInstanceState);
        registerListener();
        processLogic(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }
}
