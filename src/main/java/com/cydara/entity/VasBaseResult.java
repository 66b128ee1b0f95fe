package com.cydara.entity;

/**
 * 增值服务(vas/ja/v1)接口返回的基类
 */
public class VasBaseResult<T> extends HttpResult {
}
