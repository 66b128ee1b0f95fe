/*
 * Lets the user edit three alarm threshold values for one customer and sends them to the server.
 * The customer comes in as a Parcelable extra, and its current values fill the three fields.
 * Submitting sends a GetCustomerUpdate request with the cached credentials and the field texts.
 * When the reply's status is 0 the screen closes with RESULT_OK; otherwise it stays open with the
 * server's message shown.
 */
package com.ixlenix.lionkingalarm.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.CustomDetaiBean;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class AlarmThreshold extends BaseActivity {
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.nesp01ET)
    EditText nesp01ET;
    @BindView(R.id.nesp02ET)
    EditText nesp02ET;
    @BindView(R.id.nesp03ET)
    EditText nesp03ET;
    CustomDetaiBean mCustomDetaiBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The "CustomDetaiBean" extra is required; without it the setText calls below and
        // getCustomerUpdate read from a null bean.
        mCustomDetaiBean = getIntent().getParcelableExtra("CustomDetaiBean");
        layoutTitleTv.setText("报警阀值设置");
        nesp01ET.setText(mCustomDetaiBean.getNesp01());
        nesp02ET.setText(mCustomDetaiBean.getNesp02());
        nesp03ET.setText(mCustomDetaiBean.getNesp03());
    }

    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(view -> finish());
        submitBt.setOnClickListener(view -> getCustomerUpdate());
    }

    public void getCustomerUpdate(){
        // Values are sent as the raw field text, so an empty field is sent as an empty string and
        // nothing is checked on the device.
        Map<String, Object> map = new HashMap<>();
        map.put("act", "GetCustomerUpdate");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        map.put("Customerid", mCustomDetaiBean.getCustomerid());
        map.put("Nesp01", nesp01ET.getText().toString());
        map.put("Nesp02", nesp02ET.getText().toString());
        map.put("Nesp03", nesp03ET.getText().toString());
        RetrofitManager.initRetrofit().queryData(map)
                .compose(Transformer.switchSchedulers())
                .subscribe((ResponseBody body) -> {
                    // The reply must be a JSON object with "status" and "message"; the message is
                    // shown whatever the status.
                    JSONObject jsonObject = new JSONObject(body.string());
                    int status = jsonObject.getInt("status");
                    showToast(jsonObject.getString("message"));
                    if (status == 0) {
                        // RESULT_OK tells the calling screen that the thresholds changed, so it
                        // can reload.
                        setResult(RESULT_OK);
                        finish();
                    }

                }, throwable -> showToast(throwable.toString()));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_alarm_threshold;
    }
}
