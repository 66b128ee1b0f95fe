/*
 * Sends a repair-report query built from the caller's map through the Retrofit service and hands
 * the parsed RepairReportBean, or the error text, to whichever RepairReportView is attached.
 * attachView must come before requestData for any result to be seen. A reply that arrives after
 * detachView is dropped, because each callback checks mView for null.
 */
package com.ixlenix.lionkingalarm.presenterimp;

import com.ixlenix.lionkingalarm.bean.RepairReportBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.RepairReportView;
import com.ixlenix.lionkingalarm.presenter.RepairReportPresenter;

import java.util.Map;

public class RepairReportPresenterImp extends RepairReportPresenter {
    /**
     * Attach and detach share this field with the asynchronous callbacks, and null means no screen
     * is listening.
     */
    RepairReportView mView;

    @Override
    public void attachView(RepairReportView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void requestData(Map<String, String> map) {
        RetrofitManager.initRetrofit()
                .repairReport(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<RepairReportBean>() {
                    @Override
                    protected void onSuccess(RepairReportBean repairReportBean) {
                        if (mView != null) {
                            mView.obtainSuccess(repairReportBean);
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        if (mView != null) {
                            mView.obtainFailed(errorMsg);
                        }
                    }
                });
    }
}
