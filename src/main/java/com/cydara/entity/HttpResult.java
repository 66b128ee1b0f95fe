/*
 * Base of the response entities here; error_code has no setter, so it is only filled from the
 * parsed response.
 */
package com.cydara.entity;

/**
 * 所有接口返回的基类，error_code 为服务器返回码，"0" 为成功
 */
public class HttpResult {

    private String error_code;

    public String getError_code() {
        return error_code;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "error_code='" + error_code + '\'' +
                '}';
    }
}
