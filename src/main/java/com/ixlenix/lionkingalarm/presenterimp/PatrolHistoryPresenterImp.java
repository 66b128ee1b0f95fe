/*
 * Fetches patrol history records with an object map and delivers the PatrolRecodeBean, or
 * BaseObserver's failure message, to the attached PatrolHistoryView. Callbacks check the view
 * field, so a reply that arrives after detachView is discarded.
 */
package com.ixlenix.lionkingalarm.presenterimp;

import com.ixlenix.lionkingalarm.bean.PatrolRecodeBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.PatrolHistoryView;
import com.ixlenix.lionkingalarm.presenter.PatrolHistoryPresenter;

import java.util.Map;

public class PatrolHistoryPresenterImp extends PatrolHistoryPresenter {
    /**
     * Set by attachView and cleared by detachView; it is not checked when requestData starts, only
     * in the callbacks.
     */
    PatrolHistoryView mView;
    @Override
    public void attachView(PatrolHistoryView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void requestData(Map<String, Object> map){
        // Uses the same patrolHistory endpoint as PatrolPresenterImp.requestPatrolData; no loading
        // dialog is managed here.
        RetrofitManager.initRetrofit().patrolHistory(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<PatrolRecodeBean>() {
                    @Override
                    protected void onSuccess(PatrolRecodeBean bean) {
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
