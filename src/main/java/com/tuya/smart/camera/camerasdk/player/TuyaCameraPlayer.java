/*
 * Adapts the camera P2P interface onto the static native SDK facade and passes native events on to
 * one listener shared by every instance. The constructor loads the native library once per
 * process. createDevice must run first: it stores the device id and init string, sets p2pType and
 * registers this object with the SDK. connect then yields the session id that preview, clarity,
 * playback, talk and record queries all pass along. The YUV, PCM, echo and session-status methods
 * are where the SDK hands back frames and events, and many commands reply through
 * OperationCallBack objects whose results go to the listener.
 */
package com.tuya.smart.camera.camerasdk.player;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.camera.camerasdk.TuyaCameraSDK;
import com.tuya.smart.camera.camerasdk.bean.RecordInfoBean;
import com.tuya.smart.camera.camerasdk.bean.TuyaAudioFrameInfo;
import com.tuya.smart.camera.camerasdk.bean.TuyaVideoFrameInfo;
import com.tuya.smart.camera.camerasdk.typlayer.callback.IRegistorIOTCListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.IRegistorTalkListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationCallBack;
import com.tuya.smart.camera.camerasdk.utils.Constants;
import com.tuya.smart.camera.camerasdk.utils.MD5Utils;
import com.tuya.smart.camera.tuyadeleagte.ICameraP2P;
import com.tuya.smart.camera.tuyadeleagte.OnDelegateCameraListener;

import java.nio.ByteBuffer;

/**
 * Camera ICAMERAP2P Interface Implementation
 */
public class TuyaCameraPlayer implements IRegistorIOTCListener, ICameraP2P, IRegistorTalkListener {
    private static final String TAG = TuyaCameraPlayer.class.getName();
    /**
     * Session handle returned by connect; a value above 0 means the connection succeeded.
     * disconnect sets it to -1. Every per-session SDK call reads it, so those calls only make
     * sense between a successful connect and disconnect.
     */
    private int sessionId;
    /**
     * Device id saved by createDevice and passed to every SDK call. destroyCamera skips audio and
     * device teardown while it is still null.
     */
    private String mDid;
    //判断是否是第一次
    private boolean isSetAudioParams = true;
    //语音对讲
    private boolean isTalking;
    /**
     * 库是否已加载
     */
    private static volatile boolean mIsLibLoaded = false;

    /**
     * 默认库加载器
     */
    public static final ITuyaLibLoader S_LOCAL_LIB_LOADER = new ITuyaLibLoader() {
        @Override
        public void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException {
            System.loadLibrary(libName);
        }
    };

    /**
     * Runs under the class lock so concurrent constructors cannot load the library twice. A null
     * loader falls back to System.loadLibrary. If loadLibrary throws, the flag stays false and a
     * later constructor tries again.
     */
    public static void loadLibrariesOnce(ITuyaLibLoader loader) {
        synchronized (TuyaCameraPlayer.class) {
            if (!mIsLibLoaded) {
                if (loader == null) {
                    loader = S_LOCAL_LIB_LOADER;
                }
                loader.loadLibrary("TYCameraSDK");
                // Set only after loadLibrary returns normally, so a failed load is never recorded
                // as done.
                mIsLibLoaded = true;
            }
        }
    }

    /**
     * Chooses the native protocol branch in connect and destroyCamera. It starts at 0 and
     * createDevice sets it to 2, so before createDevice neither branch in connect runs.
     */
    private int p2pType;
    /**
     * Built by createDevice as the two init parts joined by ":", for example "x" and "y" give
     * "x:y". connect_v2 receives it again.
     */
    private String mInitString = "";

    /**
     * The class lock serializes the calls, but no flag guards them, so every createDevice
     * initializes the P2P module and audio again. Only type 2 is handled; any other type just logs
     * an error.
     */
    private static void initNativeOnce(String initPwd, int p2pType, String tp2pString) {
        synchronized (TuyaCameraPlayer.class) {
            if (2 == p2pType) {
                TuyaCameraSDK.initP2pModuleV1(initPwd);

                TuyaCameraSDK.audioLOG(1, 1, "");
                //初始化声音通道
                TuyaCameraSDK.audioInit();
            } else {
                Log.e("TuyaCameraPlayer", "not support!");
            }
        }
    }

    /**
     * Static, so registering on any instance replaces the listener for all instances, and
     * unregistering clears it for all of them. Each forwarding method checks it for null, so
     * events with no listener are dropped.
     */
    private static OnDelegateCameraListener mIRegistorListener;

