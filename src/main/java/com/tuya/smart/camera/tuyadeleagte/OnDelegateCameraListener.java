/*
 * Receives the results of camera delegate operations: an implementation is passed to
 * ICameraP2P.registorTuyaCameraListener and removed with unReigstorTuyaCameraLisener. Most
 * operations have a pair of success and failure callbacks. Failures carry either an int code or a
 * pair of result and data strings. Decoded video reaches the listener in two forms: YUV planes in
 * ByteBuffers, or byte arrays for MediaCodec decoding.
 */
package com.tuya.smart.camera.tuyadeleagte;

import java.nio.ByteBuffer;

public interface OnDelegateCameraListener {

    public void  onSessionStatusChanged(Object object, int devid, int type);

    public void  onCreateDeviceSuccess();
    public void  onCreateDeviceFail(int code);

    public void  onPreviewSuccess();
    public void  onPreviewFail(int code);

    public void  onStopPreviewSuccess();
    public void  onStopPreviewFail();

    /**
     * Month query results echo the requested year and month on both outcomes, so a reply can be
     * matched to its request.
     */
    public void  onQueryPlaybackDataSuccessByMonth(int year,int month, Object object);
    public void  onQueryPlaybackDataFailureByMonth(int year,int month, String result);

    /**
     * Day successes name the day as a String, while day failures carry an int code and no date.
     */
    public void  onQueryPlaybackDataSuccessByDay(String day,Object object);
    public void  onQueryPlaybackDataFailureByDay(int code, String result);

    public void  onPlaybackStartSuccess();
    public void  onPlaybackStartFail(String result, String data);

    public void  onPlaybackEnd();
    public void  onPlaybackEndFail();

    public void  onPlaybackResumeFail(String result, String data);
    public void  onPlaybackResumeSuccess();

    public void  onPlaybackPauseFail(String result,String data);
    public void  onPlaybackPauseSuccess();

    /**
     * Mute callbacks carry a PLAYMODE matching the mode parameter of setMute; on success the int
     * mute value is reported as well.
     */
    public void  onMuteOperateFail(ICameraP2P.PLAYMODE playMode);
    public void  onMuteOperateSuccess(ICameraP2P.PLAYMODE playMode, int mute);

    public void  onreceiveFrameDataCallback();

    /**
     * YUV 视频帧数据回调
     */
    public void onReceiveFrameYUVData(int bIsIFrame, ByteBuffer pFrmData, ByteBuffer pData2, ByteBuffer pData3,
                                      int nWidth, int nHeight, long nStamp, Object nIOTCCodecId);

    public void onSnapshotSuccessCallback();
    public void onSnapshotFailCallback();

    /**
     * Reports whether HD is supported together with an int definition, the same kind of value as
     * the STANDEND and HD constants of ICameraP2P.
     */
    public void onDefinitionStatusCallback(boolean isSupportHD, int definition);
    public void onStopSpeakSuccessCallback();
    public void onStopSpeakFailueCallback(int code);
    public void onSpeakSuccessCallback();
    public void onSpeakFailueCallback(int code);
    public void  onChannelOtherStatus(int usrIndex);
    public void  onChannel0StartSuccess();
    public void  onChannel1StartSuccess();
    public void  connectFail(String result, String data);
    // 供 MediaCodec 解码的帧数据回调
    public void  receiveFrameDataForMediaCodec(int index, byte[] Buf, int nWidth,
                                               int nHeight, byte[] Date, boolean flag, int width);
}
