/*
 * Defines the attach/detach pair that the presenters here implement, binding each to one view type
 * bounded by BaseView.
 */
package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.BaseView;

public interface BasePresenter<V extends BaseView> {
    /**
     * 绑定UI的View
     * @param view
     */
    void attachView(V view);

    /**
     * 解绑定
     */
    void detachView();
}
