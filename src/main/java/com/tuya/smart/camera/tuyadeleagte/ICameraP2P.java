/*
 * Declares the operations a P2P camera delegate offers, generic over the display view type T that
 * init and generateCameraView take. It covers device creation and connection, live preview,
 * clarity, mute, snapshots, local MP4 recording, two-way audio, and playback queries and control.
 * Most operations return void. OnDelegateCameraListener, attached through
 * registorTuyaCameraListener, declares matching success and failure callbacks for them.
 */
package com.tuya.smart.camera.tuyadeleagte;

import android.content.Context;

public interface ICameraP2P<T> {
    /**
     * UNMUTE (0) and MUTE (1) pair with the int mute argument of setMute and the int mute reported
     * by onMuteOperateSuccess.
     */
    public static final int UNMUTE  = 0;

    public static final int MUTE    = 1;

    /**
     * 视频质量 (默认)
     */
    public static final int STANDEND = 2;

    /**
     * 视频质量 (高清)
     */
    public static final int HD = 4;

    public void init(T displayView);

    /**
     * Accepts any number of device IDs through varargs, including none.
     */
    public void connect(String... devId);

    void connectPlayback();


    /**
     * 关闭所有
     */
    public void disconnect();

    /**
     * 创建设备
     *
     * @param devId    设备ID
     * @param password 设备密码
     * @param isShare  是否是分享设备
     */
    public void createDevice(String devId, String uid, String password, boolean isShare);

    /**
     * Takes the same type T as init, so one implementation fixes a single view type for both
     * calls.
     */
    public void generateCameraView(T messageOrP2P);
    void destroyCamera();

    public void destroyCameraView();


    public void registorTuyaCameraListener(OnDelegateCameraListener listener);

    public void unReigstorTuyaCameraLisener();

    /**
     * 开始预览
     */
    public void startPreview();

    /**
     * 结束预览
     */
    public int stopPreview();

    // 设置清晰度
    public void setVideoClarity(int definition);

    // 获取清晰度
    void getVideoClarity();

    // AV通道的静音操作
    public void setMute(PLAYMODE playmode, int mute, Context context);

    // 获取AV通道的静音状态
    public int getMute();

    /**
     * 拍照
     */
    public void snapshot(Context context,String uid,PLAYMODE mode);

    /**
     * 开始录制视频
     */
    public int startRecordLocalMp4(String mFilePath, String mOldName, Context context);

    /**
     * 开始录制视频（不带声音）
     */
    public int startRecordLocalMp4WithoutAudio(String mFilePath, String mOldName, Context context);

    /**
     * 停止录像
     */
    public int stopRecordLocalMp4();

    // 开始对讲
    public void startAudioTalk();

    // 手动停止麦
    public int stopAudioTalk();

    // 按天查询回放信息
    public void queryRecordTimeSliceByDay(int year, int month, int day);

    // 按月查询回放信息
    public void queryRecordDaysByMonth(int year, int month);

    // 开始回放某天的录像
    public void startPlayBack(int year, int month, int day);

    public void stopPlayBack();

    /**
     * 暂停回放
     */
    public void pausePlayBack();

    /**
     * 重新开始回放
     */
    public void resumePlayBack();

    /**
     * 获取版本号
     */
    public String getAPIVersion();

    /**
     * Each mode stores an explicit int code, from LIVE 0 through VIDEO 3, which getValue reads.
     * The codes happen to match declaration order, but getValue returns the stored field rather
     * than the ordinal, so reordering the constants would not change any code.
     */
    enum PLAYMODE{
        LIVE(0), // 预览
        PLAYBACK(1), // 回放
        CLOUD(2), // 云存储
        VIDEO(3); // 录像

        int value;

        PLAYMODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
