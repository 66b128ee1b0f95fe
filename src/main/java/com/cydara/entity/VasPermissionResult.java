package com.cydara.entity;

/**
 * 增值服务套餐权限
 */
public class VasPermissionResult {
}
