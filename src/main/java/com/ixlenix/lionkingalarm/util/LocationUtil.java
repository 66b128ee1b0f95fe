package com.ixlenix.lionkingalarm.util;

import com.baidu.location.BDAbstractLocationListener;

public class LocationUtil {


    /**
     * Empty body; calling it has no effect.
     */
    public static void start(BDAbstractLocationListener listener) {
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void stop() {
    }
}
