package com.cydara.entity;

/**
 * 增值服务回放列表
 */
public class VasPlayBackListResult {
}
