/*
 * Loads the alarm list with the given string fields and passes the parsed AlarmListBean, or
 * BaseObserver's failure message, to the attached AlarmListView.
 */
package com.ixlenix.lionkingalarm.presenterimp;

import com.ixlenix.lionkingalarm.bean.AlarmListBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.AlarmListView;
import com.ixlenix.lionkingalarm.presenter.AlarmListPresenter;

import java.util.Map;

/**
 * Alarm list presenter; a reply that arrives after detachView is dropped.
 */
public class AlarmListPresenterImp extends AlarmListPresenter {
    /**
     * Set by attachView and cleared by detachView; each callback reads it at delivery time, not at
     * request time.
     */
    AlarmListView mView;

    @Override
    public void attachView(AlarmListView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void requestData(Map<String, String> fields) {
        // No loading dialog is shown or hidden here, so any progress UI is up to the view.
        RetrofitManager.initRetrofit().alarmList(fields)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<AlarmListBean>() {
                    @Override
                    protected void onSuccess(AlarmListBean bean) {
                        if (mView != null)
                            mView.obtainSuccess(bean);
                    }

                    @Override
                    protected void onFail(String message) {
                        if (mView != null)
                            mView.obtainFailed(message);
                    }
                });
    }
}
