package com.lidroid.xutils.http;

/**
 * Stand-in for xUtils 2's RequestParams. Nothing in the app adds a parameter to one, so it holds
 * none and a POST sent with it has an empty form body.
 */
public class RequestParams {
}
