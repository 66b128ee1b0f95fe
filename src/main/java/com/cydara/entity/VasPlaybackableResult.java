package com.cydara.entity;

/**
 * 增值服务可回放列表
 */
public class VasPlaybackableResult {
}
