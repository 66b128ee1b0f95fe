/*
 * Displays the logged-in user's profile from the shared AppClient.loginBean and nickname, and
 * offers two actions: opening PasswordUpdateActivity and dialing the user's own phone number.
 * initData fills the toolbar title and the text views, and addListener sets up the click handlers.
 * onCreate binds the @BindView fields with ButterKnife. Nothing is fetched here; the screen shows
 * whatever AppClient held when it opened.
 */
package com.ixlenix.lionkingalarm.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.util.ShowUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

public class UsDetailActivity extends BaseActivity {

    @BindView(R.id.us_coverIv)
    CircleImageView usCoverIv;
    @BindView(R.id.us_nameTv)
    TextView usNameTv;
    @BindView(R.id.us_toolBar)
    Toolbar usToolBar;
    @BindView(R.id.coverRl)
    RelativeLayout coverRl;
    @BindView(R.id.update_passwordTv)
    TextView updatePasswordTv;
    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.downLL)
    LinearLayout downLL;
    @BindView(R.id.layout_title_right_tv)
    TextView layoutTitleRightTv;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.userTypeTv)
    TextView userTypeTv;
    @BindView(R.id.update_rl)
    RelativeLayout updateRl;
    @BindView(R.id.nicknameTv)
    TextView nicknameTv;

    @Override
    public void initData() {
        setSupportActionBar(usToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle("我的资料");
        layoutTitleTv.setText("我的资料");
        // With no loginBean the text views keep their layout text, and the nickname is skipped too
        // even though it comes from a separate field.
        if (AppClient.loginBean != null) {
            addressTv.setText(AppClient.loginBean.getAddr());
            phoneTv.setText(AppClient.loginBean.getPhone());
            userTypeTv.setText(AppClient.loginBean.getUsertype());
            usNameTv.setText(AppClient.loginBean.getOpernm());
            nicknameTv.setText(AppClient.nickname);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's home item; selecting it closes this screen, and any
        // other item goes to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addListener() {
        updateRl.setOnClickListener(v -> startActivity(new Intent(this, PasswordUpdateActivity.class)));
        layoutBackIv.setOnClickListener(v -> finish());
        layoutTitleTv.setText("我的资料");
        // The CALL_PHONE permission is requested on every tap, and the granted result b arrives in
        // the subscribe callback.
        phoneTv.setOnClickListener(v ->
                new RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                        .subscribe(b -> {
                            if (b) {
                                // A null bean or null phone makes a granted tap do nothing.
                                if (AppClient.loginBean != null && AppClient.loginBean.getPhone() != null) {
                                    Intent i = new Intent(Intent.ACTION_DIAL);
                                    // ACTION_DIAL opens the dialer with the tel: number filled in
                                    // rather than placing the call directly.
                                    i.setData(Uri.parse("tel:" + AppClient.loginBean.getPhone()));
                                    startActivity(i);
                                }
                            } else {
                                // Shown when the permission is refused.
                                ShowUtils.showToast(this, "您尚未授权拨打电话,请在设置中授权");
                            }
                        })
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds UsDetailActivity_ViewBinding and fills the @BindView fields from
        // the decor view; the content view must already be set, otherwise the required lookups
        // throw.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_us_detail;
    }
}
