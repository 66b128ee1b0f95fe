/*
 * Plays live video from a networked camera described by a CameraInfo in the Intent, using the
 * P2PHandler singleton and the base class's P2PView. onCreate binds the views, sets up the video
 * view and talk button, asks for camera permission, registers a receiver for three call-state
 * actions and then places the call with the camera's address and password. Call progress comes
 * back only as broadcasts: accept sets P2PView's type and scale and starts audio, ready hides the
 * loading panel, and reject closes the activity. Orientation changes resize the video view in
 * onConfigurationChanged, and other buttons switch video mode, mute, take screenshots and record
 * to external storage.
 */
package com.ixlenix.lionkingalarm.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.core.BaseMonitorActivity;
import com.p2p.core.P2PHandler;
import com.p2p.core.P2PView;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.CameraInfo;
import com.ixlenix.lionkingalarm.util.Tools;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraJWeiActivity extends BaseMonitorActivity {

    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.btn_ld)
    Button btnLd;
    @BindView(R.id.btn_sd)
    Button btnSd;
    @BindView(R.id.btn_hd)
    Button btnHd;
    @BindView(R.id.btn_palyback)
    Button btnPalyback;
    @BindView(R.id.btn_mute)
    ImageButton btnMute;
    @BindView(R.id.btn_talk)
    ImageButton btnTalk;
    @BindView(R.id.fullscreen_ib)
    ImageButton fullscreen_ib;
    @BindView(R.id.loading_ll)
    LinearLayout loading_ll;
    @BindView(R.id.loading_tv)
    TextView loading_tv;
    @BindView(R.id.activity_monitoer)
    LinearLayout activityMonitoer;
    @BindView(R.id.rl_p2pview)
    RelativeLayout rlP2pview;
    @BindView(R.id.mode_ll)
    LinearLayout mode_ll;
    @BindView(R.id.btn_mode)
    Button btn_mode;
    @BindView(R.id.exitfull_ib)
    ImageButton exitfull_ib;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.btn_screenshot)
    ImageButton btnScreenshot;
    @BindView(R.id.btn_record)
    ImageButton btnRecord;
    @BindView(R.id.layout_else)
    LinearLayout layoutElse;
    /**
     * True while the music stream is held at 0 by changeMuteState.
     */
    private boolean isMute = false;
    /**
     * The music stream volume saved when muting, which is restored when unmuting.
     */
    private int volumeBeforeMute;
    /**
     * The camera address from CameraInfo, set in CallOnClick. It is also used as the recording
     * folder name and in log lines.
     */
    private String callID;
    private String CallPwd;
    /**
     * These are the action strings the receiver matches, and regFilter registers all three.
     */
    public static String P2P_ACCEPT = "com.XXX.P2P_ACCEPT";
    public static String P2P_READY = "com.XXX.P2P_READY";
    public static String P2P_REJECT = "com.XXX.P2P_REJECT";
    private CameraInfo mCameraInfo;
    /**
     * Enabled in initData and disabled in onDestroy.
     */
    OrientationEventListener mOrientationEventListener;
    /**
     * Becomes true once the sensor listener has asked for landscape, so the same orientation is
     * not requested again on every reading.
     */
    private boolean mIsLand = false;

    @Override
    public int getActivityInfo_2() {
        return 0;
    }

    @Override
    protected void turnCamera() {

    }

    /**
     * Filled in pixels by getScreenWithHeigh from the default display's metrics.
     */
    private int screenWidth, screenHeigh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must come before ButterKnife.bind, because bind looks up every @BindView
        // id in this layout.
        setContentView(R.layout.activity_camera_jwei);
        ButterKnife.bind(this);
        // The Intent must carry a CameraInfo under "CameraInfo", otherwise getCarnm below throws a
        // NullPointerException.
        mCameraInfo = getIntent().getParcelableExtra("CameraInfo");


        layoutTitleTv.setText(mCameraInfo.getCarnm());

        // Order matters here: initUI sets pView before the receiver can use it, and regFilter runs
        // before CallOnClick so broadcasts about the call are not missed.
        initUI();
        checkCamerPermission();
        getScreenWithHeigh();
        regFilter();
        initData();
        CallOnClick();

    }

    private void checkCamerPermission() {

        // The result is only logged or shown as a toast, and the call goes ahead whether or not
        // the permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                            if (b) {
                                Log.e("MonitoerActivity", "已授予CAMERA权限");
                            } else {
                                // 未赋予 Camera 权限处理
                                Toast.makeText(this, "您没有授权相机权限，请在设置中打开授权", Toast.LENGTH_LONG).show();

                            }
                        }
                );

    }

    //获得屏幕的宽、高
    public void getScreenWithHeigh() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeigh = dm.heightPixels;

    }

    private void initUI() {
        pView = (P2PView) findViewById(R.id.p2pview);
        // These two values are passed unchanged to the base class's initP2PView.
        int quality = 7;
        int frame = 1;
        initP2PView(quality, frame);
        btnTalk.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing calls setMute(false) and releasing calls setMute(true), so talking
                // lasts while the button is held. Returning true for ACTION_DOWN is what lets this
                // listener receive the matching ACTION_UP.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        setMute(false);
                    }
                    return true;

                    case MotionEvent.ACTION_UP: {
                        setMute(true);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        mOrientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Readings of 0–30 or 330 and up count as portrait, and 230–310 as landscape. For
                // example, 280 asks for landscape, while 15 or 340 asks for portrait. Readings in
                // between, and -1 when the device lies flat, change nothing, so small tilts do not
                // flip the screen back and forth.
                if ((orientation >= 0 && orientation <= 30) || orientation >= 330) {
                    if (mIsLand) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mIsLand = false;
                        setHalfScreen(true);
                    }

                } else if (orientation >= 230 && orientation <= 310) {
                    if (!mIsLand) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        mIsLand = true;
                        setHalfScreen(false);
                    }
                }
            }

        };
        mOrientationEventListener.enable();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("dxsTest", "config:" + newConfig.orientation);
        // In landscape the video fills the whole layout and the history bar is hidden. In portrait
        // the video gets a weight of 1 beside the other content.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setHalfScreen(false);
            historyBarLl.setVisibility(View.GONE);
            exitfull_ib.setVisibility(View.VISIBLE);
            fullscreen_ib.setVisibility(View.GONE);
            // type and scale come from the P2P_ACCEPT broadcast. Only type 1 with scale 0 keeps
            // the half-screen view in landscape, and every other combination goes full screen.
            if (P2PView.type == 1) {
                if (P2PView.scale == 0) {
                    //1:1,不用处理
                    isFullScreen = false;
                    pView.halfScreen();
                } else {//全屏
                    isFullScreen = true;
                    pView.fullScreen();
                }
            } else {
                isFullScreen = true;
                pView.fullScreen();
            }
            LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            rlP2pview.setLayoutParams(lp);

        } else {
            setHalfScreen(true);
            historyBarLl.setVisibility(View.VISIBLE);
            exitfull_ib.setVisibility(View.GONE);
            fullscreen_ib.setVisibility(View.VISIBLE);
            // halfScreen is called only when leaving full screen, so isFullScreen must match the
            // view's real state.
            if (isFullScreen) {
                isFullScreen = false;
                pView.halfScreen();
            }

            LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            rlP2pview.setLayoutParams(lp);
        }
    }

    @OnClick(R.id.layout_back_iv)
    void BackOnClick() {
        finish();
    }

    @OnClick(R.id.fullscreen_ib)
    void FullScreenOnClick() {
        // Toggles between the two fixed orientations, and onConfigurationChanged then does the
        // resizing.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @OnClick(R.id.exitfull_ib)
    void ExitfullOnClick() {
        // This is the same toggle as the full-screen button, so in landscape it returns to
        // portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    void CallOnClick() {

        loading_tv.setText("加载中...");
        loading_ll.setVisibility(View.VISIBLE);

        // The camera's address is the call target, and the password goes through EntryPassword
        // before it is sent.
        callID = mCameraInfo.getIpaddr();

        CallPwd = mCameraInfo.getUserpsw();

        // If either value is empty, no call is made and the loading panel stays visible.
        if (!TextUtils.isEmpty(callID) && !TextUtils.isEmpty(CallPwd)) {
            String Pwds = P2PHandler.getInstance().EntryPassword(CallPwd);

            // callID is passed twice, as the target and as the last argument.
            P2PHandler.getInstance().call("", Pwds, true, 1, callID, "", "", 2, callID);

        } else {
            Tools.showToast(CameraJWeiActivity.this, "不能为空");
        }
    }

    @OnClick(R.id.btn_mode)
    void ModeOnclick() {
        // Shows or hides the panel that holds the three quality buttons.
        if (mode_ll.getVisibility() == View.GONE) {
            mode_ll.setVisibility(View.VISIBLE);
        } else {
            mode_ll.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_sd)
    void SDOnclick() {
        // The three quality buttons send modes 5, 6 and 7 respectively, and each one closes the
        // panel.
        P2PHandler.getInstance().setVideoMode(5);
        mode_ll.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_ld)
    void LDOnClick() {
        P2PHandler.getInstance().setVideoMode(6);
        mode_ll.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_hd)
    void HDOnClick() {
        P2PHandler.getInstance().setVideoMode(7);
        mode_ll.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_screenshot)
    void ScreenShotClock() {
        checkSDPermision();
    }

    private void checkSDPermision() {
        // RxPermissions emits true only when both storage permissions are granted. Only then is a
        // screenshot taken, and its result arrives in onCaptureScreenResult.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                            if (b) {
                                captureScreen(-1);
                                Log.e("MonitoerActivity", "已授予STORAGE权限");
                            } else {
                                // 未赋予存储权限处理
                                Toast.makeText(this, "您没有授权SD卡读写权限，请在设置中打开授权", Toast.LENGTH_LONG).show();

                            }
                        }
                );

    }

    @OnClick(R.id.btn_mute)
    void MuteOnClick() {
        changeMuteState();
    }

    private int recordFlag = 0;
    private String pathName = "";

    @OnClick(R.id.btn_record)
    public void onClick() {

        // recordFlag is 0 when idle and 1 when recording, and the button icon is switched to
        // match.
        if (recordFlag == 0) {
            startMoniterRecoding();
            recordFlag = 1;
            btnRecord.setImageResource(R.drawable.p_monitor_recoder_on_btn);
        } else {
            stopMoniterReocding();
            recordFlag = 0;
            btnRecord.setImageResource(R.drawable.p_monitor_recoder_off_btn);
        }

    }

    @OnClick(R.id.btn_palyback)
    public void onPalyBack() {
    }

    public void startMoniterRecoding() {
        try {

            String state = Environment.getExternalStorageState();
            // Files go to external storage under safetyvideo/<callID>/. Each name is "gwell_" plus
            // the local time as yyyy_MM_dd_HH_mm_ss, followed by ".mp4", and the folder is created
            // when missing.
            if (state.equals(Environment.MEDIA_MOUNTED) || state.equals(Environment.MEDIA_SHARED)) { //检查sdcard是否存在
                String path = Environment.getExternalStorageDirectory().getPath()
                        + File.separator + "safetyvideo" + File.separator + callID;
                File mSDLocalFile = new File(path);
                if (!mSDLocalFile.exists()) {
                    mSDLocalFile.mkdirs();
                }
                long time = System.currentTimeMillis();
                String fileName = "gwell" + "_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(new Date(time));
                pathName = mSDLocalFile.getPath() + File.separator + fileName + ".mp4";
            } else {
                // Any other storage state is turned into an exception, so it shares the no-card
                // message with a null-pointer failure.
                throw new NoSuchFieldException("sd卡");
            }
        } catch (NoSuchFieldException | NullPointerException e) {
            Toast.makeText(this, " 没有内存卡", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        // When no path was built, pathName still holds its last value, which is empty on the first
        // attempt.
        Log.e("dxsTest", "pathName:" + pathName);
        // The toast depends only on the boolean that starRecoding returns.
        boolean result = P2PHandler.getInstance().starRecoding(pathName);
        if (result) {
            Toast.makeText(this, " 正在录像", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, " 初始化录像失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void stopMoniterReocding() {
        int errcode = P2PHandler.getInstance().stopRecoding();
        // A return of 0 shows the abnormal-recording message, and any other value reports that
        // recording stopped.
        if (errcode == 0) Toast.makeText(this, " 录像不正常", Toast.LENGTH_SHORT).show();
        else Toast.makeText(this, " 停止录像", Toast.LENGTH_SHORT).show();

    }

    /**
     * 改变静音状态
     */
    private void changeMuteState() {
        // Mute works on the device-wide music stream: it is set to 0, and back to the volume it had
        // before muting.
        isMute = !isMute;
        // isMute is flipped before the service check, so if no AudioManager is returned the flag
        // changes while the volume and icon stay as they were.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            if (isMute) {
                volumeBeforeMute = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                btnMute.setImageResource(R.drawable.half_screen_voice_close_btn);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeBeforeMute, 0);
                btnMute.setImageResource(R.drawable.half_screen_voice_open_btn);
            }

        }
    }

    /**
     * Drives the call's progress, with each action matched by its exact string.
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(P2P_ACCEPT)) {
                // The "type" array must hold at least two values: index 0 becomes P2PView.type and
                // index 1 becomes P2PView.scale, both read later in onConfigurationChanged.
                int[] type = intent.getIntArrayExtra("type");
                P2PView.type = type[0];
                P2PView.scale = type[1];

                Log.e("dxsTest", "监控数据接收:" + callID);
                loading_tv.setText("监控数据接收");
                P2PHandler.getInstance().openAudioAndStartPlaying(1);


            } else if (intent.getAction().equals(P2P_READY)) {

                Log.e("dxsTest", "监控准备,开始监控" + callID);
                loading_tv.setText("监控准备,开始监控");
                //隐藏等待框
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading_ll.setVisibility(View.GONE);
                    }
                }, 1 * 1000);

                pView.sendStartBrod();

            } else if (intent.getAction().equals(P2P_REJECT)) {

                // Each code defaults to -1 when its extra is absent.
                int reson = intent.getIntExtra("reason_code", -1);
                int exCode1 = intent.getIntExtra("exCode1", -1);
                int exCode2 = intent.getIntExtra("exCode2", -1);

                String.format("\n 监控挂断(reson:%d,code1:%d,code2:%d)", reson, exCode1, exCode2);
                loading_tv.setText("监控挂断");

                // The hang-up text shows for 3 seconds, then the panel is hidden and the activity
                // closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading_ll.setVisibility(View.GONE);
                        finish();
                    }
                }, 3 * 1000);

            }
        }
    };

    /**
     * This is called once, from onCreate, which matches the single unregisterReceiver call in
     * onDestroy.
     */
    public void regFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(CameraJWeiActivity.P2P_REJECT);
        filter.addAction(CameraJWeiActivity.P2P_ACCEPT);
        filter.addAction(CameraJWeiActivity.P2P_READY);
        // P2PListener sends these from this app only; from Android 14 the flag is required
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(mReceiver, filter, RECEIVER_NOT_EXPORTED);
        else registerReceiver(mReceiver, filter);
    }


    //退出页面
    @Override
    public void onDestroy() {
        // The receiver, orientation listener and P2P session are all stopped before
        // super.onDestroy runs.
        unregisterReceiver(mReceiver);
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }

        P2PHandler.getInstance().finish();
        super.onDestroy();
    }

    @Override
    protected void onCaptureScreenResult(boolean success, int result) {
        // Reports the result of the captureScreen call started in checkSDPermision.
        if (success) {
            Tools.showToast(CameraJWeiActivity.this, "截图成功");
        } else {
            Tools.showToast(CameraJWeiActivity.this, "截图失败");
        }
    }

    @Override
    protected void onP2PViewSingleTap() {

    }

    @Override
    protected void onGoBack() {

    }

    @Override
    protected void onGoFront() {

    }

    @Override
    protected void onExit() {

    }

    @Override
    protected void onVideoPTS(long timestamp) {

    }

    @Override
    protected void onP2PViewFilling() {

    }
}
