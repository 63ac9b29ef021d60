package com.baijiayun.basic.mvp;

import com.baijiayun.basic.rxbus.RxBus;

/**
 * A presenter holds its view and its model; subclasses set both in their constructors, and
 * the observers beside a presenter read them.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    public V mView;
    public M mModel;

    /**
     * Ends what the presenter listens to; the event-bus subscriptions it registered as owner go.
     */
    public void unSubscribe() {
        RxBus.getInstanceBus().unSubscribe(this);
    }
}
