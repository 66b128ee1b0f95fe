/*
 * Hosts the app's main screen: a ViewPager of four fragment pages driven by a bottom bar of four
 * tabs, plus a set of start-up jobs. initData builds the pages, wires the tab clicks, highlights
 * tab 0 and creates and attaches the presenter. It then fires the patrol-state query, the push tag
 * registration, an app-parameter request, the P2P login and the phone-state permission request.
 * addListener keeps the bar in step with swipes, and both taps and swipes go through chooseItem,
 * which resets all tabs with clearChoice before marking one. Results land in static fields on
 * AppClient and AppConstant, and onDestroy detaches the presenter.
 */
package com.ixlenix.lionkingalarm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.cydara.entity.LoginResult;
import com.cydara.subscribers.SubscriberListener;
import com.p2p.core.P2PHandler;
import com.p2p.core.P2PSpecial.HttpSend;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.MainViewPagerAdapter;
import com.ixlenix.lionkingalarm.bean.AppParamBean;
import com.ixlenix.lionkingalarm.bean.CustomerListBean;
import com.ixlenix.lionkingalarm.event.PatrolServiceEvent;
import com.ixlenix.lionkingalarm.fragment.AlarmFragment;
import com.ixlenix.lionkingalarm.fragment.HomePageFragment;
import com.ixlenix.lionkingalarm.fragment.MallFragment;
import com.ixlenix.lionkingalarm.fragment.UsFragment;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.MainView;
import com.ixlenix.lionkingalarm.presenterimp.MainPresenterImp;
import com.ixlenix.lionkingalarm.service.MainService;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.P2PListener;
import com.ixlenix.lionkingalarm.util.SettingListener;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements MainView, View.OnClickListener {

    private static final String TAG = "MainActivity";

    @BindView(R.id.main_viewPager)
    ViewPager mainViewPager;
    /**
     * Pages in ViewPager order are 0 home, 1 alarm, 2 mall and 3 us, and chooseItem's indexes
     * follow this order.
     */
    List<Fragment> fragmentList;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.rela1)
    RelativeLayout rela1;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.rela2)
    RelativeLayout rela2;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.rela4)
    RelativeLayout rela4;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.rela3)
    RelativeLayout rela3;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.main_button_ll)
    LinearLayout mainButtonLl;

    /**
     * Time of the last back press that showed the exit toast. It is 0 until then, so the first
     * press always counts as more than 2000 ms ago.
     */
    private long mExitTime;
    /**
     * Customer entries gathered by requestCustomList. They are appended to and read to build push
     * tags, and nothing here clears them.
     */
    List<CustomerListBean.ListBean> mList;

    /**
     * 存储卡的相关目录读写权限需要
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Created and attached in initData before queryPatrolState uses it, and detached in onDestroy.
     */
    MainPresenterImp presenterImp;

    @Override
    public int getContentViewId() {
        // The status bar styling runs as a side effect of handing out the layout id.
        setStatusBar();
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        mList = new ArrayList<>();
        //请求存储卡的读写权限
        requestLeakPermission();
        fragmentList = new ArrayList<>();
        fragmentList.add(new HomePageFragment());
        fragmentList.add(new AlarmFragment());
        fragmentList.add(new MallFragment());
        fragmentList.add(new UsFragment());
        // The local adapter shares the field's name, so the ViewPager field is reached through
        // this.
        MainViewPagerAdapter mainViewPager = new MainViewPagerAdapter(getSupportFragmentManager());
        this.mainViewPager.setAdapter(mainViewPager);
        mainViewPager.setData(fragmentList);
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);
        layout4.setOnClickListener(this);

        // Highlights the home tab to match the pager's starting page 0.
        chooseItem(0);
        // The presenter must exist and hold this view before queryPatrolState runs just below,
        // because that method calls it directly.
        presenterImp = new MainPresenterImp();
        presenterImp.attachView(this);
        queryPatrolState();
        requestCustomList();
        GetAppParamInfo();
        p2pLogin();
        //获取手机权限
        getPermissions();
    }

    /**
     * Posts the GetAppParamInfo action with the cached uid and password, the device id from
     * Tools.getIMEI as openid and the nickname as memo.
     */
    private void GetAppParamInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("act", "GetAppParamInfo");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        map.put("openid", Tools.getIMEI(this));
        map.put("memo", AppClient.nickname);
        RetrofitManager.initRetrofit().getAppParam(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<AppParamBean>() {
                    @Override
                    protected void onFail(String msg) {

                    }

                    @Override
                    protected void onSuccess(AppParamBean data) {

                    }
                });
    }

    /**
     * Logs in to the P2P service. On error code "0" it stores the session data, initialises
     * P2PHandler and starts MainService; any other code only shows a toast, with no retry.
     */
    private void p2pLogin() {
        SubscriberListener<LoginResult> mSubscriberListener = new SubscriberListener<LoginResult>() {
            @Override
            public void onError(String str, Throwable throwable) {
                Tools.showToast(mContext, "onError:"  + str);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onNext(LoginResult loginResult) {
                // Known failure codes get their own toast. Unknown ones fall to default, which
                // shows the raw code, so "123" gives 登录失败测试版(123).
                switch (loginResult.getError_code()) {
                    case "10902003":
                        Tools.showToast(mContext,"监控服务密码错误");
                        return;
                    case "10902011":
                        Tools.showToast(mContext,"监控服务用户不存在");
                        return;
                    case "0":
                        AppClient.p2p_userId = loginResult.getUserID();
                        // saveAuthor parses the verify codes, so a non-numeric code throws here,
                        // before the P2P init and the service start.
                        saveAuthor(loginResult);

                        //初始化P2P
                        P2PHandler.getInstance().p2pInit(MainActivity.this, new P2PListener(), new SettingListener());

                        // From API 26 background service starts are restricted, so the service
                        // goes through startForegroundService there. That call requires the
                        // service to call startForeground soon after it starts.
                        if (Build.VERSION.SDK_INT >= 26) {
                            startForegroundService(new Intent(getApplicationContext(), MainService.class));
                        } else {
                            startService(new Intent(getApplicationContext(), MainService.class));
                        }

                        return;
                    default:
                        String message = String.format("登录失败测试版(%s)", loginResult.getError_code());
                        Tools.showToast(mContext, message);
                        return;
                }
            }
        };
        // Sends the login with the listener above, whose onNext branches on the returned error
        // code.
        HttpSend.getInstance().login("user@mail.example", "PASSWORD_PLACEHOLDER", mSubscriberListener);
    }

    /**
     * Writes both verify codes as ints, plus both session ids and the user id, to the private
     * "Account" preferences, and apply saves them in the background. Integer.parseInt throws
     * NumberFormatException on a null or non-numeric code, and then nothing is written.
     */
    private void saveAuthor(LoginResult loginResult) {
        int code1 = Integer.parseInt(loginResult.getP2PVerifyCode1());
        int code2 = Integer.parseInt(loginResult.getP2PVerifyCode2());
        String sessionId = loginResult.getSessionID();
        String sessionId2 = loginResult.getSessionID2();
        String userId = loginResult.getUserID();
        SharedPreferences preferences = getSharedPreferences("Account", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("code1", code1);
        editor.putInt("code2", code2);
        editor.putString("sessionId", sessionId);
        editor.putString("sessionId2", sessionId2);
        editor.putString("userId", userId);
        editor.apply();
    }

    /**
     * Callback passed to the JPush alias and tag calls; it ignores the result.
     */
    private final TagAliasCallback mAliasCallback = (code, alias, tags) -> {
    };
    /**
     * Registers this device with JPush under the alias hostHead + "_u_" + uid, plus a set of tags.
     * It returns early when there is no login or no operator name. The operator "admin", in any
     * letter case, gets only the type-1 tag with no network call. Others fetch their customers:
     * with host head "H", uid "7" and customers 10 and 11, the alias is "H_u_7" and the tags are
     * H_d_10, H_d_11 and one of H_utype_1 or H_utype_2.
     */
    private void requestCustomList() {
        if (AppClient.loginBean == null || Tools.isEmpty(AppClient.loginBean.getOpernm()))
            return;

        if (AppClient.loginBean.getOpernm().toLowerCase().equals("admin")){
            Set<String> set = new HashSet<>();
            set.add(SharePreferenceUtil.getHostHead() + "_utype_1");
            JPushInterface.setAliasAndTags(getApplicationContext(), SharePreferenceUtil.getHostHead() + "_u_" + SharePreferenceUtil.getCachedUID(), set, mAliasCallback);
            return;
        }


        Map<String, String> maps = new HashMap<>();
        maps.put("act", "GetCustomerList");
        // Only the first page, of up to 500 customers, is requested.
        maps.put("page", "1");
        maps.put("ps", "500");
        maps.put("uid", SharePreferenceUtil.getCachedUID());
        maps.put("pwd", SharePreferenceUtil.getCachedPWD());
        RetrofitManager.initRetrofit().queryCustomList(maps)
                .compose(Transformer.newTaskSchedulers())
                .subscribe(new BaseObserver<CustomerListBean>() {
                    @Override
                    protected void onSuccess(CustomerListBean data) {
                        // A null list leaves mList as it is. A repeated call would append
                        // duplicates to mList, but the HashSet keeps the tags unique.
                        if (data.getList() != null)
                            mList.addAll(data.getList());
                        // With no customers at all, no alias or tags are set.
                        if (mList.size() > 0) {
                            Set<String> set = new HashSet<>();
                            for (int i = 0; i < mList.size(); i++) {
                                set.add(SharePreferenceUtil.getHostHead() + "_d_" + mList.get(i).getCustomerid());
                            }
                            // The result of Tools.changeSixData on the operator name picks the
                            // type-1 or the type-2 tag.
                            if (Tools.changeSixData(AppClient.loginBean.getOpernm()))
                                set.add(SharePreferenceUtil.getHostHead() + "_utype_1");
                            else
                                set.add(SharePreferenceUtil.getHostHead() + "_utype_2");
                            JPushInterface.setAliasAndTags(getApplicationContext(), SharePreferenceUtil.getHostHead() + "_u_" + SharePreferenceUtil.getCachedUID(), set, mAliasCallback);
                        }
                    }

                    @Override
                    protected void onFail(String msg) {

                    }
                });
    }
    /**
     * 请求存储卡权限
     */
    @SuppressLint("CheckResult")
    private void requestLeakPermission() {
        // Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are requested
        // together. Any exception is printed and start-up continues.
        try { int repermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (repermission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }}

    /**
     * 获取手机唯一标识码
     */
    private void getPermissions() {
        // Asks for READ_PHONE_STATE. If it is granted, the device id is stored in AppConstant.IMEI
        // on the main thread; otherwise a toast is shown and IMEI keeps its old value.
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean aBoolean) -> {
                    if (aBoolean) {
                        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        AppConstant.IMEI = manager.getDeviceId();
                    } else {
                        showToast("尚未授权获取手机标识权限,将无法进行部分功能");
                    }
                });
    }

    @Override
    public void addListener() {
        // Swipes pass the new page index to chooseItem, so the bar follows the pager.
        mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               chooseItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 3 keeps all four pages alive: the current one plus three others.
        mainViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onClick(View view) {
        // Bar order differs from page order: layout3 opens page 3 and layout4 opens page 2. Keep
        // each view id paired with its page and chooseItem index when changing either.
        switch (view.getId()) {
            case R.id.layout1:
                chooseItem(0);
                mainViewPager.setCurrentItem(0);
                ContextCompat.getColor(AppClient.instance,R.color.color_text_key);
                break;
            case R.id.layout2:
                chooseItem(1);
                mainViewPager.setCurrentItem(1);
                break;
            case R.id.layout3:
                chooseItem(3);
                mainViewPager.setCurrentItem(3);
                break;
            case R.id.layout4:
                chooseItem(2);
                mainViewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Resets every tab, then marks the tab for page index 0 to 3 with its pressed icon and primary
     * colour. Page 2 maps to image4/text4 and page 3 to image3/text3. Any other index leaves all
     * tabs unselected.
     */
    private void chooseItem(int position) {
        clearChoice();
        switch (position) {
            case 0:
                image1.setImageResource(R.mipmap.home_pressed_iv);
                text1.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 1:
                image2.setImageResource(R.mipmap.message_pressed);
                text2.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                image4.setImageResource(R.mipmap.mall_pressed);
                text4.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 3:
                image3.setImageResource(R.mipmap.us_pressed_iv);
                text3.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
    }

    /**
     * Puts all four tabs back to their normal icon and gray text.
     */
    public void clearChoice() {
        image1.setImageResource(R.mipmap.home_normal_iv);
        text1.setTextColor(getResources().getColor(R.color.default_gray));
        image2.setImageResource(R.mipmap.message_nromal);
        text2.setTextColor(getResources().getColor(R.color.default_gray));
        image3.setImageResource(R.mipmap.us_normal_iv);
        text3.setTextColor(getResources().getColor(R.color.default_gray));
        image4.setImageResource(R.mipmap.mall_normal);

        text4.setTextColor(getResources().getColor(R.color.default_gray));

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back must be pressed twice to exit. With mExitTime = 10000, a press at 11500 finishes
        // (1500 ≤ 2000), while a press at 12500 only toasts and resets mExitTime to 12500. Back is
        // always consumed; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                showToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dismissLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void obtainFailed(String message) {
        showToast(message);
    }

    @Override
    public void obtainSuccess(Object info) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void setStatusBar() {
        // From Lollipop on, content is laid out behind a transparent status bar; older versions
        // keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    public void queryPatrolState() {
        showLoadingDialog();
        Map<String, String> maps = new HashMap<>();
        maps.put("act", "GetPatrolState");
        maps.put("uid", SharePreferenceUtil.getCachedUID());
        maps.put("pwd", SharePreferenceUtil.getCachedPWD());
        presenterImp.queryPatrolState(maps);
    }

    @Override
    public void queryStateSuccess(String result) {
        AppConstant.PATROL_STATE_FAILED = false;
        dismissLoadingDialog();
        // Null or "0" means not patrolling; any other string, such as "1", means patrolling.
        if (result == null || result.equals("0")) {
            AppClient.IS_PATROL_ING = false;
        } else {
            AppClient.IS_PATROL_ING = true;
        }
        // Posted as sticky, so subscribers that register later still get the latest state.
        EventBus.getDefault().postSticky(new PatrolServiceEvent(AppClient.IS_PATROL_ING));
    }

    @Override
    public void queryStateFailed() {
        dismissLoadingDialog();
        // IS_PATROL_ING and the last sticky event stay unchanged; only the failure flag records
        // the outcome.
        AppConstant.PATROL_STATE_FAILED = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the Tuya SDK and detaches this view from the presenter after the superclass
        // teardown.
        TuyaHomeSdk.onDestroy();
        presenterImp.detachView();
    }
}
