package com.ixlenix.lionkingalarm.internet;

import com.ixlenix.lionkingalarm.util.AppConstant;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the APIService for the host in AppConstant.HOST_IP. The base URL is read on every
 * call, so a host changed in the host setting is used from the next request on.
 */
public class RetrofitManager {

    /**
     * One client is shared by every rebuilt service, so a host change does not create a second
     * connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private static String sBaseUrl;
    private static APIService sService;

    /**
     * Synchronized so that two threads cannot both rebuild, or return a service while sBaseUrl
     * still names the old host.
     */
    public static synchronized APIService initRetrofit() {
        String baseUrl = "http://" + AppConstant.HOST_IP + "/api/";
        // The service is rebuilt only when the host text has changed.
        if (sService == null || !baseUrl.equals(sBaseUrl)) {
            sService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
            sBaseUrl = baseUrl;
        }
        return sService;
    }
}
