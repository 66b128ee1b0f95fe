/*
 * Fetches the hidden-trouble history for the parameters the caller supplies and forwards the
 * HiddenTroubleBean, or the failure message, to the attached HiddenTroubleHistoryView. The
 * presenter holds only the view reference and passes the request map to the Retrofit service
 * untouched.
 */
package com.ixlenix.lionkingalarm.presenterimp;

import com.ixlenix.lionkingalarm.bean.HiddenTroubleBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.HiddenTroubleHistoryView;
import com.ixlenix.lionkingalarm.presenter.TroubleHistoryPresenter;

import java.util.Map;

public class TroubleHistoryPresenterImp extends TroubleHistoryPresenter {
    /**
     * attachView sets this and detachView clears it. Each callback reads it when the reply
     * arrives, so a reply after detach reaches no screen.
     */
    HiddenTroubleHistoryView mView;
    @Override
    public void attachView(HiddenTroubleHistoryView view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public void requestData(Map<String, String> map) {
        RetrofitManager.initRetrofit()
                .troubleHistory(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<HiddenTroubleBean>() {
                    @Override
                    protected void onSuccess(HiddenTroubleBean hiddenTroubleBean) {
                        if (mView!=null){
                            mView.obtainSuccess(hiddenTroubleBean);
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        if (mView!=null){
                            mView.obtainFailed(errorMsg);
                        }
                    }
                });
    }
}