    public TuyaCameraPlayer() {
        this(S_LOCAL_LIB_LOADER);
    }

    public TuyaCameraPlayer(ITuyaLibLoader loader) {
        // The library must be loaded before any native SDK method below is called, which is why
        // the constructor does it.
        loadLibrariesOnce(loader);
    }

    @Override
    public void registorTuyaCameraListener(OnDelegateCameraListener registorListener) {
        mIRegistorListener = registorListener;
    }

    @Override
    public void unReigstorTuyaCameraLisener() {
        mIRegistorListener = null;
    }

    /**
     * 视频流回调
     */
    @Override
    public void receiveFrameYUVData(int sessionId, ByteBuffer pY, ByteBuffer pU, ByteBuffer pV, TuyaVideoFrameInfo videoInfo, Object camera) {
        if (mIRegistorListener != null) {
            // Forwards the three plane buffers unchanged. Width, height and timestamp are unpacked
            // from the frame info, so videoInfo must be non-null.
            mIRegistorListener.onReceiveFrameYUVData(sessionId, pY, pU, pV, videoInfo.nWidth, videoInfo.nHeight, videoInfo.nTimeStamp, camera);
        }
    }

    /**
     * Audio callback
     */
    @Override
    public void receivePCMData(int sessionId, ByteBuffer pPCM, TuyaAudioFrameInfo info, Object camera) {
        if (pPCM == null) {
            return;
        }
        // The copy length is the buffer's full capacity, and the whole array goes to the audio
        // player.
        int pcmLength = pPCM.capacity();
        byte[] pcmBuffer = new byte[pcmLength];
        pPCM.get(pcmBuffer, 0, pcmLength);
        // The first frame after construction or destroyCamera sets playback rate and channel count
        // from that frame's info. Later frames skip this step until destroyCamera resets the flag.
        if (isSetAudioParams) {
            TuyaCameraSDK.audioSetPlaybackParams(info.nSampleRate, info.nChannelNum);
            isSetAudioParams = false;
        }
        TuyaCameraSDK.playAudioFrame(pcmBuffer, pcmLength);
    }

    @Override
    public void receiveSpeakerEchoData(ByteBuffer pPCM) {
        // Echo frames from the microphone are sent to the device only while a talk session is
        // active. isTalking is set by the startAudioTalk success callback and cleared by a
        // successful stopAudioTalk.
        if (isTalking) {
            if (pPCM == null) {
                return;
            }
            int pcmLength = pPCM.capacity();
            Log.d(TAG, "receiveSpeakerEchoData pcmlength " + pcmLength);
            byte[] pcm = new byte[pcmLength];
            pPCM.get(pcm, 0, pcmLength);
            // The sending uses the current field sessionId, so a talk started on one session keeps
            // sending on whatever session id connect stored last.
            TuyaCameraSDK.sendAudioTalkData(mDid, sessionId, pcm, pcmLength, System.identityHashCode(this));
        }
    }

    @Override
    public void onSessionStatusChanged(Object camera, int sessionId, int errorId) {
        // Session status changes from the SDK pass straight to the listener with their error id.
        if (mIRegistorListener != null) {
            mIRegistorListener.onSessionStatusChanged(camera, sessionId, errorId);
        }
    }

    @Override
    public String getAPIVersion() {
        return TuyaCameraSDK.getApiVersion();
    }

    @Override
    public void createDevice(String did, String s, String s1, boolean isP2p) {
        // A null device id or init part fails fast with an unchecked exception before any native
        // state changes.
        if (did == null) {
            throw new RuntimeException(" did is not null, please review your code  !!! ");
        }
        if (s == null || s1 == null) {
            throw new RuntimeException(" initString is not null, please review your code  !!! ");
        }
        mInitString = s + ":" + s1;
        // The type is always set to 2 here. This is the value that makes initNativeOnce, connect
        // and destroyCamera take their V1 branches.
        p2pType = 2;

        initNativeOnce(mInitString, p2pType, "");
        mDid = did;
        // The SDK returns 0 on success. Any other value is handed unchanged to onCreateDeviceFail.
        // mInitString, p2pType and mDid stay set even when the call fails.
        int isOK = TuyaCameraSDK.createDevice(mDid, this, System.identityHashCode(this));
        if (isOK == 0) {
            // The SDK's frame, audio, echo and status callbacks reach this object only once these
            // registrations run, and they run only after a successful create.
            TuyaCameraSDK.setIRegistorListener(this);
            TuyaCameraSDK.setIRegistorTalkListener(this);
            if (mIRegistorListener != null) {
                mIRegistorListener.onCreateDeviceSuccess();
            }
        } else {
            if (mIRegistorListener != null) {
                mIRegistorListener.onCreateDeviceFail(isOK);
            }
        }
    }

