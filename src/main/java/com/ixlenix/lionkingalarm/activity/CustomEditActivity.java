/*
 * Loads one customer record for the id passed in the intent, fills the edit form with its fields,
 * and sends the edited values back as an update. initData reads the id and starts the load. The
 * result is kept in mBean, which fills the EditTexts and also supplies the customer id and
 * thresholds that the save sends unchanged. A successful save reports RESULT_OK to the caller and
 * closes the screen; a failure in either request only shows the server's message.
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

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.CustomDetaiBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;

public class CustomEditActivity extends BaseActivity{
    final int REQUEST_CODE_MARK_POSITION_ACTIVITY = 1;//标记点的请求码
    final int REQUEST_CODE_SHOW_IMG_ACTIVITY = 2;//获取图片的请求码
    final int REQUEST_CODE_ALARM_THRESHOLD = 3;//阀值设置请求码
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
    /**
     * The last loaded record. The save takes the customer id from here rather than from the id
     * field, so both must refer to the same customer.
     */
    CustomDetaiBean mBean;
    /**
     * Read from the "id" intent extra; if the extra is absent this is null, and null is what the
     * load request carries.
     */
    String id;
    @BindView(R.id.customerNmEt)
    EditText customerNmEt;
    @BindView(R.id.addressEt)
    EditText addressEt;
    @BindView(R.id.chargeNmEt)
    EditText chargeNmEt;
    @BindView(R.id.conPhone1Et)
    EditText conPhone1Et;
    @BindView(R.id.cPhoneEt)
    EditText cPhoneEt;
    @BindView(R.id.netTel1Et)
    EditText netTel1Et;
    @BindView(R.id.iPAddressEt)
    EditText iPAddressEt;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @Override
    public int getContentViewId() {
        return R.layout.activity_custom_edit;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        GetCustomerInfo();
    }

    @Override
    public void addListener() {
        // Back closes the screen without saving and without setting a result.
        layoutBackIv.setOnClickListener(view -> {
            finish();
        });
        // Save can be pressed before the load returns; mBean is then still null and
        // GetCustomerUpdate() does nothing.
        saveBtn.setOnClickListener(view -> {
            GetCustomerUpdate();
        });
    }
    public void GetCustomerInfo() {
        // Every request sends the cached user id and password, and the record to fetch is chosen
        // by id.
        RetrofitManager.initRetrofit().queryCustomDetail("GetCustomerInfo", SharePreferenceUtil.getCachedUID(),
                SharePreferenceUtil.getCachedPWD(), id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<CustomDetaiBean>() {
                    @Override
                    protected void onSuccess(CustomDetaiBean bean) {
                        mBean = bean;
                        // The title falls back to a fixed label when the customer name is null or
                        // empty.
                        if (mBean != null && mBean.getCustomernm() != null && !TextUtils.isEmpty(mBean.getCustomernm())) {
                            layoutTitleTv.setText(mBean.getCustomernm());
                        } else {
                            layoutTitleTv.setText("资料详情");
                        }
                        // Each EditText is overwritten with the server value, so any typing done
                        // before the load returns is replaced.
                        iPAddressEt.setText(mBean.getIpaddress());
                        cPhoneEt.setText(mBean.getCphone());
                        customerNmEt.setText(mBean.getCustomernm());
                        addressEt.setText(mBean.getAddress());
                        chargeNmEt.setText(mBean.getChargenm());
                        conPhone1Et.setText(mBean.getConphone1());
                        netTel1Et.setText(mBean.getNettel1());
                    }

                    @Override
                    protected void onFail(String message) {
                        // On failure mBean keeps its previous value, so save still does nothing if
                        // no load has succeeded yet.
                        showToast(message);
                    }
                });
    }
    public void GetCustomerUpdate() {
        if (mBean == null) {
            return;
        }
        // Arguments are positional: the customer id, the three thresholds as loaded, then name,
        // address, cPhone, charge name, contact phone 1, net tel 1 and IP address. Keep this order
        // in step with queryCustomUpdate.
        RetrofitManager.initRetrofit().queryCustomUpdate("GetCustomerUpdate", SharePreferenceUtil.getCachedUID(),
                SharePreferenceUtil.getCachedPWD(), mBean.getCustomerid(), mBean.getNesp01(), mBean.getNesp02(), mBean.getNesp03()
        ,customerNmEt.getText().toString(),addressEt.getText().toString(),cPhoneEt.getText().toString(),
                chargeNmEt.getText().toString(),conPhone1Et.getText().toString(),netTel1Et.getText().toString(),
                iPAddressEt.getText().toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<CustomDetaiBean>() {
                    @Override
                    protected void onSuccess(CustomDetaiBean bean) {
                        // The returned bean is not read; success alone triggers the toast,
                        // RESULT_OK and finish, so a caller that started this screen for a result
                        // receives RESULT_OK.
                        showToast("保存成功！");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void onFail(String message) {
                        // The screen stays open with the edited text intact, so the user can press
                        // save again.
                        showToast(message);
                    }
                });
    }
}
