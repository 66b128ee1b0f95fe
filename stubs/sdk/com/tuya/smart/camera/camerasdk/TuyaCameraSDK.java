/*
 * Every request is answered inside the call itself, because the OperationCallBack gets onSuccess
 * before the method returns, and nothing here ever calls onFailure. Per-device state sits in
 * static collections keyed by the device id. setMute, setVideoClarity and startPreview write to
 * them without checking that createDevice ran first, and destroyCamera drops a device from all of
 * them. Clarity sets the frame size: 1280 wide at kTuyaVideoClarityHigh and 640 otherwise, with
 * the height at width*9/16.
 */
package com.tuya.smart.camera.camerasdk;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.tuya.smart.camera.camerasdk.bean.TuyaVideoFrameInfo;
import com.tuya.smart.camera.camerasdk.typlayer.callback.IRegistorIOTCListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.IRegistorTalkListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Tuya camera SDK's native bridge (libTYCameraSDK) and the camera behind it, a
 * device we can't have. It keeps what it is given for each device (created, mute, clarity,
 * recording), answers each request through its OperationCallBack with success and the state as
 * JSON, hands one plain grey YUV frame per preview to the registered IRegistorIOTCListener, and
 * writes real files: a JPEG of that frame for a snapshot, the frame's raw YUV bytes for a local
 * recording. The camera has no SD card, so its record lists are empty. Audio goes nowhere.
 */
public class TuyaCameraSDK {
    public static final int kTuyaVideoClarityStandard = 2;
    public static final int kTuyaVideoClarityHigh = 4;

    private static final int MUTE = 1;
    private static final int GREY = 0x80;
    private static final int SAMPLE_RATE = 8000;
    private static final int CHANNELS = 1;

    private static IRegistorIOTCListener iotcListener;
    private static IRegistorTalkListener talkListener;
    private static final Set<String> devices = new HashSet<>();
    private static final Map<String, Integer> mutes = new HashMap<>();
    private static final Map<String, Integer> clarities = new HashMap<>();
    private static final Set<String> recordings = new HashSet<>();
    private static int lastSessionId = 0;

    public static void initP2pModuleV1(String initString) {
    }

    public static void deinitP2pModuleV1() {
    }

    public static void deinitP2pModuleV2() {
    }

    public static void audioLOG(int enable, int level, String path) {
    }

    public static void audioInit() {
    }

    public static void audioUninit() {
    }

    public static String getApiVersion() {
        return "stand-in";
    }

    public static int createDevice(String did, IRegistorIOTCListener listener, int identity) {
        if (did == null || did.isEmpty()) {
            return -1;
        }
        devices.add(did);
        return 0;
    }

    public static void setIRegistorListener(IRegistorIOTCListener listener) {
        iotcListener = listener;
    }

    public static void setIRegistorTalkListener(IRegistorTalkListener listener) {
        talkListener = listener;
    }

    /**
     * A new session id (above 0) for a created device and a password, else -1.
     */
    public static int connect_v2(String did, String user, String pwd, String initString, int identity) {
        if (!devices.contains(did) || pwd == null || pwd.isEmpty()) {
            return -1;
        }
        // Ids count up from 1 across all devices and are not kept afterwards, so disconnect and
        // the preview and playback calls accept any id.
        return ++lastSessionId;
    }

    public static int connect_v3(String did, String user, String pwd, String initString, int identity) {
        return connect_v2(did, user, pwd, initString, identity);
    }

    public static int disconnect(String did, int sessionId, int identity) {
        return 0;
    }

    public static void destroyCamera(String did, int identity) {
        devices.remove(did);
        mutes.remove(did);
        clarities.remove(did);
        recordings.remove(did);
    }

    public static void clearCameraListener() {
        iotcListener = null;
        talkListener = null;
    }

    public static void audioSetPlaybackParams(int sampleRate, int channels) {
    }

    public static void audioSetCaptureParams(int sampleRate, int channels) {
    }

    public static void playAudioFrame(byte[] pcm, int length) {
    }

    public static void sendAudioTalkData(String did, int sessionId, byte[] pcm, int length, int identity) {
    }

    public static void audioOpenPlayback() {
    }

    public static void audioClosePlayback() {
    }

    public static void audioOpenCapture() {
    }

    public static void audioCloseCapture() {
    }

    public static void getAudioTalkParams(String did, int sessionId, OperationCallBack callBack, int identity) {
        callBack.onSuccess(sessionId, identity,
                "{\"samplerate\":" + SAMPLE_RATE + ",\"channels\":" + CHANNELS + "}", did);
    }

    public static int setMute(String did, int mute, OperationCallBack callBack, int identity) {
        mutes.put(did, mute);
        callBack.onSuccess(0, identity, "{\"mute\":" + mute + "}", did);
        return 0;
    }

    public static int getMute(String did, int identity) {
        Integer mute = mutes.get(did);
        // A device that was never given setMute reads as muted (1).
        return mute == null ? MUTE : mute;
    }

    public static void startAudioTalk(String did, int sessionId, OperationCallBack callBack, int identity) {
        callBack.onSuccess(sessionId, identity, "{}", did);
    }

    public static int stopAudioTalk(String did, int sessionId, int identity) {
        return 0;
    }

