package com.p2p.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Stand-in for the p2p-core camera SDK's P2PHandler, normally native code that joins the P2P
 * network and calls the cameras, devices we can't have. An account joins with any user id; once
 * it has, a call with a camera id and a password is taken and ready at once (its listener hears
 * vAccept, then vConnectReady), one without, or before the account joined, is refused (vReject).
 * The stand-in camera sends a plain grey picture: a recording writes that frame's raw bytes to
 * the given file. Audio goes nowhere.
 */
public class P2PHandler {
    public static final int REJECT_NO_ID_OR_PASSWORD = 1;
    public static final int REJECT_NOT_CONNECTED = 2;
    private static final int FRAME_SIZE = 640 * 360 * 3 / 2;
    private static final int GREY = 0x80;
    private static final P2PHandler INSTANCE = new P2PHandler();

    private P2PInterface.IP2P p2pListener;
    private P2PInterface.ISetting settingListener;
    private String userId;
    private String callId;
    private FileOutputStream recording;

    public static P2PHandler getInstance() {
        return INSTANCE;
    }

    public void p2pInit(Context context, P2PInterface.IP2P p2pListener, P2PInterface.ISetting settingListener) {
        this.p2pListener = p2pListener;
        this.settingListener = settingListener;
    }

    /**
     * Joins the P2P network as the account that the cloud login gave (its user id and verify
     * codes); false without p2pInit or a user id.
     */
    public boolean p2pConnect(String userId, int code1, int code2) {
        if (p2pListener == null || TextUtils.isEmpty(userId)) {
            return false;
        }
        this.userId = userId;
        return true;
    }

    public void p2pDisconnect() {
        finish();
        userId = null;
    }

    /**
     * The stand-in camera takes the password as it is typed.
     */
    public String EntryPassword(String password) {
        return password;
    }

    public boolean call(String threeNum, String password, boolean isOutCall, int callType, String callId,
                        String ipFlag, String pushMsg, int videoMode, String contactId) {
        if (p2pListener == null) {
            return false;
        }
        if (userId == null) {
            p2pListener.vReject(REJECT_NOT_CONNECTED, 0, 0);
            return false;
        }
        if (TextUtils.isEmpty(callId) || TextUtils.isEmpty(password)) {
            p2pListener.vReject(REJECT_NO_ID_OR_PASSWORD, 0, 0);
            return false;
        }
        this.callId = callId;
        p2pListener.vAccept(0, 0);
        p2pListener.vConnectReady();
        return true;
    }

    /**
     * The stand-in camera has one picture size.
     */
    public void setVideoMode(int mode) {
    }

    public void openAudioAndStartPlaying(int mode) {
    }

    /**
     * Starts recording the call's picture to path; false when there is no call or the file can't be
     * made.
     */
    public boolean starRecoding(String path) {
        if (callId == null || recording != null) {
            return false;
        }
        try {
            recording = new FileOutputStream(path);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 1 when a recording was written and closed, 0 when there was none or it failed.
     */
    public int stopRecoding() {
        if (recording == null) {
            return 0;
        }
        try {
            byte[] frame = new byte[FRAME_SIZE];
            Arrays.fill(frame, (byte) GREY);
            recording.write(frame);
            recording.close();
            return 1;
        } catch (IOException e) {
            return 0;
        } finally {
            recording = null;
        }
    }

    /**
     * Hangs up the current call, ending any recording of it.
     */
    public void finish() {
        stopRecoding();
        callId = null;
    }
}
