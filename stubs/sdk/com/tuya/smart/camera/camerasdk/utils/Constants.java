package com.tuya.smart.camera.camerasdk.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Stand-in for the Tuya camera SDK's constants and audio helper: routes sound to the loudspeaker.
 */
public class Constants {
    public static void changeToSpeaker(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        }
    }
}