    public static void getVideoClarity(String did, int sessionId, OperationCallBack callBack, int identity) {
        callBack.onSuccess(sessionId, identity, "{\"cur_mode\":" + clarity(did) + "}", did);
    }

    public static void setVideoClarity(String did, int sessionId, int clarity, OperationCallBack callBack,
                                       int identity) {
        clarities.put(did, clarity);
        callBack.onSuccess(sessionId, identity, "{\"mode\":" + clarity + "}", did);
    }

    public static void startPreview(String did, int sessionId, int clarity, OperationCallBack callBack, int identity) {
        clarities.put(did, clarity);
        callBack.onSuccess(sessionId, identity, "{}", did);
        if (iotcListener != null) {
            int width = width(did);
            // At standard clarity 640*9/16 = 360, so the Y plane is 230400 bytes and the U and V
            // planes are 57600 bytes each.
            int height = width * 9 / 16;
            iotcListener.receiveFrameYUVData(sessionId, plane(width * height), plane(width * height / 4),
                    plane(width * height / 4), new TuyaVideoFrameInfo(width, height, System.currentTimeMillis()), did);
        }
    }

    public static int stopPreview(String did, int sessionId, OperationCallBack callBack, int identity) {
        callBack.onSuccess(sessionId, identity, "{}", did);
        return 0;
    }

    public static void startPlayBack(String did, int sessionId, int startTime, int playTime, int endTime,
                                     OperationCallBack startCallBack, OperationCallBack finishCallBack, int identity) {
        startCallBack.onSuccess(sessionId, identity, "{}", did);
    }

    public static int pausePlayBack(String did, int sessionId, int identity) {
        return 0;
    }

    public static int resumePlayBack(String did, int sessionId, int identity) {
        return 0;
    }

    public static void stopPlayBack(String did, int sessionId, OperationCallBack callBack, int identity) {
        callBack.onSuccess(sessionId, identity, "{}", did);
    }

    /**
     * Writes the current frame's raw YUV bytes to fileName in folder (or to folder itself when no
     * name is given); 0 when written.
     */
    public static int startRecordLocalMp4(String did, String folder, String fileName, String thumbnail, int identity) {
        File file = fileName == null || fileName.isEmpty() ? new File(folder) : new File(folder, fileName);
        int width = width(did);
        try (OutputStream out = open(file)) {
            // 640*640*9/16*3/2 = 345600 bytes, which is one 640x360 frame of Y plus quarter-size U
            // and V.
            out.write(plane(width * width * 9 / 16 * 3 / 2).array());
        } catch (IOException e) {
            return -1;
        }
        recordings.add(did);
        return 0;
    }

    public static int stopRecordLocalMp4(String did, int identity) {
        return recordings.remove(did) ? 0 : -1;
    }

    /**
     * Writes a JPEG of the current frame to path, or into it as "<did>_<time>.jpg" when path is a
     * folder; 0 when written.
     */
    public static int snapshot(String did, String path, int identity) {
        File file = new File(path);
        if (file.isDirectory()) {
            file = new File(file, did + "_" + System.currentTimeMillis() + ".jpg");
        }
        int width = width(did);
        Bitmap frame = Bitmap.createBitmap(width, width * 9 / 16, Bitmap.Config.RGB_565);
        frame.eraseColor(Color.rgb(GREY, GREY, GREY));
        try (OutputStream out = open(file)) {
            return frame.compress(Bitmap.CompressFormat.JPEG, 90, out) ? 0 : -1;
        } catch (IOException e) {
            return -1;
        }
    }

    public static void getRecordDaysByMonth(String did, int sessionId, String month, OperationCallBack callBack,
                                            int identity) {
        callBack.onSuccess(sessionId, identity, "{\"DataDays\":[]}", did);
    }

    public static void getRecordFragmentsByDay(String did, int sessionId, String day, OperationCallBack callBack,
                                               int identity) {
        callBack.onSuccess(sessionId, identity, "{\"count\":0,\"items\":[]}", did);
    }

    public static int configCloudDataTags(String did, String tags, int identity) {
        return 0;
    }

    public static void playCloudDataWithStartTime(String did, long startTime, long endTime, boolean isPlaying,
                                                  String cloudName, String cloudTag, OperationCallBack playCallBack,
                                                  OperationCallBack stopCallBack, int identity) {
        playCallBack.onSuccess(0, identity, "{}", did);
    }

    public static int pausePlayCloudData(String did, int identity) {
        return 0;
    }

    public static int resumePlayCloudData(String did, int identity) {
        return 0;
    }

    public static int stopPlayCloudData(String did, int identity) {
        return 0;
    }

    private static int clarity(String did) {
        Integer clarity = clarities.get(did);
        return clarity == null ? kTuyaVideoClarityStandard : clarity;
    }

    private static int width(String did) {
        return clarity(did) == kTuyaVideoClarityHigh ? 1280 : 640;
    }

    private static ByteBuffer plane(int size) {
        byte[] plane = new byte[size];
        Arrays.fill(plane, (byte) GREY);
        return ByteBuffer.wrap(plane);
    }

    private static OutputStream open(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        return new FileOutputStream(file);
    }
}
