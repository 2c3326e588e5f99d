/*
 * An RxJava subscriber whose onError passes every failure, with its stored context, to
 * ApiErrorHelper.handleCommonError; onNext and onCompleted do nothing unless overridden.
 */
package com.telvidor.factory;

import android.content.Context;

import rx.Subscriber;

public class BaseSubscriber<T> extends Subscriber<T> {
    protected Context context_;

    public BaseSubscriber() {

    }

    public BaseSubscriber(Context context_) {
        this.context_ = context_;
    }


    @Override
    public void onError(Throwable e) {
        ApiErrorHelper.handleCommonError(context_, e);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(T t) {

    }
}