    @Override
    public void generateCameraView(Object view) {
    }

    @Override
    public void destroyCameraView() {
    }

    @Override
    public void connect(String... strings) {
        // A null array or null element throws with the message below. An array with fewer than
        // three elements throws ArrayIndexOutOfBoundsException first.
        if (strings == null || strings[0] == null || strings[1] == null || strings[2] == null) {
            throw new RuntimeException(" did、pwd、local is not null, please review your code  !!! ");
        }
        // Only the second and third elements feed the credential, which is the MD5 Base64 of them
        // joined by "||"; for example "a" and "b" hash "a||b". The first element is checked but
        // not used.
        String p = MD5Utils.md5AsBase64(strings[1] + "||" + strings[2]);
        // connect_v2 receives the init string from createDevice. If createDevice has not run,
        // p2pType is 0, neither branch runs, and sessionId keeps its old value.
        if (2 == p2pType) {
            sessionId = TuyaCameraSDK.connect_v2(mDid, "admin", p, mInitString, System.identityHashCode(this));
        } else if (4 == p2pType) {
            sessionId = TuyaCameraSDK.connect_v3(mDid, "admin", p, "", System.identityHashCode(this));
        }
        // A positive session id counts as connected. Zero or a negative value is passed unchanged
        // to onChannelOtherStatus.
        if (sessionId > 0) {
            //获取语音传递的数据
            TuyaCameraSDK.getAudioTalkParams(mDid, sessionId, new OperationCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data, Object camera) {
                    Log.d(TAG, "getAudioTalkParams onSuccess " + data);

                    JSONObject json;
                    // Defaults of 8000 Hz and one channel apply when the reply lacks a key or the
                    // JSON fails to parse. Each key found replaces only its own value.
                    int samplerate = 8000;
                    int channels = 1;
                    try {
                        json = JSONObject.parseObject(data);
                        if (json.containsKey("samplerate")) {
                            samplerate = json.getIntValue("samplerate");
                        }
                        if (json.containsKey("channels")) {
                            channels = json.getIntValue("channels");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Playback and capture both get the same rate and channels, so talk audio and
                    // device audio match. This also overrides any playback setup done by
                    // receivePCMData.
                    TuyaCameraSDK.audioSetPlaybackParams(samplerate, channels);
                    TuyaCameraSDK.audioSetCaptureParams(samplerate, channels);
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode, Object camera) {
                    Log.d(TAG, "getAudioTalkParams onFailure " + errCode);
                }
            }, System.identityHashCode(this));

            // onChannel0StartSuccess fires right after the talk-parameter request is sent and does
            // not wait for its reply.
            if (mIRegistorListener != null) {
                mIRegistorListener.onChannel0StartSuccess();
            }
        } else {
            if (mIRegistorListener != null) {
                mIRegistorListener.onChannelOtherStatus(sessionId);
            }
        }

    }

    @Override
    public void disconnect() {
        // The field is reset to -1 after the native disconnect, so later session calls carry an id
        // that is not valid.
        TuyaCameraSDK.disconnect(mDid, sessionId, System.identityHashCode(this));
        sessionId = -1;
    }

    @Override
    public void getVideoClarity() {
        // The reply JSON's "cur_mode" becomes the reported clarity. It stays -1 when the key is
        // missing or parsing fails.
        TuyaCameraSDK.getVideoClarity(mDid, sessionId, new OperationCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data, Object camera) {
                Log.d(TAG, "getVideoClarity success");
                data.replace("\"", "\\\"");
                int cur_mode = -1;
                JSONObject jsonObject;
                try {
                    jsonObject = JSONObject.parseObject(data);
                    if (jsonObject.containsKey("cur_mode"))
                        cur_mode = jsonObject.getIntValue("cur_mode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (mIRegistorListener != null) {
                    mIRegistorListener.onDefinitionStatusCallback(true, cur_mode);
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode, Object camera) {
                if (mIRegistorListener != null) {
                    // A failed query is still reported with true as the first argument, and -1 as
                    // the mode.
                    mIRegistorListener.onDefinitionStatusCallback(true, -1);
                }
            }
        }, System.identityHashCode(this));
    }

