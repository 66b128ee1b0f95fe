/*
 * Shared view callbacks: show and hide a loading dialog, and receive a typed result or a failure
 * text.
 */
package com.ixlenix.lionkingalarm.iview;

public interface BaseView<T> {
    void showLoadingDialog();

    void dismissLoadingDialog();

    void obtainSuccess(T entity);

    void obtainFailed(String Msg);
}
