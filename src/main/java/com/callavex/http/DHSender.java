/*
 * Builds one OkHttp client with 10-second connect, read and write timeouts and an interceptor that
 * appends the shared parameters, wraps it in a Retrofit builder, and builds three Retrofit
 * instances from that builder, one per base URL. Calls must come in order: first initContext,
 * because the URL setters build from retrofitBuilder and the interceptor reads preferences through
 * context. Then the URL setters, because each getter returns null until its setter has run.
 * toSubscribe runs an Rx request off the main thread and delivers the results to the subscriber on
 * the main thread.
 */
package com.callavex.http;

import android.content.Context;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>
 * Description 按 DHRegistrant 给出的三个服务器地址生成 Retrofit，给每个请求加上公共参数
 */
public class DHSender {
    private static final String TAG = "DHSender";
    private static final int DEFAULT_TIMEOUT = 10;

    /**
     * Set only by initContext; the interceptor reads every preference value through it on every
     * request.
     */
    private Context context;
    /**
     * All three URL setters share this builder: each sets its base URL on it and builds, so a
     * built Retrofit keeps the URL it was built with, while the builder keeps the last one set.
     */
    private Retrofit.Builder retrofitBuilder;
    private Retrofit ordinaryRetrofit;
    private Retrofit resUploadRetrofit;
    private Retrofit pushRetrofit;
    /**
     * Set by OpenHttpLog and never cleared; while true, the interceptor logs each request's method
     * and rewritten URL.
     */
    private boolean httpLog = false;

    private static class DHSenderHolder {
        private static final DHSender INSTANCE = new DHSender();
    }

    public static DHSender getInstance() {
        return DHSenderHolder.INSTANCE;
    }

    public void initContext(Context ctx) {
        context = ctx;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(publicParameterInterceptor)
                .build();
        retrofitBuilder = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public void setOrdinaryApiUrl(String ordinaryApiUrl) {
        ordinaryRetrofit = retrofitBuilder.baseUrl(ordinaryApiUrl).build();
    }

    public void setResUploadUrl(String resUploadUrl) {
        resUploadRetrofit = retrofitBuilder.baseUrl(resUploadUrl).build();
    }

    public void setPushUrl(String pushUrl) {
        pushRetrofit = retrofitBuilder.baseUrl(pushUrl).build();
    }

    public void setSeverUrl(String ordinaryApiUrl, String resUploadUrl, String pushUrl) {
        setOrdinaryApiUrl(ordinaryApiUrl);
        setResUploadUrl(resUploadUrl);
        setPushUrl(pushUrl);
    }

    public void OpenHttpLog() {
        httpLog = true;
    }

    /**
     * DHService, DHDoorbellService and DHBlelockService are created from this one
     */
    public Retrofit getOrdinaryRetrofit() {
        return ordinaryRetrofit;
    }

    /**
     * Used for DHService's picture and voice uploads
     */
    public Retrofit getResUploadRetrofit() {
        return resUploadRetrofit;
    }

    /**
     * Used for DHService's push binding
     */
    public Retrofit getPushRetrofit() {
        return pushRetrofit;
    }

    /**
     * doOnSubscribe calls onSubscriberStart as the subscription reaches the source, before the
     * request goes out; the request and its disposal run on io threads, and onNext and onError
     * reach the subscriber on the main thread.
     */
    public <T> void toSubscribe(Observable<T> observable, final DHProgressSubscriber<T> subscriber) {
        observable
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        subscriber.onSubscriberStart();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Adds fappversion, fipaddr and, once logged in, fsessionid: to the form of a form post, to
     * the query of any other request.
     */
    private Interceptor publicParameterInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            DHSharedPrefreUtils prefs = DHSharedPrefreUtils.getInstance();
            // Each row is a parameter name and its value; a null value leaves the parameter out,
            // so fsessionid is dropped whenever the login flag is false.
            String[][] fields = {
                    {"fappversion", prefs.getStringData(context, DHRegistrant.HTTP_FAPPVERSION)},
                    {"fipaddr", prefs.getStringData(context, DHRegistrant.HTTP_FIPADDR)},
                    {"fsessionid", prefs.getBooleanData(context, DHRegistrant.HTTP_IS_TO_LOGIN)
                            ? prefs.getStringData(context, DHRegistrant.HTTP_SESSIONID) : null}};
            // A form body is rebuilt, because FormBody has no setters: the existing pairs are
            // copied with addEncoded so they are not encoded twice, and the new ones go through
            // add, which encodes them. Example: a=1 becomes a=1&fappversion=…&fipaddr=….
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                FormBody.Builder builder = new FormBody.Builder();
                for (int i = 0; i < body.size(); i++) {
                    builder.addEncoded(body.encodedName(i), body.encodedValue(i));
                }
                for (String[] field : fields) {
                    if (field[1] != null) {
                        builder.add(field[0], field[1]);
                    }
                }
                request = request.newBuilder().method(request.method(), builder.build()).build();
            } else {
                HttpUrl.Builder url = request.url().newBuilder();
                for (String[] field : fields) {
                    if (field[1] != null) {
                        url.addQueryParameter(field[0], field[1]);
                    }
                }
                request = request.newBuilder().url(url.build()).build();
            }
            // For form posts the added parameters are in the body, so they do not show in this log
            // line.
            if (httpLog) {
                Log.d(TAG, request.method() + " " + request.url());
            }
            return chain.proceed(request);
        }
    };
}
