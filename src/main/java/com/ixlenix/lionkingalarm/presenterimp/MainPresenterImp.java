/*
 * Serves the main screen: queryPatrolState asks the server for the patrol state and passes only
 * the state value from PatrolStateBean to MainView, or signals failure without a message. p2pLogin
 * has an empty body, and attachView/detachView set and clear the view that the callbacks check
 * before use.
 */
package com.ixlenix.lionkingalarm.presenterimp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ixlenix.lionkingalarm.bean.PatrolStateBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.MainView;
import com.ixlenix.lionkingalarm.presenter.MainPresenter;

import java.util.Map;

public class MainPresenterImp extends MainPresenter {
    /**
     * Null after detachView; both callbacks test it, so late replies do nothing.
     */
    private MainView mainView;
    private static final String TAG = "MainPresenterImp";
    private Context mContext;

    @Override
    public void attachView(MainView mainView) {
        this.mainView = mainView;
    }

    @Override
    public void detachView() {
        this.mainView = null;
    }

    @Override
    public void p2pLogin() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void queryPatrolState(Map<String, String> fields) {
        // PatrolPresenterImp hands the whole PatrolStateBean to its view, whereas this method
        // unwraps getState() first.
        RetrofitManager.initRetrofit().queryPatrolState(fields)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<PatrolStateBean>() {
                    @Override
                    protected void onSuccess(PatrolStateBean bean) {
                        if (mainView != null) {
                            mainView.queryStateSuccess(bean.getState());
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        if (mainView != null) {
                            mainView.queryStateFailed();
                        }
                    }
                });
    }
}
