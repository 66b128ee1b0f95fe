/*
 * Implements the patrol screen's presenter by issuing four Retrofit requests through
 * RetrofitManager and routing each result to the attached PatrolView. attachView stores the view
 * and detachView clears it; every callback checks that field for null, so replies that arrive
 * after detach are dropped rather than delivered. Three requests use BaseObserver's success/fail
 * split, while updatePatrol reads the raw body itself and decides success from its "message"
 * field.
 */
package com.ixlenix.lionkingalarm.presenter;

import android.annotation.SuppressLint;

import com.ixlenix.lionkingalarm.bean.CheckOnBean;
import com.ixlenix.lionkingalarm.bean.PatrolRecodeBean;
import com.ixlenix.lionkingalarm.bean.PatrolStateBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.PatrolView;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class PatrolPresenterImp extends PatrolPresenter {
    /**
     * Current view, or null when detached; each asynchronous callback reads it at delivery time,
     * so attachView must run before results are expected.
     */
    PatrolView mView;
    @Override
    public void attachView(PatrolView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void requestCheckData(Map<String, Object> map) {
        // Check history and patrol history both report errors through obtainFailed, so the view
        // cannot tell from that callback alone which of the two requests failed.
        RetrofitManager.initRetrofit().fixPointCheckHistory(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<CheckOnBean>() {
                    @Override
                    protected void onSuccess(CheckOnBean bean) {
                        if (mView != null) {
                            mView.queryCheckSuccess(bean);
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

    @Override
    public void requestPatrolData(Map<String, Object> map) {
        // Patrol records go to obtainSuccess; PatrolHistoryPresenterImp uses the same
        // patrolHistory endpoint.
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

    @SuppressLint("CheckResult")
    @Override
    public void updatePatrol(Map<String, Object> map) {
        // The raw ResponseBody is used so the reply can be judged by its "message" text rather
        // than a typed bean; the loading dialog is dismissed first on both the success and error
        // paths.
        RetrofitManager.initRetrofit().queryData(map)
                .compose(Transformer.<ResponseBody>switchSchedulers())
                .subscribe(body -> {
                    if (mView != null)
                        mView.dismissLoadingDialog();
                    JSONObject result = new JSONObject(body.string());
                    // getString throws if "message" is absent, so a reply without it is reported
                    // as a failed patrol by the error handler.
                    String msg = result.getString("message");
                    // Only an exact "success" counts; for example "Success" or "fail" both lead to
                    // patrolFailed.
                    if (msg != null && msg.equals("success") && mView != null) {
                        if (mView != null)
                            mView.patrolSuccess();
                    } else {
                        if (mView != null)
                            mView.patrolFailed();
                    }
                }, error -> {
                    // Network errors and parse errors end here, hiding the dialog before reporting
                    // the failure.
                    if (mView != null) {
                        mView.dismissLoadingDialog();
                        mView.patrolFailed();
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void queryPatrolState(Map<String, String> fields) {
        // A failed state query calls reQueryFailed with no message, unlike the other requests
        // here, which pass one.
        RetrofitManager.initRetrofit().queryPatrolState(fields)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<PatrolStateBean>() {
                    @Override
                    protected void onSuccess(PatrolStateBean bean) {
                        if (mView != null) {
                            mView.reQuerySuccess(bean);
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        if (mView != null) {
                            mView.reQueryFailed();
                        }
                    }
                });
    }
}
