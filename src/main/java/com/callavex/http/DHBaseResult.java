package com.callavex.http;

/**
 * <p>
 * Description 表单接口的通用返回
 */
public class DHBaseResult {
}
