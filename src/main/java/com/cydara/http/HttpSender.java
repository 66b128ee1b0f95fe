/*
 * Singleton that builds the OkHttp and Retrofit setup and runs RxJava requests through it.
 * initContext, called from HttpRegistrant.init, stores the Context, initialises HttpMethods and
 * creates the builders. cutoverService must then set a base URL before getRetrofit returns
 * anything but null. Each request passes the interceptor, which appends the shared query
 * parameters and follows one 301/302/307 hop by hand. Debug mode and hosts are stored in
 * preferences and applied when getHttpMode reads them.
 */
package com.cydara.http;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.cydara.entity.HttpMode;
import com.cydara.subscribers.ProgressSubscriber;
import com.cydara.utils.HttpUtils;
import com.cydara.utils.MD5;
import com.cydara.utils.SharedPrefreUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpSender {

    private Context context;

    private OkHttpClient.Builder httpBuilder;
    private Retrofit.Builder retrofitBuilder;
    private Retrofit retrofit;

    /**
     * In-memory mode, RELEASE by default; getHttpMode returns it only when no mode is stored.
     */
    private HttpMode httpMode = HttpMode.RELEASE;
    private String hostApi;

    private static final int DEFAULT_TIMEOUT = 10;

    public HttpSender() {

    }

    public static HttpSender getInstance() {
        return HttpSenderHolder.INSTANCE;
    }

    private static class HttpSenderHolder {
        private static final HttpSender INSTANCE = new HttpSender();
    }

    /**
     * 初始化Context
     */
    public void initContext(Context ctx) {
        context = ctx;
        HttpMethods.getInstance().initContext(ctx);
        initHttp();
    }


    /**
     * 初始化Http必要的参数
     */
    private void initHttp() {
        // Automatic redirects are off, so 3xx responses reach the interceptor, which makes the
        // single follow-up request itself; each timeout is DEFAULT_TIMEOUT seconds.
        httpBuilder = new OkHttpClient.Builder()
                .followRedirects(false)
                .followSslRedirects(false)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(httpInterceptor)
                .retryOnConnectionFailure(true);

        // No base URL is set here, and Retrofit.Builder.build() throws without one, so the
        // Retrofit instance is built only in cutoverService.
        retrofitBuilder = new Retrofit.Builder()
                .client(httpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    private Interceptor httpInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = addPublicParameter(chain.request());
            Response response = chain.proceed(request);
            int code = response.code();
            final String location = response.headers().get("Location");
            // Only 301, 302 and 307 with a non-empty Location are followed, and only once; the
            // second response is returned even if it is itself a redirect.
            if ((code == 302 || code == 301 || code == 307) && !TextUtils.isEmpty(location)) {
                // The follow-up keeps the method, headers and body; only the URL changes to the
                // Location value.
                Request newRequest = request.newBuilder().url(location).build();
                return chain.proceed(newRequest);
            } else {
                return response;
            }
        }
    };

    /**
     * 获取APP调试模式状态
     */
    public static final String KEY_HTTPMODE = "http_mode";
    public static final String KEY_HTTPDEBUG_HOST = "http_debug_host";

    public HttpMode getHttpMode() {
        final String mode = SharedPrefreUtils.getInstance().getHttpMode(context, KEY_HTTPMODE);
        final String debugHost = SharedPrefreUtils.getInstance().getHttpMode(context, KEY_HTTPDEBUG_HOST);
        //默认为正式环境
        if (TextUtils.isEmpty(mode)) {
            return httpMode;
        }
        // Debug needs mode "0" and a non-empty host. Any other stored mode, or "0" with no host,
        // returns RELEASE and leaves the in-memory field unchanged.
        if (mode.equals("0") && !TextUtils.isEmpty(debugHost)) {
            // Each debug read also sets the in-memory mode to DEBUG and clears hostApi.
            setMode(HttpMode.DEBUG, "");
            List<String> cloudServices;
            // A host string separated by "|" becomes several domains, so "a|b" gives [a, b]; a
            // single host becomes a one-item list.
            if (debugHost.contains("|")) {
                String[] domains = debugHost.split("\\|");
                cloudServices = new ArrayList<>(Arrays.asList(domains));
                setDomainNames(cloudServices);
            } else {
                cloudServices = new ArrayList<>();
                cloudServices.add(debugHost);
            }
            setDomainNames(cloudServices);
            return HttpMode.DEBUG;
        }
        return HttpMode.RELEASE;
    }

    /**
     * 切换模式
     */
    public HttpSender setMode(HttpMode mode, String host) {
        httpMode = mode;
        hostApi = host;
        return this;
    }

    /**
     * 设置APP调试模式
     */
    public HttpSender setMode(String mode, @Nullable String httpHost) {
        // Only stores the values; they take effect when getHttpMode next reads them.
        SharedPrefreUtils.getInstance().putHttpMode(context, KEY_HTTPMODE, mode);
        SharedPrefreUtils.getInstance().putHttpMode(context, KEY_HTTPDEBUG_HOST, httpHost);
        return this;
    }

    /**
     * 关闭调试模式
     */
    public HttpSender closeDebugMode() {
        // Changes only the in-memory field and leaves the stored mode, so a later getHttpMode with
        // mode "0" and a host returns DEBUG again.
        this.httpMode = HttpMode.RELEASE;
        return this;
    }

    /**
     * 设置访问的服务器路径
     */
    public HttpSender setDomainNames(List<String> domains) {
        ServicePath.getInstance().setCloud_links_Service(domains);
        return this;
    }

    public void cutoverService(String host) {
        // Rebuilds Retrofit on every call, so services created from the old instance keep the old
        // base URL. The host must be a full URL whose path ends in "/", or Retrofit rejects it.
        retrofitBuilder.baseUrl(host);
        retrofit = retrofitBuilder.build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * doOnSubscribe sits upstream of subscribeOn, so onSubscriberStart runs on an io thread.
     * Results are delivered on the Android main thread.
     */
    public <T> void toSubscribe(Observable<T> observable, final ProgressSubscriber<T> subscriber) {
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
     * 添加公共Http请求参数
     */
    private Request addPublicParameter(Request request) {
        // addQueryParameter appends, so a name already in the URL ends up with a second value
        // rather than being replaced.
        HttpUrl.Builder requestBuilder = request.url().newBuilder()
                .addQueryParameter("AppID", SharedPrefreUtils.getInstance().getStringData(context, HttpRegistrant.HTTP_APPID))
                .addQueryParameter("AppToken", SharedPrefreUtils.getInstance().getStringData(context, HttpRegistrant.HTTP_APPTOKEN))
                .addQueryParameter("Language", HttpUtils.getLanguage(context))
                .addQueryParameter("AppOS", "3")
                .addQueryParameter("AppName", context.getPackageName())
                .addQueryParameter("AppVersion", HttpUtils.getBitProcessingVersion(context))
                .addQueryParameter("PackageName", context.getPackageName())
                .addQueryParameter("ApiVersion", "1");

        requestBuilder.addQueryParameter("UserID", SharedPrefreUtils.getInstance().getStringData(context, HttpRegistrant.HTTP_USERID));
        requestBuilder.addQueryParameter("SessionID", SharedPrefreUtils.getInstance().getStringData(context, HttpRegistrant.HTTP_SESSIONID));

        /*亦凡云部分逻辑处理*/
        if (6 == HttpMethods.getInstance().getServiceHub().getMark()) {
            // Added only when the service hub's mark is 6; with any other mark the request has no
            // Token or JavaApiVersion.
            requestBuilder.addQueryParameter("Token", SharedPrefreUtils.getInstance().getStringData(context, HttpRegistrant.VAS_TOKEN));
            requestBuilder.addQueryParameter("JavaApiVersion", "V1");
        }

        // Logs only when the digest set by setHttpSerialNumber equals this fixed value. The
        // default "" never matches, so nothing is logged until a matching serial is set.
        if ("15AC56B9D04278CE86D888BE52667ABF".equals(httpSerialNumber)) {
            // 日志中不输出令牌和会话ID
            HttpUrl logUrl = requestBuilder.build().newBuilder()
                    .removeAllQueryParameters("AppToken")
                    .removeAllQueryParameters("SessionID")
                    .removeAllQueryParameters("Token")
                    .build();
            Log.e("httpsender", "\n\n------------------------------------\n\n" + logUrl + "\n\n------------------------------------\n\n");
        }

        return request.newBuilder().method(request.method(), request.body()).url(requestBuilder.build()).build();
    }

    /**
     * 用于检测Http请求序列号
     */
    private String httpSerialNumber = "";

    public void setHttpSerialNumber(String httpSerialNumber) {
        // Stores the MD5 of the given value rather than the value itself, for the comparison in
        // addPublicParameter.
        this.httpSerialNumber = new MD5().getMD5ofStr(httpSerialNumber);
    }
}
