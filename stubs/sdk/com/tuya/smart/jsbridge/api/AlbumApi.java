package com.tuya.smart.jsbridge.api;

import android.webkit.JavascriptInterface;

import com.tuya.smart.android.common.utils.SafeHandler;

import wendu.dsbridge.CompletionHandler;

/**
 * Stand-in for the Tuya hybrid module's "Image" bridge object: a page asking for a picture from the
 * album hands its CompletionHandler to the browser, which answers it with the chosen picture.
 */
public class AlbumApi {
    private final SafeHandler handler;
    private final ImageApiCallBack callBack;

    public AlbumApi(SafeHandler handler, ImageApiCallBack callBack) {
        this.handler = handler;
        this.callBack = callBack;
    }

    @JavascriptInterface
    public void chooseImage(Object json, CompletionHandler<String> completionHandler) {
        callBack.sendHandler(completionHandler);
    }

    public interface ImageApiCallBack {
        void sendHandler(CompletionHandler<String> handler);
    }
}
