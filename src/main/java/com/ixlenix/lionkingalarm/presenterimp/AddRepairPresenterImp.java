/*
 * Sends repair reports for the add-repair screen. commitData posts the form map and judges the raw
 * JSON reply by its "message" field. commitImg uploads one file as a multipart part named "image"
 * and receives an ImageBean. Both show the loading dialog before the request and hide it on every
 * outcome while a view is still attached; results that arrive after detachView are dropped.
 */
package com.ixlenix.lionkingalarm.presenterimp;

import android.annotation.SuppressLint;
import android.util.Log;

import com.ixlenix.lionkingalarm.bean.ImageBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.AddRepairView;
import com.ixlenix.lionkingalarm.presenter.AddRepairPresenter;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Add-repair presenter; commitImg assumes a view is attached when it is called.
 */
public class AddRepairPresenterImp extends AddRepairPresenter {
    /**
     * Attached view or null; commitData dereferences it before any check, so a view must be
     * attached before calling it.
     */
    AddRepairView mView;
    private static final String TAG = "AddRepairPresenterImp";

    @Override
    public void attachView(AddRepairView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void commitData(Map<String, Object> map) {
        mView.showLoadingDialog();
        RetrofitManager.initRetrofit().queryData(map)
                .compose(Transformer.<ResponseBody>switchSchedulers())
                .subscribe(body -> {
                    if (mView != null)
                        mView.dismissLoadingDialog();
                    // the response body can only be read once
                    String response = body.string();
                    // A reply without "message" makes getString throw, which sends it to the
                    // throwable handler as a failure.
                    JSONObject result = new JSONObject(response);
                    String msg = result.getString("message");
                    // Only an exact "success" counts, and the whole JSONObject then goes to the
                    // view; any other text, for example "error", is passed to obtainFailed as the
                    // message.
                    if (msg != null && msg.equals("success") && mView != null) {
                        mView.dismissLoadingDialog();
                        mView.obtainSuccess(result);
                    } else {
                        if (mView != null) {
                            mView.dismissLoadingDialog();
                            mView.obtainFailed(msg);
                        }
                    }
                    // Logging happens after the view is notified and uses the text already read
                    // above.
                    Log.w("PatrolHistoryPresenter", "accept: " + response);
                }, throwable -> {
                    // Transport errors and JSON parse errors both arrive here, carrying the
                    // throwable's own message.
                    if (mView != null) {
                        mView.dismissLoadingDialog();
                        mView.obtainFailed(throwable.getMessage());
                    }
                });
    }

    @Override
    public void commitImg(Map<String, Object> map, String filePath) {
        mView.showLoadingDialog();
        File file = new File(filePath);
        // The whole file becomes the part body, sent under the field name "image" with the file's
        // own name as the filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        RetrofitManager.initRetrofit().uploadImg(map,body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<ImageBean>() {
                    @Override
                    protected void onSuccess(ImageBean bean) {
                        // The view may have been detached while the upload was running.
                        if (mView == null) return;
                        mView.dismissLoadingDialog();
                        mView.imageSuccess(bean);
                    }

                    @Override
                    protected void onFail(String message) {
                        if (mView == null) return;
                        mView.dismissLoadingDialog();
                        mView.obtainFailed(message);
                    }
                });
    }
}