    @Override
    public void setVideoClarity(final int clarity) {
        // Same reply handling as getVideoClarity, except the mode comes from the "mode" key. The
        // requested clarity is not echoed back.
        TuyaCameraSDK.setVideoClarity(mDid, sessionId, clarity, new OperationCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data, Object camera) {
                Log.d(TAG, "setVideoClarity success");
                data.replace("\"", "\\\"");
                int mode = -1;
                JSONObject jsonObject;
                try {
                    jsonObject = JSONObject.parseObject(data);
                    if (jsonObject.containsKey("mode"))
                        mode = jsonObject.getIntValue("mode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (mIRegistorListener != null) {
                    mIRegistorListener.onDefinitionStatusCallback(true, mode);
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode, Object camera) {
                if (mIRegistorListener != null) {
                    mIRegistorListener.onDefinitionStatusCallback(true, -1);
                }
            }
        }, System.identityHashCode(this));
    }

    @Override
    public void startPreview() {

        // Preview always asks for the SDK's high clarity constant. Clarity can be changed later
        // with setVideoClarity.
        TuyaCameraSDK.startPreview(mDid, sessionId, TuyaCameraSDK.kTuyaVideoClarityHigh, new OperationCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data, Object camera) {
                if (mIRegistorListener != null) {
                    mIRegistorListener.onPreviewSuccess();
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode, Object camera) {
                if (mIRegistorListener != null) {
                    mIRegistorListener.onPreviewFail(errCode);
                }
            }
        }, System.identityHashCode(this));
    }

    @Override
    public int stopPreview() {
        // Both callbacks are empty, so the only outcome the caller sees is the immediate return
        // code.
        int i = TuyaCameraSDK.stopPreview(mDid, sessionId, new OperationCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data, Object camera) {

            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode, Object camera) {

            }
        }, System.identityHashCode(this));
        return i;
    }

    @Override
    public void setMute(final PLAYMODE playmode, final int enableMute, final Context context) {
        // The mute command goes to the device without a session id. Local audio is switched only
        // in the success callback, so a failed command leaves local playback as it was.
        TuyaCameraSDK.setMute(mDid, enableMute, new OperationCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data, Object camera) {
                // A value of 0 unmutes: local playback opens and output is routed to the speaker
                // through the given context. Any other value closes local playback.
                if (enableMute == 0) {
                    audioOpen();
                    Constants.changeToSpeaker(context);
                } else {
                    audioClose();
                }
                if (mIRegistorListener != null) {
                    mIRegistorListener.onMuteOperateSuccess(playmode, enableMute);
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode, Object camera) {
                if (mIRegistorListener != null) {
                    mIRegistorListener.onMuteOperateFail(playmode);
                }
            }
        }, System.identityHashCode(this));
    }

    public void audioOpen() {
        TuyaCameraSDK.audioOpenPlayback();
    }

    public void audioClose() {
        TuyaCameraSDK.audioClosePlayback();
    }

    @Override
    public int getMute() {
        return TuyaCameraSDK.getMute(mDid, System.identityHashCode(this));
    }

    @Override
    public void startPlayBack(int playMode, int timePos, int beginTime) {

        // Two callbacks follow. The first reports whether playback started, and the second reports
        // when playback ends or fails to end.
        TuyaCameraSDK.startPlayBack(mDid, sessionId, playMode, timePos, beginTime,
                new OperationCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestID, String result, Object camera) {
                        if (mIRegistorListener != null) {
                            mIRegistorListener.onPlaybackStartSuccess();
                        }
                    }

                    @Override
                    public void onFailure(int sessionId, int requestID, int errCode, Object camera) {
                        if (mIRegistorListener != null) {
                            mIRegistorListener.onPlaybackStartFail(String.valueOf(errCode), "");
                        }
                    }
                },
                new OperationCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestID, String result, Object camera) {
                        if (mIRegistorListener != null) {
                            mIRegistorListener.onPlaybackEnd();
                        }
                    }

                    @Override
                    public void onFailure(int sessionId, int requestID, int errCode, Object camera) {
                        if (mIRegistorListener != null) {
                            mIRegistorListener.onPlaybackEndFail();
                        }
                    }
                }
                , System.identityHashCode(this));
    }

    @Override
    public void pausePlayBack() {
        // Pause, and resume below, return their status at once. 0 reports success, and any other
        // code is passed as a string to the fail callback with an empty message.
        int err = TuyaCameraSDK.pausePlayBack(mDid, sessionId, System.identityHashCode(this));
        if (err == 0) {
            if (mIRegistorListener != null) {
                mIRegistorListener.onPlaybackPauseSuccess();
            }
        } else {
            if (mIRegistorListener != null) {
                mIRegistorListener.onPlaybackPauseFail(String.valueOf(err), "");
            }
        }
    }

    @Override
    public void resumePlayBack() {
        int err = TuyaCameraSDK.resumePlayBack(mDid, sessionId, System.identityHashCode(this));
        if (err == 0) {
            if (mIRegistorListener != null) {
                mIRegistorListener.onPlaybackResumeSuccess();
            }
        } else {
            if (mIRegistorListener != null) {
                mIRegistorListener.onPlaybackResumeFail(String.valueOf(err), "");
            }
        }
    }

    @Override
    public void stopPlayBack() {

        // Success and failure map to the same end and end-fail events that the second
        // startPlayBack callback uses.
        TuyaCameraSDK.stopPlayBack(mDid, sessionId, new OperationCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestID, String result, Object camera) {
                if (mIRegistorListener != null) {
                    mIRegistorListener.onPlaybackEnd();
                }
            }

            @Override
            public void onFailure(int sessionId, int requestID, int errCode, Object camera) {
                if (mIRegistorListener != null) {
                    mIRegistorListener.onPlaybackEndFail();
                }
            }
        }, System.identityHashCode(this));
    }

    @Override
    public void connectPlayback() {

    }

    @Override
    public int startRecordLocalMp4(String path, String fileType, Context mContent) {

        // The fourth SDK argument is always empty. The native result code is returned without
        // being checked.
        return TuyaCameraSDK.startRecordLocalMp4(mDid, path, fileType, "", System.identityHashCode(this));
    }

    @Override
    public int stopRecordLocalMp4() {

        return TuyaCameraSDK.stopRecordLocalMp4(mDid, System.identityHashCode(this));
    }

    @Override
    public int startRecordLocalMp4WithoutAudio(String path, String fileType, Context mContent) {
        return TuyaCameraSDK.startRecordLocalMp4(mDid, path, fileType, "", System.identityHashCode(this));
    }

    private void audioOpenCapture() {
        TuyaCameraSDK.audioOpenCapture();
    }

    private void audioCloseCapature() {
        TuyaCameraSDK.audioCloseCapture();
    }

    @Override
    public void startAudioTalk() {
        // isTalking and microphone capture change only when the device confirms, so echo data is
        // not sent before talk has started.
        TuyaCameraSDK.startAudioTalk(mDid, sessionId, new OperationCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data, Object camera) {
                isTalking = true;
                audioOpenCapture();
                if (mIRegistorListener != null) {
                    mIRegistorListener.onSpeakSuccessCallback();
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode, Object camera) {
                isTalking = false;
                if (mIRegistorListener != null) {
                    mIRegistorListener.onSpeakFailueCallback(errCode);
                }
            }
        }, System.identityHashCode(this));
    }

    @Override
    public int stopAudioTalk() {
        // A return of 0 stops capture and clears isTalking. Any other code sets isTalking to true,
        // so echo frames keep being sent.
        int i = TuyaCameraSDK.stopAudioTalk(mDid, sessionId, System.identityHashCode(this));
        if (i == 0) {
            isTalking = false;
            audioCloseCapature();
            if (mIRegistorListener != null) {
                mIRegistorListener.onStopSpeakSuccessCallback();
            }
        } else {
            isTalking = true;

            if (mIRegistorListener != null) {
                mIRegistorListener.onStopSpeakFailueCallback(i);
            }
        }
        return i;
    }

    @Override
    public void snapshot(Context context, String path, PLAYMODE playMode) {
        // The snapshot runs synchronously with the device id only, and 0 means success. The
        // context and play mode are not used.
        int ret = TuyaCameraSDK.snapshot(mDid, path, System.identityHashCode(this));
        if (ret == 0) {
            if (mIRegistorListener != null) {
                mIRegistorListener.onSnapshotSuccessCallback();
            }
        } else {
            if (mIRegistorListener != null) {
                mIRegistorListener.onSnapshotFailCallback();
            }
        }
    }

    @Override
    public void queryRecordDaysByMonth(final int year, final int month) {
        // Builds a year-month key with the month padded to two digits, so month 3 appends "03" and
        // month 11 appends "11". The original year and month ints are passed back to the listener.
        String queryDay = String.valueOf(year);
        if (month < 10) {
            queryDay += "0" + String.valueOf(month);
        } else {
            queryDay += String.valueOf(month);
        }

        TuyaCameraSDK.getRecordDaysByMonth(mDid, sessionId, queryDay, new OperationCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data, Object camera) {
                if (mIRegistorListener != null) {
                    mIRegistorListener.onQueryPlaybackDataSuccessByMonth(year, month, data);
                }
            }


            @Override
            public void onFailure(int sessionId, int requestId, int errCode, Object camera) {
                if (mIRegistorListener != null) {
                    mIRegistorListener.onQueryPlaybackDataFailureByMonth(year, month, String.valueOf(errCode));
                }
            }
        }, System.identityHashCode(this));
    }

    @Override
    public void queryRecordTimeSliceByDay(int year, int month, int day) {
        String um;
        String ud;
        // Builds a year, two-digit month and two-digit day key. For example day 7 appends "07" to
        // the year-month key.
        String queryDay = String.valueOf(year);
        if (month < 10) {
            um = "0" + String.valueOf(month);
        } else {
            um = String.valueOf(month);
        }
        queryDay = queryDay + um;

        if (day < 10) {
            ud = "0" + String.valueOf(day);
        } else {
            ud = String.valueOf(day);
        }
        queryDay = queryDay + ud;

        // The key is reassigned while being built, so a final copy is needed for the anonymous
        // callback to capture it.
        final String finalQueryDay = queryDay;
        TuyaCameraSDK.getRecordFragmentsByDay(mDid, sessionId, queryDay, new OperationCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data, Object camera) {
                if (mIRegistorListener != null) {

                    // The reply is parsed into RecordInfoBean with fastjson only when a listener
                    // exists, and only its item list is passed on with the day key.
                    RecordInfoBean infoBean = JSONObject.parseObject(data, RecordInfoBean.class);
                    mIRegistorListener.onQueryPlaybackDataSuccessByDay(finalQueryDay, infoBean.getItems());
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode, Object camera) {
                if (mIRegistorListener != null) {
                    mIRegistorListener.onQueryPlaybackDataFailureByDay(errCode, "");
                }
            }
        }, System.identityHashCode(this));
    }


    /**
     * Cloud methods pass only the device id and this instance's identity hash, never the P2P
     * session id. They return the SDK status unchanged.
     */
    public int configCloudDataTags(String tags) {
        return TuyaCameraSDK.configCloudDataTags(mDid, tags, System.identityHashCode(this));
    }

    /**
     * The caller's own callbacks go directly to the SDK, so cloud playback start and stop results
     * never reach the shared listener.
     */
    public void playCloudDataWithStartTime(long startTime, long endTime, boolean isPlaying, String cloudName,
                                           String cloudTag, OperationCallBack playCallBack, OperationCallBack stopCallBack) {
        TuyaCameraSDK.playCloudDataWithStartTime(mDid, startTime, endTime, isPlaying, cloudName, cloudTag,
                playCallBack, stopCallBack, System.identityHashCode(this));
    }

    public int pausePlayCloudVideo() {
        return TuyaCameraSDK.pausePlayCloudData(mDid, System.identityHashCode(this));
    }

    public int resumePlayCloudVideo() {
        return TuyaCameraSDK.resumePlayCloudData(mDid, System.identityHashCode(this));
    }

    public int stopPlayCloudVideo() {
        return TuyaCameraSDK.stopPlayCloudData(mDid, System.identityHashCode(this));
    }

    @Override
    public void destroyCamera() {
        // Resetting the flag makes the next PCM frame after a new create set playback parameters
        // again.
        isSetAudioParams = true;
        // With p2pType 2 from createDevice, the V1 module is deinitialized. If createDevice never
        // ran, the type is 0 and neither branch runs.
        if (2 == p2pType) {
            TuyaCameraSDK.deinitP2pModuleV1();
        } else if (4 == p2pType) {
            TuyaCameraSDK.deinitP2pModuleV2();
        }

        // Audio and device teardown, plus clearing the SDK's listeners, run only if createDevice
        // stored a device id.
        if (mDid != null) {
            TuyaCameraSDK.audioUninit();
            TuyaCameraSDK.destroyCamera(mDid, System.identityHashCode(this));
            TuyaCameraSDK.clearCameraListener();
        }
    }

    @Override
    public void init(Object mContent) {
    }
}
