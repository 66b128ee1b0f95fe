package com.cydara.entity;

/**
 * 上传图片返回
 */
public class UploadPictureResult extends HttpResult {
}
