/*
 * Fetches check-on history with an object-valued parameter map and hands the CheckOnBean, or the
 * failure message from BaseObserver, to the attached CheckOnHistoryView. detachView clears the
 * view reference and each callback tests it, so late replies are ignored.
 */
package com.ixlenix.lionkingalarm.presenterimp;

import com.ixlenix.lionkingalarm.bean.CheckOnBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.CheckOnHistoryView;
import com.ixlenix.lionkingalarm.presenter.CheckOnHistoryPresenter;

import java.util.Map;

public class CheckOnHistoryPresenterImp extends CheckOnHistoryPresenter {
    /**
     * Null until attachView and again after detachView.
     */
    CheckOnHistoryView mView;
    @Override
    public void attachView(CheckOnHistoryView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void requestData(Map<String, Object> map) {
        // Uses the same endpoint as PatrolPresenterImp.requestCheckData, but success goes to
        // obtainSuccess here rather than queryCheckSuccess.
        RetrofitManager.initRetrofit().fixPointCheckHistory(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<CheckOnBean>() {
                    @Override
                    protected void onSuccess(CheckOnBean bean) {
                        if (mView != null) {
                            mView.obtainSuccess(bean);
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        if (mView != null) {
                            mView.obtainFailed(message);
                        }
                    }
                });
    }
}
