package com.baijiayun.livecore.network;

import com.baijiayun.livecore.utils.LPLogger;

import io.reactivex.subjects.PublishSubject;

/**
 * Hands each model that the room server sends to the subscribers of its subject.
 */
class ModelSubjectListener<T> implements LPWSServer.OnResponseModelListener<T> {
    final PublishSubject<T> subject = PublishSubject.create();

    @Override
    public void onResponseModel(T model) {
        subject.onNext(model);
    }

    @Override
    public void onError(Exception e) {
        LPLogger.e(String.valueOf(e));
    }
}
