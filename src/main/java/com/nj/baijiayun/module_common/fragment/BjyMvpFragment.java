/*
 * Adds a presenter to the lazy fragment. The presenter is created when the lazy view is created
 * and unsubscribed when that view is destroyed.
 */
package com.nj.baijiayun.module_common.fragment;

import android.os.Bundle;

import com.baijiayun.basic.mvp.BasePresenter;

public abstract class BjyMvpFragment<P extends BasePresenter> extends BjyLazyFragment {

    public P mPresenter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        P presenter = onCreatePresenter();
        // A null from onCreatePresenter keeps any earlier presenter, so mPresenter may stay null.
        if (presenter != null) {
            mPresenter = presenter;
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // unSubscribe runs after the superclass teardown. The field is not cleared.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    protected abstract P onCreatePresenter();


}
