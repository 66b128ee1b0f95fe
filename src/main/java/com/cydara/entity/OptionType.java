package com.cydara.entity;

/**
 * Device change kinds: add, drop, update.
 */
public enum  OptionType {
    Add,                // 添加
    Drop,                // 删除
    Update                // 更新
}
