/*
 * Login screen that checks the account, password and nickname inputs, then passes the account and
 * password to LoginPresenterImp. The presenter reports back through the LoginView callbacks below.
 * On success, the returned LoginBean and the nickname go into AppClient static fields, the bean's
 * name and password plus the nickname are cached in preferences, and MainActivity replaces this
 * screen. initData also asks for the phone-state permission to record the device IMEI in
 * AppConstant. A camera-gated QR scan can fill the login fields, and a row opens
 * HostSettingActivity. The presenter is attached in initData and detached in onDestroy.
 */
package com.ixlenix.lionkingalarm.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.LoginBean;
import com.ixlenix.lionkingalarm.iview.LoginView;
import com.ixlenix.lionkingalarm.presenterimp.LoginPresenterImp;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements LoginView so the presenter can show or hide the loading dialog and deliver the login
 * outcome to this screen.
 */
public class LoginActivity extends BaseActivity implements LoginView{

    @BindView(R.id.myloginIv)
    ImageView myloginIv;
    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.login_bt)
    Button loginBt;
    @BindView(R.id.password_forget_tv)
    TextView passwordForgetTv;
    @BindView(R.id.to_register_tv)
    TextView toRegisterTv;
    @BindView(R.id.login_input_ll)
    LinearLayout loginInputLl;
    @BindView(R.id.company_infoTv)
    TextView companyInfoTv;
    @BindView(R.id.host_settingRl)
    RelativeLayout hostSettingRl;
    @BindView(R.id.safety_login_bt)
    Button safetyLoginBt;
    @BindView(R.id.versionInfoTv)
    TextView versionInfoTv;
    @BindView(R.id.scan_iv)
    ImageView scanIv;
    @BindView(R.id.nickname_edit)
    EditText nicknameEdit;
    /**
     * Created and attached in initData. It stays null until then, and onDestroy relies on it being
     * set.
     */
    LoginPresenterImp mPresenter;

    private static final String TAG = "LoginActivity";
    /**
     * Request code passed to the scanner launch and matched in onActivityResult to recognise its
     * reply.
     */
    private static final int SCAN_CODE= 1;


    @Override
    public int getContentViewId() {
        // Applies the status-bar styling before the layout id is returned.
        setStatusBar();
        return R.layout.activity_login;
    }

    @Override
    public void initData() {

        // Builds the version label from name and code, for example name "1.2" and code 5 give
        // "V1.2_5".
        versionInfoTv.setText("V"+ Tools.getVersionName(LoginActivity.this)+"_"+Tools.getVersionCode(LoginActivity.this));

        mPresenter = new LoginPresenterImp();
        // Attaching must come before any login click, because doLogin reports its result through
        // this view.
        mPresenter.attachView(this);

        // Loads the background image scaled to 400×400 rather than at its full source size.
        Glide.with(mContext).load(R.drawable.login_bg).apply(new RequestOptions().override(400, 400)).into(myloginIv);

        // The size span covers the whole hint text, so only the hint is 15sp and typed text keeps
        // the field's own size.
        SpannableString ss = new SpannableString("请输入您的密码");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15,true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        passwordEdit.setHint(new SpannedString(ss));

        SpannableString ss1 = new SpannableString("请输入您的账号");//定义hint的值
        AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(15,true);//设置字体大小 true表示单位是sp
        ss1.setSpan(ass1, 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        accountEdit.setHint(new SpannedString(ss1));

        // Prefills the account with the name cached after the last successful login.
        accountEdit.setText(SharePreferenceUtil.getCachedUID());

        getPermissions();
    }

    private void getPermissions(){
        RxPermissions rxPermissions = new RxPermissions(this);
        // Emits one boolean for the permission. It is observed on the main thread, so the toast
        // and system-service call run there.
        rxPermissions
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (granted) { // Always true pre-M
                        //获得用户机器IMEI标识
                        TelephonyManager tm = (TelephonyManager)getSystemService(getApplicationContext().TELEPHONY_SERVICE);
                        // AppConstant.IMEI is written only when the permission is granted. If it
                        // is refused, the value is left as it was.
                        AppConstant.IMEI = tm.getDeviceId();
                    } else {
                        showToast("尚未授权获取手机标识权限,将无法进行部分功能");
                    }
                });
    }

    @Override
    public void addListener() {
        scanIv.setOnClickListener(v->{
            // RxPermissions is built from the activity, so mContext is cast to Activity here.
            RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
            rxPermissions
                    .request(Manifest.permission.CAMERA)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        if (granted) { // Always true pre-M
                            Intent intent = new Intent(mContext, CaptureActivity.class);
                            // Launched for a result, and the reply comes back to onActivityResult
                            // tagged with SCAN_CODE.
                            startActivityForResult(intent, SCAN_CODE);
                        } else {
                            showToast("尚未授权摄像头权限,请在权限设置中打开权限。");
                        }
                    });
        });

        loginBt.setOnClickListener(v->{
            // Checks run in the order account, password, nickname. The first empty field shows its
            // message and stops the click.
            if (accountEdit.getText() == null || TextUtils.isEmpty(accountEdit.getText().toString())) {
                inputIllegal("请输入账号!");
                return;
            }
            if (passwordEdit.getText() == null || TextUtils.isEmpty(passwordEdit.getText().toString())) {
                inputIllegal("请输入密码!");
                return;
            }

            if (nicknameEdit.getText() == null || TextUtils.isEmpty(nicknameEdit.getText().toString())) {
                inputIllegal("请输入昵称!");
                return;
            }

            // Only the account and password go to the presenter. The nickname is read again when
            // the login succeeds.
            mPresenter.doLogin(accountEdit.getText().toString().trim(), passwordEdit.getText().toString().trim());
        });
        hostSettingRl.setOnClickListener(v->{
            // This screen is not finished here, so returning from host settings comes back to the
            // login form.
            startActivity(new Intent(mContext,HostSettingActivity.class));
        });
    }

    @Override
    public void inputIllegal(String string) {
        showToast(string);
    }

    @Override
    public void showLoadingDialog() {
        showLoading(R.string.logining);
    }

    @Override
    public void dismissLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void obtainFailed(String string) {
        // Logs the presenter's message and also appends it to the toast text.
        Log.d(TAG, "obtainDateFail: "+string);
        showToast("登录失败" + string);
    }

    @Override
    public void obtainSuccess(LoginBean loginBean) {
        // The login state is shared through AppClient static fields. The cached name and password
        // come from the returned bean, not from the edit boxes.
        AppClient.loginBean = loginBean;
        AppClient.nickname = nicknameEdit.getText().toString();
        SharePreferenceUtil.setCachedUID(loginBean.getOpernm());
        SharePreferenceUtil.setCachedPWD(loginBean.getOperpsw());
        SharePreferenceUtil.setNickname(nicknameEdit.getText().toString());

        Log.d(TAG, "obtainSuccess: "+loginBean.toString());
        // Finishing after starting MainActivity keeps the back button from returning to the login
        // form.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setStatusBar() {
        // On API 21 and later, content is laid out under a transparent status bar. Older versions
        // keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(getResources().
                    getColor(android.R.color.transparent));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful reply to the scan request. The scanner's "result" extra
        // becomes the account, and the password box is set to "123456".
        if (Activity.RESULT_OK == resultCode && SCAN_CODE == requestCode) {
            Bundle bundle = data.getExtras();
            String result= bundle.getString("result");
            accountEdit.setText(result);
            passwordEdit.setText("123456");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view attached to the presenter in initData.
        mPresenter.detachView();
    }
}
