package com.tuya.smart.jsbridge;

/**
 * The constants of android router.
 */

public final class HyBridRouter {

    /**
     * Holds constants only and is never instantiated.
     */
    private HyBridRouter() {
    }

    public static final String ACTIVITY_BASE_HY_BROWSER = "hybrid_browser";
}
