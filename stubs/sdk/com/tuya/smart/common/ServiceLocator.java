package com.tuya.smart.common;

/**
 * Stand-in for the Tuya SDK's service locator, which finds the SDK's other modules; none of them is
 * in this build, so every service is missing (null).
 */
public class ServiceLocator {
    public static <T> T getService(Class<T> service) {
        return null;
    }
}
