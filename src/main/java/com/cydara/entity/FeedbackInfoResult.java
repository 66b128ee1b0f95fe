package com.cydara.entity;

/**
 * 意见建议提交返回
 */
public class FeedbackInfoResult extends HttpResult {
}
