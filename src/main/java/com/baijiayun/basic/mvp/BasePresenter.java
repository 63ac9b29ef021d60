package com.baijiayun.basic.mvp;

import com.baijiayun.basic.rxbus.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A presenter holds its view and its model; subclasses set both in their constructors, and
 * the observers beside a presenter read them.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    public V mView;
    public M mModel;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Keeps a subscription until the presenter unsubscribes. */
    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Ends what the presenter listens to; the event-bus subscriptions it registered as owner go.
     */
    public void unSubscribe() {
        RxBus.getInstanceBus().unSubscribe(this);
        disposables.clear();
    }
}
