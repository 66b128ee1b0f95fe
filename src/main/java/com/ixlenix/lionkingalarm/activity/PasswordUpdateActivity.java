/*
 * Shows a form for changing the account password and sends it to the server. initData must run
 * before any save tap, because it builds the request map with the action name and the cached
 * password and user id. Each save tap checks the three fields, adds the old and new password to
 * the map and submits it. On a zero status the new password is stored in AppClient.loginBean and
 * the preference cache, a PasswordChangeEvent is posted, and the screen closes.
 */
package com.ixlenix.lionkingalarm.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.EmptyBean;
import com.ixlenix.lionkingalarm.event.PasswordChangeEvent;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PasswordUpdateActivity extends BaseActivity {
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
    @BindView(R.id.old_pwdEt)
    EditText oldPwdEt;
    @BindView(R.id.new_pwdEt)
    EditText newPwdEt;
    @BindView(R.id.ensure_pwdEt)
    EditText ensurePwdEt;
    @BindView(R.id.saveBt)
    Button saveBt;
    /**
     * Request parameters shared by initData and every save tap; oldpwd and newpwd are overwritten
     * on each tap, while pwd and uid keep the values read when initData ran.
     */
    Map<String, Object> map;

    @Override
    public int getContentViewId() {
        return R.layout.activity_password_update;
    }

    @Override
    public void initData() {
        layoutTitleTv.setText(getString(R.string.update_password));
        layoutTitleRightTv.setText(getString(R.string.save));
        map = new HashMap<>();
        map.put("act", "UpdatePwd");
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        map.put("uid", SharePreferenceUtil.getCachedUID());
    }

    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(v -> PasswordUpdateActivity.this.finish());
        saveBt.setOnClickListener(v -> {
            // A null Editable becomes null, which TextUtils.isEmpty treats as empty, so missing
            // text still stops the save with a toast.
            if (TextUtils.isEmpty(oldPwdEt.getText() != null ? oldPwdEt.getText().toString() : null)) {
                showToast("请填写原密码");
                return;
            }
            if (TextUtils.isEmpty(newPwdEt.getText() != null ? newPwdEt.getText().toString() : null)) {
                showToast("请填写新密码");
                return;
            }
            if (TextUtils.isEmpty(ensurePwdEt.getText() != null ? ensurePwdEt.getText().toString() : null)) {
                showToast("请确认新密码");
                return;
            }
            // Exact, case-sensitive comparison: "abc " and "abc" differ, so a trailing space
            // counts as a mismatch.
            if (!(newPwdEt.getText() != null && ensurePwdEt.getText() != null && newPwdEt.getText().toString().equals(ensurePwdEt.getText().toString()))) {
                showToast("密码填写不一致");
                return;
            }
            showLoading(R.string.loading);
            map.put("oldpwd", oldPwdEt.getText().toString());
            map.put("newpwd", newPwdEt.getText().toString());
            RetrofitManager.initRetrofit().queryData(map)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(responseBody -> {
                        dismissLoading();
                        // The whole body is read as a string and parsed as EmptyBean; only status
                        // 0 counts as success, and any other status shows the server message after
                        // the failure text.
                        EmptyBean bean = new Gson().fromJson(responseBody.string(), EmptyBean.class);
                        if (bean.getStatus() == 0) {
                            showToast("密码修改成功");
                            // The new password goes into memory and the cache before the event is
                            // posted, so a listener reading either one sees the new value.
                            AppClient.loginBean.setOperpsw(newPwdEt.getText().toString());
                            SharePreferenceUtil.setCachedPWD(newPwdEt.getText().toString());
                            EventBus.getDefault().post(new PasswordChangeEvent(newPwdEt.getText().toString()));
                            finish();
                        } else {
                            showToast("密码修改失败" + bean.getMessage());
                        }
                    }, throwable -> {
                        // The loading indicator is dismissed on this path too, so it does not stay
                        // up after an error; no server message is shown here.
                        dismissLoading();
                        showToast("密码修改失败");
                    });
        });
    }
}
