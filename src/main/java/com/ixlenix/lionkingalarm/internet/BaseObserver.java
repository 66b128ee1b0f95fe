/*
 * Adapts a ResultEntity stream to two callbacks: a status of 1 or a transport error goes to onFail
 * with a text, and any other status passes the data, possibly null, to onSuccess.
 */
package com.ixlenix.lionkingalarm.internet;

import com.ixlenix.lionkingalarm.util.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<ResultEntity<T>> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResultEntity<T> result) {
        // status 1 marks a failed request
        if (result.getStatus() == 1) {
            if (result.getMessage() != null) {
                onFail(result.getMessage());
            } else {
                onFail("");
            }
        } else {
            onSuccess(result.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        // ExceptionHandle turns the Throwable into a message, and concatenating it with "" makes a
        // null message arrive as the text "null".
        onFail("" + ExceptionHandle.handleException(e).message);
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onSuccess(T t);

    protected abstract void onFail(String msg);
}
