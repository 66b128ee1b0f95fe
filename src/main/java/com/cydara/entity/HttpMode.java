/*
 * Two-value switch between a test mode and a release mode.
 */
package com.cydara.entity;

public enum HttpMode {
    DEBUG,                      // 测试模式
    RELEASE                     // 发行模式
}
