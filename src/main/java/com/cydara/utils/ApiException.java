/*
 * Runtime exception whose message is the result code in decimal, so ProgressSubscriber.onError's
 * Integer.valueOf parse succeeds and the code reaches the listener's onError.
 */
package com.cydara.utils;

public class ApiException extends RuntimeException {


    public ApiException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 错误码直接作为异常信息
     */
    private static String getApiExceptionMessage(int resultCode) {

        return String.valueOf(resultCode);

    }
}
