/*
 * Maps any Throwable from a network call to a ResponseThrowable whose public message field holds
 * one fixed text for each kind of failure. HTTP errors add their status code to the text; for
 * example, a 404 becomes the network-error text followed by "(404)". The original Throwable is
 * logged and kept as the cause.
 */
package com.ixlenix.lionkingalarm.util;

import android.util.Log;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

/**
 * Turns a failed request's Throwable into a message the user can read.
 */
public class ExceptionHandle {

    private static final String TAG = "ExceptionHandle";

    public static ResponseThrowable handleException(Throwable e) {
        Log.w(TAG, "request failed", e);
        ResponseThrowable ex = new ResponseThrowable(e);
        // Two HttpException types are checked, one from Retrofit itself and one from the RxJava2
        // adapter. They are separate classes, so matching one does not match the other.
        if (e instanceof retrofit2.HttpException) {
            ex.message = "网络错误(" + ((retrofit2.HttpException) e).code() + ")";
        } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            ex.message = "网络错误(" + ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex.message = "数据解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex.message = "连接服务器失败";
        } else {
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * The text is kept in the public field message. getMessage() still returns the cause's
     * toString(), which Exception(Throwable) sets, so readers must use the field.
     */
    public static class ResponseThrowable extends Exception {
        public String message;

        public ResponseThrowable(Throwable cause) {
            super(cause);
        }
    }
}
