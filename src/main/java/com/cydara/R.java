package com.cydara;

/**
 * desc  : 获取资源配置
 */
public final class R {
    private R() {}

    public static final class string {
        public static final int httpapp_name = 0x7f0f006a;

        private string() {}
    }
}
