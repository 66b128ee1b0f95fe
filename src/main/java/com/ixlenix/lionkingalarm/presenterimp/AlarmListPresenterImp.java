package com.ixlenix.lionkingalarm.presenterimp;

import com.ixlenix.lionkingalarm.bean.AlarmListBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.AlarmListView;
import com.ixlenix.lionkingalarm.presenter.AlarmListPresenter;

import java.util.Map;

/**
 * Alarm list presenter; its callbacks use the view without a null check, so it must stay attached
 * until the request ends.
 */
public class AlarmListPresenterImp extends AlarmListPresenter {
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
        RetrofitManager.initRetrofit().alarmList(fields)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<AlarmListBean>() {
                    @Override
                    protected void onSuccess(AlarmListBean bean) {
                        // Throws if the view was detached before the response arrived.
                        mView.obtainSuccess(bean);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.obtainFailed(message);
                    }
                });
    }
}
