/*
 * Shows the live video from one camera channel and lets the user take snapshots, record, mute,
 * switch stream quality and open playback. initData reads the camera and channel from the
 * launching intent, registers a broadcast receiver and calls refresh, which asks the device
 * manager for the device status. Each SDK reply arrives as a broadcast, and the receiver uses it
 * to start the next step: status, then verification, then device info, then binding the Monitor
 * view and opening the stream. The deviceStatus field records how far this chain got, and the
 * screenshot and record buttons act only when it is 1. onPause saves the last frame, and onDestroy
 * undoes the stream setup and unregisters the receiver.
 */
package com.ixlenix.lionkingalarm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.echosoft.gcd10000.core.device.custom.Monitor;
import com.echosoft.gcd10000.core.global.DevicesManage;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.CameraInfo;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.ObtainImagePathUri;
import com.ixlenix.lionkingalarm.util.ShowUtils;
import com.ixlenix.lionkingalarm.util.Tools;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class MonitorActivity extends BaseActivity {

    private static final String TAG = "MonitorActivity";
    @BindView(R.id.monitor)
    Monitor mMonitor;
    @BindView(R.id.mMonitorRl)
    RelativeLayout mMonitorRl;
    private boolean mIsLand = false;
    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.fullscreen_ib)
    ImageButton fullscreenIb;
    @BindView(R.id.btn_screenshot)
    ImageButton btnScreenshot;
    @BindView(R.id.btn_record)
    ImageButton btnRecord;
    @BindView(R.id.btn_mute)
    ImageButton btnMute;
    @BindView(R.id.exitfull_ib)
    ImageButton exitfullIb;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.hor_backIv)
    ImageView horBackIv;
    @BindView(R.id.btn_palyback)
    Button btnPalyback;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.captrueLl)
    LinearLayout captrueLl;
    @BindView(R.id.recodeLL)
    LinearLayout recodeLL;
    @BindView(R.id.loading_tv)
    TextView loadingTv;
    @BindView(R.id.loading_ll)
    LinearLayout loadingLl;
    @BindView(R.id.btn_talk)
    ImageButton btnTalk;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.layout_title_right_tv)
    TextView layoutTitleRightTv;
    @BindView(R.id.downLL)
    LinearLayout downLL;
    @BindView(R.id.layout_else)
    LinearLayout layoutElse;
    @BindView(R.id.mode_ll)
    LinearLayout modeLl;
    @BindView(R.id.btn_mode)
    TextView btnMode;
    @BindView(R.id.btn_sd)
    Button btnSd;
    @BindView(R.id.btn_ld)
    Button btnLd;
    @BindView(R.id.btn_hd)
    Button btnHd;
    @BindView(R.id.monitorAll)
    LinearLayout monitorAll;
    /**
     * Holds whether the mute button last switched the music stream to silent; it is flipped on
     * each tap.
     */
    private boolean isMute = false;
    private int volumeBeforeMute;

    public boolean isHalfScreen = true;
    /**
     * Recording state: 1 while a recording has been started, 0 otherwise; startMonitorRecoding may
     * reset it to 0 when it refuses a start.
     */
    private int recordFlag = 0;
    private int uitype = 0;

    /**
     * Connection progress set by the receiver: 0 before any reply, 1 after a successful
     * verification or device-info reply, and 5 after a failed verification.
     */
    private int deviceStatus = 0;
    private CameraInfo mCameraInfo;
    private int channel = 0;
    private String pathName;
    /**
     * recodeDisposable is the handle of the timer started with each recording; while it is
     * non-null, a new start is refused.
     */
    private Disposable recodeDisposable, loadingDisposable;

    @Override
    public int getContentViewId() {
        return R.layout.activity_monitor;
    }

    @Override
    public void initData() {
        //保持亮屏状态
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        layoutTitleTv.setText("监控");
        layoutTitleRightIv.setImageResource(R.drawable.refresh);
        layoutTitleRightTv.setText("回放");
        layoutTitleRightTv.setVisibility(View.VISIBLE);

        layoutBackIv.setOnClickListener(v -> finish());
        // This runs on every global layout pass; when the width gives a new 16:9 height it replaces
        // the params with full width, that height and centered in the parent (setting them lays the
        // screen out again, so an unchanged height is left as it is).
        mMonitorRl.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    int measuredWidth = mMonitorRl.getMeasuredWidth();
                    // The arithmetic is done on ints before the result is widened, so the fraction
                    // is dropped; a width of 1080 gives 9720 / 16 = 607.
                    double measuredHeight = measuredWidth * 9 / 16;
                    if (mMonitorRl.getLayoutParams().height == (int) measuredHeight) return;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, (int) measuredHeight);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mMonitorRl.setLayoutParams(layoutParams);
                }
        );

        // A CameraInfo extra is required: refresh, the receiver and onDestroy all call getIpaddr
        // on it without a null check.
        mCameraInfo = getIntent().getParcelableExtra("CameraInfo");
        channel = getIntent().getIntExtra("Channel", 0);
        uitype = getIntent().getIntExtra("uitype", 0);

        // The receiver is registered before refresh starts the chain, because the reply to the
        // status check arrives as one of these broadcasts.
        regFileter();
        refresh();
    }

    /**
     * From Lollipop on, this lets the content draw behind a transparent status bar, with stable
     * insets, instead of below a coloured bar.
     */
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Subscribes to the five SDK reply actions handled in the receiver's switch; the receiver is
     * unregistered in onDestroy.
     */
    private void regFileter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.echosoft.gcd10000.RET_OPENSTREAM");
        filter.addAction("com.echosoft.gcd10000.RET_CLOSESTREAM");
        filter.addAction("com.echosoft.gcd10000.GET_DEVICES_STATE");
        filter.addAction("com.echosoft.gcd10000.RET_AUTH");
        filter.addAction("com.echosoft.gcd10000.RET_DEVICEINFO");

        // the camera SDK's broadcasts come from this app only; from Android 14 the flag is required
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        else registerReceiver(receiver, filter);
    }

    @Override
    public void addListener() {
        //水平方向的竖屏按钮
        horBackIv.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));

        //全屏按钮
        fullscreenIb.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE));

        // volumeBeforeMute is read only on the mute step, so unmuting restores the level captured
        // by the most recent mute.
        btnMute.setOnClickListener(v -> {
            isMute = !isMute;
            AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (mAudioManager == null) return;
            if (isMute) {
                // Mute sets the system music volume to 0. Unmute sets it back to the level it had
                // before.
                volumeBeforeMute = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC, 0, 0);
                btnMute.setImageResource(R.drawable.half_screen_voice_close_btn);
            } else {
                mAudioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC, volumeBeforeMute, 0);
                btnMute.setImageResource(R.drawable.half_screen_voice_open_btn);
            }
        });

        // Toggles the quality picker; each quality button below hides it again after use.
        btnMode.setOnClickListener(v -> {
            if (modeLl.getVisibility() == View.GONE)
                modeLl.setVisibility(View.VISIBLE);
            else
                modeLl.setVisibility(View.GONE);
        });

        // Each quality button relabels btnMode and reopens the stream on the same device and
        // channel with its own mode code: "6" here, "5" for btnLd, "1" for btnSd.
        btnHd.setOnClickListener(v -> {
            btnMode.setText("高清");
            DevicesManage.getInstance().openVideoStream(mCameraInfo.getIpaddr(), channel + "", "6", "yes");
            modeLl.setVisibility(View.GONE);
        });

        btnLd.setOnClickListener(v -> {
            btnMode.setText("流畅");
            DevicesManage.getInstance().openVideoStream(mCameraInfo.getIpaddr(), channel + "", "5", "yes");
            modeLl.setVisibility(View.GONE);
        });

        btnSd.setOnClickListener(v -> {
            btnMode.setText("标清");
            DevicesManage.getInstance().openVideoStream(mCameraInfo.getIpaddr(), channel + "", "1", "yes");
            modeLl.setVisibility(View.GONE);
        });

        // Opens the playback list for this device and channel; it does nothing until the camera
        // info has a user name. The channel is passed as a string.
        layoutTitleRightTv.setOnClickListener(v -> {
            if (mCameraInfo == null || mCameraInfo.getUsernm() == null)
                return;

            Intent intent = new Intent(mContext, PlayBackListActivity.class);
            intent.putExtra("did", mCameraInfo.getIpaddr());
            intent.putExtra("channel", channel + "");
            startActivity(intent);
        });
    }

    /**
     * Shows the loading view and starts the connection chain; the receiver dismisses the loading
     * view when the chain fails or reaches the device-info or stream reply.
     */
    private void refresh() {
        showLoading(R.string.loading);
        devConn(mCameraInfo.getIpaddr());
    }

    /**
     * Only stores the flag in the public field; nothing else in this class reads it.
     */
    public void setHalfScreen(boolean halfScreen) {
        isHalfScreen = halfScreen;
    }

    /**
     * Snapshots need deviceStatus 1. That value is also set on successful verification, before any
     * frame exists, so captureScreen itself checks for a decoded frame.
     */
    @OnClick(R.id.btn_screenshot)
    void ScreenShotClock() {
        if (deviceStatus == 1) {
            checkSDPermission();
        } else {
            showToast("请检查连接状态！");
        }
    }

    /**
     * RxPermissions emits a single boolean for the pair, true only when both storage permissions
     * are granted.
     */
    @SuppressLint("CheckResult")
    private void checkSDPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        captureScreen();
                        //已授权
                        Log.e("MonitoerActivity", "已授予STORAGE权限");
                    } else {
                        //未授权
                        ShowUtils.showToast(mContext, "您没有授权SD卡读写权限，请在设置中打开授权");
                    }
                });

    }

    /**
     * Builds a Bitmap from the Monitor's latest YUV buffer and its frame size. It saves the Bitmap
     * to a file, adds the file to the MediaStore image table, then broadcasts a scan of the file.
     * An empty or missing frame only shows a toast.
     */
    public void captureScreen() {
        Bitmap imgBmp = Monitor.convertBitmap(mMonitor.m_yuvDatas, mMonitor.m_width, mMonitor.m_height);
        if (imgBmp != null && imgBmp.getWidth() > 0 && imgBmp.getHeight() > 0) {
            File saveImg = ObtainImagePathUri.saveImage(mContext, imgBmp);
            try {
                MediaStore.Images.Media.insertImage(this.getContentResolver(), saveImg.getAbsolutePath(), saveImg.getName(), null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(saveImg));
            //刷新后才能在相册里查看和使用
            sendBroadcast(intent);
        } else {
            ShowUtils.showToast(mContext, "请在视频播放之后截屏");
        }
    }

    /**
     * Runs from onPause. It returns early if no frame data has arrived yet; otherwise it saves the
     * current frame under a name tied to the device id and adds it to the MediaStore. No scan
     * broadcast is sent here.
     */
    public void exitCaptureScreen() {
        if (mMonitor.m_yuvDatas == null || mMonitor.m_yuvDatas.length <= 0) {
            return;
        }
        Bitmap imgBmp = Monitor.convertBitmap(mMonitor.m_yuvDatas,
                mMonitor.m_width, mMonitor.m_height);
        if (imgBmp != null && imgBmp.getWidth() > 0 && imgBmp.getHeight() > 0) {
            File saveImg = ObtainImagePathUri.monitorSaveImg(mContext, imgBmp, mCameraInfo.getIpaddr());
            try {
                MediaStore.Images.Media.insertImage(this.getContentResolver(), saveImg.getAbsolutePath(), saveImg.getName(), null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (!saveImg.isFile()) {
                return;
            }
        } else {
            ShowUtils.showToast(mContext, "请在视频播放之后截屏");
        }
    }

    /**
     * Handles the SDK replies in order. GET_DEVICES_STATE leads to verification, RET_AUTH to the
     * device-info request, and RET_DEVICEINFO binds the view and opens the stream. RET_OPENSTREAM
     * ends the loading state.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String info = intent.getStringExtra("result");
            String DID = intent.getStringExtra("DID");
            // Replies that name another device are ignored; replies with no DID, or an empty one,
            // are processed for this camera.
            if (DID != null && DID.length() > 0) {
                if (!DID.equals(mCameraInfo.getIpaddr()))
                    return;
            }
            switch (action) {
                case "com.echosoft.gcd10000.GET_DEVICES_STATE":
                    // A missing status extra defaults to 2 and is handled like any value other
                    // than 1: loading ends and the offline toast is shown.
                    int status = intent.getIntExtra("status", 2);
                    if (1 == status) {//设备在线 -->验证
                        devVerify(mCameraInfo.getIpaddr(), mCameraInfo.getUsernm(), mCameraInfo.getUserpsw());
                    } else {
                        dismissLoading();
                        ShowUtils.showToast(mContext, "设备不在线，请检查设备或网络！");
                    }
                    break;

                case "com.echosoft.gcd10000.RET_AUTH":
                    // Any result other than "ok", including a missing one, is treated as a wrong
                    // password and sets deviceStatus to 5.
                    if ("ok".equals(info)) {
                        devInfo(mCameraInfo.getIpaddr());
                        deviceStatus = 1;
                    } else {
                        dismissLoading();
                        deviceStatus = 5;
                        ShowUtils.showToast(mContext, "密码错误");
                    }
                    break;
                case "com.echosoft.gcd10000.RET_DEVICEINFO":
                    dismissLoading();
                    deviceStatus = 1;
                    // The view gets the device id and channel before it is registered as the
                    // audio/video listener and before the stream opens.
                    setMonitor(mCameraInfo.getIpaddr(), channel, mMonitor);
                    regMonitor(mCameraInfo.getIpaddr(), channel, mMonitor);
                    openStream(mCameraInfo.getIpaddr(), channel + "", "5", "");
                    break;
                case "com.echosoft.gcd10000.RET_OPENSTREAM":
                    dismissLoading();
                    // 竖屏时显示全屏按钮
                    if (MonitorActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        fullscreenIb.setVisibility(View.VISIBLE);
                    }
                    break;
                case "com.echosoft.gcd10000.RET_CLOSESTREAM":
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Toggles recording when connected. startMonitorRecoding can refuse a start and put recordFlag
     * back to 0, so the flag is checked again before the button shows the recording-on icon.
     */
    @OnClick(R.id.btn_record)
    public void onClick() {
        if (deviceStatus == 1) {
            if (recordFlag == 0) {
                recordFlag = 1;
                startMonitorRecoding();
                if (recordFlag == 0) {
                    return;
                }
                btnRecord.setImageResource(R.drawable.p_monitor_recoder_on_btn);
            } else {
                recordFlag = 0;
                startMonitorRecoding();
                btnRecord.setImageResource(R.drawable.p_monitor_recoder_off_btn);
            }
        } else {
            showToast("请检查连接状态！");
        }
    }

    private void devConn(String did) {
        DevicesManage.getInstance().checkStatus(did);
    }

    private void devVerify(String did, String uid, String pwd) {
        DevicesManage.getInstance().verification(did, uid, pwd);
    }

    private void devInfo(String did) {
        DevicesManage.getInstance().getDeviceInfo(did);
    }

    private void setMonitor(String did, int channel, Monitor mMonitor) {
        mMonitor.setDID(did);
        mMonitor.setMchannel(channel);
    }

    private void regMonitor(String did, int channel, Monitor mMonitor) {
        DevicesManage.getInstance().regAVListener(did, channel, mMonitor);
    }

    /**
     * The SDK call always receives null as its last argument; the extra parameter is not passed
     * on.
     */
    private void openStream(String did, String channel, String mode, String extra) {
        DevicesManage.getInstance().openVideoStream(did, channel, mode, null);
    }

    private void unRegMonitor(String did, int channel, Monitor mMonitor) {
        DevicesManage.getInstance().unregAVListener(did, channel, mMonitor);
    }

    private void closeStream(String did, String channel) {
        DevicesManage.getInstance().closeVideoStream(did, channel);
    }

    /**
     * Clears the view's binding with an empty device id and channel -1, the reverse of setMonitor.
     */
    private void clearMonitor(Monitor mMonitor) {
        mMonitor.setDID("");
        mMonitor.setMchannel(-1);
    }

    /**
     * Has three outcomes. A start proceeds only when recordFlag is 1 and no start timer is
     * pending. A stop runs when recordFlag is 0. Any other call is a refused start.
     */
    private void startMonitorRecoding() {
        if (recordFlag == 1 && recodeDisposable == null) {
            // A new empty .prv file is created for each recording that starts.
            File videoFile = new File(this.getExternalCacheDir(), Tools.getFileNameStamp()+".prv");
            if (videoFile.getParentFile() != null && !videoFile.getParentFile().exists()) {
                videoFile.getParentFile().mkdirs();
            }
            try {
                videoFile.createNewFile();
                // RECODE_PATH is updated only if the file was created, and it holds the folder,
                // not the file path.
                AppConstant.RECODE_PATH = videoFile.getParentFile().getPath();
            } catch (IOException e) {
                e.printStackTrace();
                showToast("存储设备尚未就绪");
            }
            showToast(getString(R.string.start_recode));
            DevicesManage.getInstance().startRecord(mCameraInfo.getIpaddr(), channel, videoFile.getPath());
            // intervalRange emits 0 to 4 one second apart, starting at once, so tick 4 comes about
            // 4 seconds after the start and clears recodeDisposable. Until then, another start
            // takes the final branch below.
            recodeDisposable = Observable.intervalRange(0, 5, 0, 1000, TimeUnit.MILLISECONDS)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(aLong -> {
                        if (aLong == 4) {
                            if (recodeDisposable != null && !recodeDisposable.isDisposed()) {
                                recodeDisposable.dispose();
                                recodeDisposable = null;
                            }
                        }
                    });
        } else if (recordFlag == 0) {
            showToast(getString(R.string.end_recode));
            DevicesManage.getInstance().stopRecord(mCameraInfo.getIpaddr());
            if (recodeDisposable != null && recodeDisposable.isDisposed()) {
                recodeDisposable.dispose();
                recodeDisposable = null;
            }
        } else {
            // A refused start leaves no recording, so the next tap tries to start again.
            recordFlag = 0;
            showToast("录像时间至少大于5秒");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the title, the history bar and the full-screen button and shows the
        // landscape back button; portrait reverses each of these.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            fullscreenIb.setVisibility(View.GONE);
            historyBarLl.setVisibility(View.GONE);
            horBackIv.setVisibility(View.VISIBLE);
            layoutTitleTv.setVisibility(View.GONE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            fullscreenIb.setVisibility(View.VISIBLE);
            historyBarLl.setVisibility(View.VISIBLE);
            horBackIv.setVisibility(View.GONE);
            layoutTitleTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 退出时截屏
        if (deviceStatus == 1) {
            exitCaptureScreen();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Undoes the RET_DEVICEINFO setup in reverse order: unregister the listener, close the stream,
     * then clear the view. mMonitor is then set to null so the block runs only once.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMonitor != null) {
            unRegMonitor(mCameraInfo.getIpaddr(), channel, mMonitor);
            closeStream(mCameraInfo.getIpaddr(), channel + "");
            clearMonitor(mMonitor);
            mMonitor = null;
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (recodeDisposable != null && recodeDisposable.isDisposed()) {
            recodeDisposable.dispose();
        }
    }

    /**
     * In landscape, Back returns to portrait instead of leaving, matching horBackIv; in portrait
     * it finishes the activity. Both cases consume the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (MonitorActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
