package com.baijiayun.basic.libwapper.http.observer;

import io.reactivex.Observer;

/**
 * An observer of one request: HttpManager calls onPreRequest before the request starts, then the
 * Observer callbacks arrive on the main thread.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected BaseObserver() {
    }

    public abstract void onPreRequest();
}
