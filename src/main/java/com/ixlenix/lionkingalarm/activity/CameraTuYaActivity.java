/*
 * Shows a camera's live picture in an ImageView: initData creates the device, whose success
 * callback connects; the channel-0 callback starts the preview, and the preview callback hides the
 * loading text. Each YUV frame is turned into a Bitmap and set on the view. The button handlers
 * only ask the player to act; the mute, talk and clarity state changes in the matching callbacks,
 * which move their UI work to the main thread. onDestroy stops any recording and the preview, then
 * tears the player down.
 */
package com.ixlenix.lionkingalarm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.echosoft.gcd10000.core.device.custom.Monitor;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.CameraInfo;
import com.ixlenix.lionkingalarm.util.Tools;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tuya.smart.camera.camerasdk.player.TuyaCameraPlayer;
import com.tuya.smart.camera.tuyadeleagte.ICameraP2P;
import com.tuya.smart.camera.tuyadeleagte.OnDelegateCameraListener;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * 涂鸦 camera live view over TuyaCameraPlayer: create the device, connect, start the preview, then
 * mute, talk, record, snapshot and switch quality. The player reports back through
 * OnDelegateCameraListener, possibly off the main thread.
 */
public class CameraTuYaActivity extends BaseActivity implements OnDelegateCameraListener {

    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.camera_video_view)
    ImageView cameraVideoView;
    @BindView(R.id.loading_tv)
    TextView loadingTv;
    @BindView(R.id.btn_mute)
    ImageButton btnMute;
    @BindView(R.id.btn_talk)
    Button btnTalk;
    @BindView(R.id.btn_record)
    ImageButton btnRecord;
    @BindView(R.id.btn_screenshot)
    Button btnScreenshot;
    @BindView(R.id.btn_quality)
    Button btnQuality;

    private CameraInfo mCameraInfo;
    private TuyaCameraPlayer mPlayer;
    /**
     * isMute and isTalking change only in the player's success callbacks, not on a tap;
     * isRecording is set by the record handler itself.
     */
    private boolean isMute = false;
    private boolean isTalking = false;
    private boolean isRecording = false;
    // the preview starts in high clarity
    private int clarity = ICameraP2P.HD;

    @Override
    public int getContentViewId() {
        return R.layout.activity_camera_tuya;
    }

    @Override
    public void initData() {
        // The extra must be present: without CameraInfo the next line throws.
        mCameraInfo = getIntent().getParcelableExtra("CameraInfo");
        layoutTitleTv.setText(mCameraInfo.getCarnm());
        loadingTv.setText("加载中...");
        mPlayer = new TuyaCameraPlayer();
        // The listener is registered before the device is created, so onCreateDeviceSuccess or
        // onCreateDeviceFail reaches this screen.
        mPlayer.registorTuyaCameraListener(this);
        mPlayer.generateCameraView(cameraVideoView);
        mPlayer.createDevice(mCameraInfo.getIpaddr(), mCameraInfo.getUsernm(), mCameraInfo.getUserpsw(), true);
    }

    @Override
    public void addListener() {
    }

    private void showState(String text) {
        // Callbacks may arrive on a player thread, and views may only be touched on the main
        // thread.
        runOnUiThread(() -> {
            loadingTv.setText(text);
            loadingTv.setVisibility(View.VISIBLE);
        });
    }

    @OnClick(R.id.layout_back_iv)
    void BackOnClick() {
        finish();
    }

    @OnClick(R.id.btn_mute)
    void MuteOnClick() {
        // Asks for the opposite of the last confirmed state, so taps made before
        // onMuteOperateSuccess answers send the same request again.
        mPlayer.setMute(ICameraP2P.PLAYMODE.LIVE, isMute ? ICameraP2P.UNMUTE : ICameraP2P.MUTE, mContext);
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.btn_talk)
    void TalkOnClick() {
        // While a talk is confirmed, a tap hangs up; otherwise the microphone permission is
        // requested, and the talk starts only if it is granted.
        if (isTalking) {
            mPlayer.stopAudioTalk();
            return;
        }
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        mPlayer.startAudioTalk();
                    } else {
                        showToast("您没有授权录音权限，请在设置中打开授权");
                    }
                });
    }

    @OnClick(R.id.btn_record)
    void RecordOnClick() {
        if (!isRecording) {
            File dir = getExternalCacheDir();
            // A return of 0 counts as started; any other value leaves isRecording false and the
            // icon unchanged. The file is named from a timestamp and goes in the external cache
            // dir, or gets an empty dir path when that dir is unavailable.
            if (mPlayer.startRecordLocalMp4(dir == null ? "" : dir.getPath(), Tools.getFileNameStamp() + ".mp4", mContext) == 0) {
                isRecording = true;
                btnRecord.setImageResource(R.drawable.p_monitor_recoder_on_btn);
                showToast(getString(R.string.start_recode));
            } else {
                showToast("初始化录像失败");
            }
        } else {
            mPlayer.stopRecordLocalMp4();
            isRecording = false;
            btnRecord.setImageResource(R.drawable.p_monitor_recoder_off_btn);
            showToast(getString(R.string.end_recode));
        }
    }

    /**
     * The snapshot goes to the cover file the camera lists show (<external cache>/<ipaddr>.jpg).
     */
    @OnClick(R.id.btn_screenshot)
    void ScreenShotOnClick() {
        File cover = new File(getExternalCacheDir(), mCameraInfo.getIpaddr() + ".jpg");
        mPlayer.snapshot(mContext, cover.getPath(), ICameraP2P.PLAYMODE.LIVE);
    }

    @OnClick(R.id.btn_quality)
    void QualityOnClick() {
        // Requests the other of HD and standard; clarity and the label change only when
        // onDefinitionStatusCallback reports the new level.
        mPlayer.setVideoClarity(clarity == ICameraP2P.HD ? ICameraP2P.STANDEND : ICameraP2P.HD);
    }

    @Override
    protected void onDestroy() {
        // Any running recording is stopped first; then preview, connection and device are closed
        // in the reverse order of their start, and the listener is removed last.
        super.onDestroy();
        if (mPlayer != null) {
            if (isRecording) mPlayer.stopRecordLocalMp4();
            mPlayer.stopPreview();
            mPlayer.disconnect();
            mPlayer.destroyCamera();
            mPlayer.unReigstorTuyaCameraLisener();
        }
    }

    @Override
    public void onCreateDeviceSuccess() {
        // Second step of the start-up chain: connect once the device exists.
        mPlayer.connect(mCameraInfo.getIpaddr(), mCameraInfo.getUserpsw(), mCameraInfo.getUsernm());
    }

    @Override
    public void onCreateDeviceFail(int code) {
        showState("设备初始化失败");
    }

    @Override
    public void onChannel0StartSuccess() {
        // Third step: the preview starts once channel 0 is open.
        mPlayer.startPreview();
    }

    @Override
    public void onChannelOtherStatus(int usrIndex) {
        showState("连接失败");
    }

    @Override
    public void connectFail(String result, String data) {
        showState("连接失败");
    }

    @Override
    public void onPreviewSuccess() {
        // Hides the loading text, which showState shows again on any later failure.
        runOnUiThread(() -> loadingTv.setVisibility(View.GONE));
    }

    @Override
    public void onPreviewFail(int code) {
        showState("预览失败");
    }

    @Override
    public void onSessionStatusChanged(Object object, int devid, int type) {
    }

    @Override
    public void onMuteOperateSuccess(ICameraP2P.PLAYMODE playMode, int mute) {
        runOnUiThread(() -> {
            // mute is the state the player reached, so the icon follows it even when a request was
            // repeated.
            isMute = mute == ICameraP2P.MUTE;
            btnMute.setImageResource(isMute ? R.drawable.half_screen_voice_close_btn : R.drawable.half_screen_voice_open_btn);
        });
    }

    @Override
    public void onMuteOperateFail(ICameraP2P.PLAYMODE playMode) {
        runOnUiThread(() -> showToast("操作失败"));
    }

    @Override
    public void onSpeakSuccessCallback() {
        runOnUiThread(() -> {
            isTalking = true;
            btnTalk.setText("挂断");
        });
    }

    @Override
    public void onSpeakFailueCallback(int code) {
        runOnUiThread(() -> showToast("对讲失败"));
    }

    @Override
    public void onStopSpeakSuccessCallback() {
        runOnUiThread(() -> {
            isTalking = false;
            btnTalk.setText("对讲");
        });
    }

    @Override
    public void onStopSpeakFailueCallback(int code) {
    }

    @Override
    public void onSnapshotSuccessCallback() {
        runOnUiThread(() -> showToast("截图成功"));
    }

    @Override
    public void onSnapshotFailCallback() {
        runOnUiThread(() -> showToast("截图失败"));
    }

    @Override
    public void onDefinitionStatusCallback(boolean isSupportHD, int definition) {
        // A negative definition is ignored, so clarity keeps its last valid value.
        if (definition < 0) return;
        runOnUiThread(() -> {
            clarity = definition;
            btnQuality.setText(definition == ICameraP2P.HD ? "高清" : "标清");
        });
    }

    @Override
    public void onStopPreviewSuccess() {
    }

    @Override
    public void onStopPreviewFail() {
    }

    /**
     * The playback and codec callbacks stay empty: this screen only calls live preview methods.
     */
    @Override
    public void onQueryPlaybackDataSuccessByMonth(int year, int month, Object object) {
    }

    @Override
    public void onQueryPlaybackDataFailureByMonth(int year, int month, String result) {
    }

    @Override
    public void onQueryPlaybackDataSuccessByDay(String day, Object object) {
    }

    @Override
    public void onQueryPlaybackDataFailureByDay(int code, String result) {
    }

    @Override
    public void onPlaybackStartSuccess() {
    }

    @Override
    public void onPlaybackStartFail(String result, String data) {
    }

    @Override
    public void onPlaybackEnd() {
    }

    @Override
    public void onPlaybackEndFail() {
    }

    @Override
    public void onPlaybackResumeFail(String result, String data) {
    }

    @Override
    public void onPlaybackResumeSuccess() {
    }

    @Override
    public void onPlaybackPauseFail(String result, String data) {
    }

    @Override
    public void onPlaybackPauseSuccess() {
    }

    @Override
    public void onreceiveFrameDataCallback() {
    }

    @Override
    public void onReceiveFrameYUVData(int bIsIFrame, ByteBuffer pFrmData, ByteBuffer pData2, ByteBuffer pData3,
                                      int nWidth, int nHeight, long nStamp, Object nIOTCCodecId) {
        // the Y, U and V planes one after another (I420), the frames the live view's Monitor converts
        int ySize = nWidth * nHeight;
        // For a 640x480 frame: ySize is 307200, each chroma plane 76800, 460800 bytes in all; U is
        // copied at offset 307200 and V at 384000.
        byte[] i420 = new byte[ySize * 3 / 2];
        // duplicate gives a view with its own position, so reading here does not move the player's
        // buffers.
        pFrmData.duplicate().get(i420, 0, ySize);
        pData2.duplicate().get(i420, ySize, ySize / 4);
        pData3.duplicate().get(i420, ySize + ySize / 4, ySize / 4);
        // The conversion runs on the callback thread; only setting the bitmap is posted to the
        // main thread.
        Bitmap frame = Monitor.convertBitmap(i420, nWidth, nHeight);
        runOnUiThread(() -> cameraVideoView.setImageBitmap(frame));
    }

    @Override
    public void onChannel1StartSuccess() {
    }

    @Override
    public void receiveFrameDataForMediaCodec(int index, byte[] Buf, int nWidth, int nHeight, byte[] Date, boolean flag, int width) {
    }
}
