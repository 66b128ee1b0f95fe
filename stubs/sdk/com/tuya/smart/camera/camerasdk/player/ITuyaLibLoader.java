package com.tuya.smart.camera.camerasdk.player;

/**
 * Stand-in for the Tuya camera SDK's library loader hook: loads the SDK's native library by name.
 */
public interface ITuyaLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
