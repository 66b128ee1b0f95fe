package com.videogo.openapi;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the EZVIZ (萤石云) open SDK's entry point and the cloud behind it, which can't be had
 * here: it makes players for a camera (serial, camera number) and keeps each camera's video level
 * (0 流畅, 1 标清, 2 高清; 0 until set), which a player's stream takes when it starts.
 */
public class EZOpenSDK {

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    private final Map<String, Integer> videoLevels = new HashMap<>();

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    public synchronized boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) {
        videoLevels.put(deviceSerial + "/" + cameraNo, videoLevel);
        return true;
    }

    synchronized int getVideoLevel(String deviceSerial, int cameraNo) {
        Integer level = videoLevels.get(deviceSerial + "/" + cameraNo);
        return level == null ? 0 : level;
    }
}
