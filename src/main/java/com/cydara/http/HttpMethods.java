/*
 * Sends each request over the path that ServiceHub hands out next: it takes a path, points
 * HttpSender at it, creates HttpService from the resulting Retrofit, and subscribes through
 * HttpSender with a ProgressSubscriber. initContext must run first, since serviceHub is null until
 * then. A request that the subscriber retries calls the same method again, which moves on to the
 * next path until none is left.
 */
package com.cydara.http;

import android.content.Context;

import com.cydara.entity.LoginResult;
import com.cydara.subscribers.HttpResultFunc;
import com.cydara.subscribers.ProgressSubscriber;
import com.cydara.subscribers.SubscriberListener;
import com.cydara.utils.HttpErrorCode;
import com.cydara.utils.HttpUtils;

import java.net.ConnectException;

import io.reactivex.Observable;

/**
 * Http请求入口：按服务类型取线路(ServiceHub)，切换HttpService的baseUrl，统一处理返回码后订阅
 */
public class HttpMethods {

    private static final String VERSION_FLAG = "1";

    // 当前请求所用的线路，HttpSender和ProgressSubscriber按它添加参数、记录失败线路
    private ServiceHub serviceHub;

    public static HttpMethods getInstance() {
        return HttpMethodsHolder.INSTANCE;
    }

    private static class HttpMethodsHolder {
        private static final HttpMethods INSTANCE = new HttpMethods();
    }

    public void initContext(Context ctx) {
        serviceHub = new ServiceHub(ServicePath.CLOUD_LINKS_SERVICE, HttpUtils.getLanguage(ctx),
                ServiceHub.GS_ORDINARY, 0);
    }

    public ServiceHub getServiceHub() {
        return serviceHub;
    }

    /**
     * 取下一条可用线路并生成HttpService；所有线路都失败时返回null
     */
    private HttpService getHttpService() {
        String path = serviceHub.getNextPath();
        if (path == null) {
            return null;
        }
        // cutoverService must run before getRetrofit, so that the service is created against the
        // path just chosen.
        HttpSender.getInstance().cutoverService(path);
        return HttpSender.getInstance().getRetrofit().create(HttpService.class);
    }

    /**
     * 登陆；连接失败时换下一条线路重发，所有线路都失败时回调网络错误
     */
    public void login(final String user, final String pwd, final SubscriberListener<LoginResult> listener) {
        HttpService httpService = getHttpService();
        if (httpService == null) {
            listener.onError(HttpErrorCode.NET_ERROR, new ConnectException("no service path left"));
            return;
        }
        Observable<LoginResult> observable = httpService.login(user, pwd, VERSION_FLAG, "")
                .map(new HttpResultFunc<LoginResult>(HttpResultFunc.TYPE_LOGIN));
        ProgressSubscriber<LoginResult> subscriber = new ProgressSubscriber<>(listener);
        // Each retry re-enters login and so gets a new HttpService on the next path; the chain
        // ends at the null check above, which reports NET_ERROR with a ConnectException to the
        // same listener.
        subscriber.setOnRetryListener(new ProgressSubscriber.OnRetryListener() {
            @Override
            public void onRetry() {
                login(user, pwd, listener);
            }
        });
        HttpSender.getInstance().toSubscribe(observable, subscriber);
    }
}
