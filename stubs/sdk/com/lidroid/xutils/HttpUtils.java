/*
 * send and download each wrap an OkHttp call in an HttpHandler and post onStart. enqueue routes
 * HTTP error statuses and I/O failures to onFailure, and post drops any callback whose handler has
 * been cancelled.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for xUtils 2's HttpUtils: sends requests and downloads files over OkHttp, calling the
 * RequestCallBack on the main thread. A GET's text answer is kept for the cache expiry time and
 * served again from memory within it. A download with autoResume asks only for the bytes after
 * those already in the target file (a 416 answer means the file is complete), and with autoRename
 * takes the file name the server gives in Content-Disposition.
 */
public class HttpUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, String> CACHE = new HashMap<>();
    private static final Map<String, Long> CACHE_UNTIL = new HashMap<>();

    private final OkHttpClient client;
    private long currentRequestExpiry = 60 * 1000;

    public HttpUtils() {
        this(15 * 1000);
    }

    public HttpUtils(int connTimeout) {
        client = new OkHttpClient.Builder()
                .connectTimeout(connTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(connTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    public HttpUtils configCurrentHttpCacheExpiry(long currRequestExpiry) {
        this.currentRequestExpiry = currRequestExpiry;
        return this;
    }

    public HttpHandler<String> send(HttpRequest.HttpMethod method, String url, RequestCallBack<String> callBack) {
        return send(method, url, null, callBack);
    }

    /**
     * params is never read in this stub, while the library sends its entries with the request.
     */
    public HttpHandler<String> send(final HttpRequest.HttpMethod method, final String url, RequestParams params,
                                    final RequestCallBack<String> callBack) {
        Request.Builder request = new Request.Builder().url(url);
        // Every method other than POST goes out here as a plain GET, whereas the library sends
        // PUT, DELETE, HEAD and the other methods as themselves.
        if (method == HttpRequest.HttpMethod.POST) {
            request.post(new FormBody.Builder().build());
        }
        final Call call = client.newCall(request.build());
        final HttpHandler<String> handler = new HttpHandler<>(call);
        post(handler, callBack::onStart);
        final boolean cached = method == HttpRequest.HttpMethod.GET;
        synchronized (CACHE) {
            Long until = CACHE_UNTIL.get(url);
            if (cached && until != null && until > System.currentTimeMillis()) {
                final String result = CACHE.get(url);
                post(handler, () -> callBack.onSuccess(new ResponseInfo<>(result)));
                return handler;
            }
        }
        final long expiry = currentRequestExpiry;
        enqueue(call, handler, false, callBack, new Answer() {
            @Override
            public void read(Response response) throws IOException {
                final String result = response.body().string();
                if (cached) {
                    synchronized (CACHE) {
                        CACHE.put(url, result);
                        CACHE_UNTIL.put(url, System.currentTimeMillis() + expiry);
                    }
                }
                post(handler, () -> callBack.onSuccess(new ResponseInfo<>(result)));
            }
        });
        return handler;
    }

    public HttpHandler<File> download(String url, String target, final boolean autoResume, final boolean autoRename,
                                      final RequestCallBack<File> callBack) {
        final File file = new File(target);
        final long have = autoResume && file.isFile() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(url);
        if (have > 0) {
            request.header("Range", "bytes=" + have + "-");
        }
        final Call call = client.newCall(request.build());
        final HttpHandler<File> handler = new HttpHandler<>(call);
        post(handler, callBack::onStart);
        enqueue(call, handler, true, callBack, new Answer() {
            @Override
            public void read(Response response) throws IOException {
                boolean append = response.code() == 206;
                long length = response.body().contentLength();
                final long total = length < 0 ? -1 : append ? have + length : length;
                long current = append ? have : 0;
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    long shown = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        if (SystemClock.uptimeMillis() - shown >= 300) {
                            shown = SystemClock.uptimeMillis();
                            final long done = current;
                            post(handler, () -> callBack.onLoading(total, done, false));
                        }
                    }
                }
                final long done = current;
                final File result = autoRename ? rename(file, response.header("Content-Disposition")) : file;
                post(handler, () -> {
                    callBack.onLoading(total, done, false);
                    callBack.onSuccess(new ResponseInfo<>(result));
                });
            }
        });
        return handler;
    }

    private static File rename(File file, String disposition) {
        int at = disposition == null ? -1 : disposition.indexOf("filename=");
        if (at < 0) {
            return file;
        }
        String name = disposition.substring(at + 9).split(";")[0].replace("\"", "").trim();
        File named = new File(file.getParentFile(), name);
        return !name.isEmpty() && file.renameTo(named) ? named : file;
    }

    private interface Answer {
        void read(Response response) throws IOException;
    }

    private static <T> void enqueue(Call call, final HttpHandler<T> handler, final boolean download,
                                    final RequestCallBack<T> callBack, final Answer answer) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(handler, callBack, new HttpException(e), String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody ignored = response.body()) {
                    if (download && response.code() == 416) {
                        fail(handler, callBack, new HttpException("416 " + response.message()),
                                "maybe the file has downloaded completely");
                    } else if (!response.isSuccessful()) {
                        fail(handler, callBack, new HttpException(response.code() + " " + response.message()),
                                response.message());
                    } else {
                        answer.read(response);
                    }
                } catch (IOException e) {
                    fail(handler, callBack, new HttpException(e), String.valueOf(e.getMessage()));
                }
            }
        });
    }

    private static <T> void fail(HttpHandler<T> handler, final RequestCallBack<T> callBack,
                                 final HttpException error, final String msg) {
        post(handler, () -> callBack.onFailure(error, msg));
    }

    private static void post(final HttpHandler<?> handler, final Runnable callback) {
        MAIN.post(() -> {
            if (!handler.isCancelled()) {
                callback.run();
            }
        });
    }
}
