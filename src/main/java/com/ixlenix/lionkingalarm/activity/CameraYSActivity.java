/*
 * Shows an EZVIZ camera live: initData creates the player for the camera's serial, gives it the
 * surface, the verify code and a main-thread handler, and starts the stream. The handler's play
 * result sets isPlaying, which recording requires. The video level buttons restart the stream at
 * the new level; the fullscreen buttons flip the requested orientation, and onConfigurationChanged
 * hides or shows the bars to match. Screenshots need storage permission and are announced to the
 * media scanner.
 */
package com.ixlenix.lionkingalarm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.CameraInfo;
import com.ixlenix.lionkingalarm.util.ObtainImagePathUri;
import com.ixlenix.lionkingalarm.util.ShowUtils;
import com.ixlenix.lionkingalarm.util.Tools;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import java.io.File;

/**
 * 萤石云 camera screen: plays the camera (serial Ipaddr, verify code Userpsw) through the EZVIZ
 * player into the video area, switches its video level, mutes, saves the player's picture, records
 * the stream to the external cache dir and opens the local playback list.
 */
public class CameraYSActivity extends BaseActivity {

    @BindView(R.id.mode_ll)
    LinearLayout mode_ll;
    @BindView(R.id.btn_mode)
    Button btn_mode;
    @BindView(R.id.loading_ll)
    LinearLayout loading_ll;
    @BindView(R.id.loading_tv)
    TextView loading_tv;
    @BindView(R.id.exitfull_ib)
    ImageButton exitfull_ib;
    @BindView(R.id.fullscreen_ib)
    ImageButton fullscreen_ib;
    @BindView(R.id.btn_sd)
    Button btnSd;
    @BindView(R.id.btn_hd)
    Button btnHd;
    @BindView(R.id.btn_ld)
    Button btnLd;
    @BindView(R.id.btn_screenshot)
    ImageButton btnScreenshot;
    @BindView(R.id.btn_mute)
    ImageButton btnMute;
    @BindView(R.id.btn_talk)
    ImageButton btnTalk;
    @BindView(R.id.layout_else)
    LinearLayout layoutElse;
    @BindView(R.id.activity_monitoer)
    LinearLayout activityMonitoer;
    @BindView(R.id.btn_record)
    ImageButton btnRecord;
    @BindView(R.id.btn_palyback)
    Button btnPalyback;
    @BindView(R.id.rl_p2pview)
    RelativeLayout rlP2pview;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.realplay_sv)
    SurfaceView mRealPlaySv;

    private CameraInfo mCameraInfo;
    private EZPlayer mEZPlayer;
    /**
     * isPlaying follows only the handler's success and failure messages; recordFlag is 1 while a
     * local recording runs and 0 otherwise.
     */
    private boolean isPlaying = false;
    private boolean isMute = false;
    private int recordFlag = 0;

    /**
     * Bound to the main looper, so the player's messages can touch views directly; every message
     * is consumed, and any type other than play success or failure does nothing.
     */
    private final Handler playHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS) {
            loading_ll.setVisibility(View.GONE);
            isPlaying = true;
        } else if (msg.what == EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL) {
            loading_ll.setVisibility(View.GONE);
            isPlaying = false;
            showToast("设备验证失败，无法播放");
        }
        return true;
    });

    @Override
    public int getContentViewId() {
        return R.layout.activity_camera_ys;
    }

    @Override
    public void initData() {
        mCameraInfo = getIntent().getParcelableExtra("CameraInfo");
        layoutTitleTv.setText(mCameraInfo.getCarnm());
        mode_ll.setVisibility(View.GONE);
        exitfull_ib.setVisibility(View.GONE);
        mEZPlayer = EZOpenSDK.getInstance().createPlayer(mCameraInfo.getIpaddr(), 1);
        // Handler, surface and verify code are all set before startRealPlay, so the player has
        // them when it starts.
        mEZPlayer.setHandler(playHandler);
        mEZPlayer.setSurfaceHold(mRealPlaySv.getHolder());
        mEZPlayer.setPlayVerifyCode(mCameraInfo.getUserpsw());
        mEZPlayer.startRealPlay();
    }

    /** Video levels: 0 流畅, 1 标清, 2 高清; the stream restarts in the new one. */
    private void setVideoLevel(String name, int level) {
        btn_mode.setText(name);
        mode_ll.setVisibility(View.GONE);
        // The level is set first, then the stream is stopped and restarted so the player takes it
        // up; the label and the menu change at once, whatever the outcome.
        EZOpenSDK.getInstance().setVideoLevel(mCameraInfo.getIpaddr(), 1, level);
        mEZPlayer.stopRealPlay();
        mEZPlayer.startRealPlay();
    }

    @Override
    public void addListener() {
        // Both the back icon and the history bar close the screen.
        layoutBackIv.setOnClickListener(v -> finish());
    }

    @OnClick(R.id.history_bar_ll)
    void BackOnClick() {
        finish();
    }

    @OnClick(R.id.btn_mode)
    void ModeOnclick() {
        mode_ll.setVisibility(mode_ll.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_sd)
    void SDOnclick() {
        setVideoLevel("标清", 1);
    }

    @OnClick(R.id.btn_hd)
    void HDOnClick() {
        setVideoLevel("高清", 2);
    }

    @OnClick(R.id.btn_ld)
    void LDOnClick() {
        setVideoLevel("流畅", 0);
    }

    @OnClick(R.id.fullscreen_ib)
    void FullScreenOnClick() {
        toggleOrientation();
    }

    @OnClick(R.id.exitfull_ib)
    void ExitfullOnClick() {
        toggleOrientation();
    }

    private void toggleOrientation() {
        // The first tap finds the default requested orientation, which is not landscape, and
        // switches to landscape; a tap in landscape returns to portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only when the activity handles orientation changes itself: in landscape the title
        // bar and controls hide and only the exit-fullscreen button shows, in portrait the
        // reverse.
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        historyBarLl.setVisibility(land ? View.GONE : View.VISIBLE);
        layoutElse.setVisibility(land ? View.GONE : View.VISIBLE);
        exitfull_ib.setVisibility(land ? View.VISIBLE : View.GONE);
        fullscreen_ib.setVisibility(land ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_mute)
    void MuteOnClick() {
        // Unlike the 涂鸦 screen, the flag flips before the call and the icon is set at once, with
        // no callback to confirm it.
        isMute = !isMute;
        if (isMute) {
            mEZPlayer.closeSound();
            btnMute.setImageResource(R.drawable.half_screen_voice_close_btn);
        } else {
            mEZPlayer.openSound();
            btnMute.setImageResource(R.drawable.half_screen_voice_open_btn);
        }
    }

    @OnClick(R.id.btn_record)
    public void onClick() {
        // Recording requires a confirmed stream; a false return from startLocalRecordWithFile
        // leaves recordFlag at 0, so the next tap tries again.
        if (!isPlaying) {
            showToast("请检查连接状态！");
        } else if (recordFlag == 0) {
            File videoFile = new File(getExternalCacheDir(), Tools.getFileNameStamp() + ".mp4");
            if (!mEZPlayer.startLocalRecordWithFile(videoFile.getPath())) {
                showToast("存储设备尚未就绪");
                return;
            }
            recordFlag = 1;
            showToast(getString(R.string.start_recode));
            btnRecord.setImageResource(R.drawable.p_monitor_recoder_on_btn);
        } else {
            mEZPlayer.stopLocalRecord();
            recordFlag = 0;
            showToast(getString(R.string.end_recode));
            btnRecord.setImageResource(R.drawable.p_monitor_recoder_off_btn);
        }
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.btn_screenshot)
    void ScreenShotClock() {
        // The picture is saved only when both storage permissions are granted.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        captureScreen();
                    } else {
                        ShowUtils.showToast(mContext, "您没有授权SD卡读写权限，请在设置中打开授权");
                    }
                });
    }

    /**
     * Saves the player's current picture like the other camera screens do.
     */
    private void captureScreen() {
        Bitmap bitmap = mEZPlayer.capturePicture();
        // A null bitmap is reported with a hint to start the video first.
        if (bitmap == null) {
            ShowUtils.showToast(mContext, "请在视频播放之后截屏");
            return;
        }
        File saveImg = ObtainImagePathUri.saveImage(mContext, bitmap);
        // The media scanner broadcast makes the saved file visible to the gallery.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(saveImg));
        sendBroadcast(intent);
        showToast("截图成功");
    }

    @OnClick(R.id.btn_palyback)
    public void onPalyBack() {
        Intent intent = new Intent(mContext, PlayBackListActivity.class);
        // The playback list gets the serial as did and the channel as the string "0".
        intent.putExtra("did", mCameraInfo.getIpaddr());
        intent.putExtra("channel", "0");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy first dismisses the loading dialog; the player is released after it.
        mEZPlayer.release();
    }
}
