/*
 * Keeps a lazily created CompositeDisposable so subclasses can collect subscriptions and release
 * them together.
 */
package com.ixlenix.lionkingalarm.presenter;

import android.support.annotation.NonNull;

import com.ixlenix.lionkingalarm.iview.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

abstract class RxPresenter<V extends BaseView> implements BasePresenter {
    private CompositeDisposable compositeDisposable;

    void addDisposable(@NonNull Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    void removeDisposable(@NonNull Disposable disposable) {
        if (compositeDisposable != null) {
            compositeDisposable.remove(disposable);
        }
    }

    /**
     * clear() disposes every held subscription but leaves the container usable, so addDisposable
     * works again afterwards; if nothing was ever added, it does nothing.
     */
    void releaseDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
