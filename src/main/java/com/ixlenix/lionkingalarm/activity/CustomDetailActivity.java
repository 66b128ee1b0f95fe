/*
 * Loads one customer's details and picture list when the screen opens, fills the labels from the
 * reply and keeps it in mBean, which later taps read for phone numbers, the alarm list title, the
 * threshold screen and the map position. Command rows post GetProtectionRemoval with a state code
 * and reload the details three seconds after a status 0 reply. A picked picture is scaled by
 * Glide, saved to a file and uploaded, then attached with an add or an update call chosen by
 * replaceId. Map, threshold and edit results come back through onActivityResult and end in a
 * reload of the pictures or the details.
 */
package com.ixlenix.lionkingalarm.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.EmptyBean;
import com.ixlenix.lionkingalarm.adapter.MultiPictureAdapter;
import com.ixlenix.lionkingalarm.bean.CustomDetaiBean;
import com.ixlenix.lionkingalarm.bean.CustomerImgListBean;
import com.ixlenix.lionkingalarm.bean.ImageBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.ObtainImagePathUri;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;
import com.ixlenix.lionkingalarm.view.NeverScrollGridLayoutManager;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 客户详情: shows one customer (extra "id" = Customerid), sends its arm/disarm and device commands,
 * and leads to its alarm records, cameras, thresholds, map position, pictures and edit screen.
 */
public class CustomDetailActivity extends BaseActivity {
    /**
     * onActivityResult has cases only for codes 1 and 2; codes 3 and 4 both fall to its default
     * branch, which reloads the customer.
     */
    final int REQUEST_CODE_MARK_POSITION_ACTIVITY = 1;//标记点的请求码
    final int REQUEST_CODE_SHOW_IMG_ACTIVITY = 2;//获取图片的请求码
    final int REQUEST_CODE_ALARM_THRESHOLD = 3;//阀值设置请求码
    final int REQUEST_CODE_CUSTOM_EDIT = 4;//资料编辑请求码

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
    @BindView(R.id.detail_setDefenceIv)
    ImageView detailSetDefenceIv;
    @BindView(R.id.detail_revokeDefenceIv)
    ImageView detailRevokeDefenceIv;
    @BindView(R.id.history_listIv)
    ImageView historyListIv;
    @BindView(R.id.CustomerIdTv)
    TextView CustomerIdTv;
    @BindView(R.id.CustomerNmTv)
    TextView CustomerNmTv;
    @BindView(R.id.DevStatTv)
    TextView DevStatTv;
    @BindView(R.id.CPhoneTv)
    TextView CPhoneTv;
    @BindView(R.id.CommTypeTv)
    TextView CommTypeTv;
    @BindView(R.id.IpAddressTv)
    TextView IpAddressTv;
    @BindView(R.id.callPhoneRl)
    RelativeLayout callPhoneRl;
    @BindView(R.id.defenceLL)
    RelativeLayout defenceLL;
    @BindView(R.id.revokeLL)
    RelativeLayout revokeLL;
    @BindView(R.id.historyLL)
    RelativeLayout historyLL;
    @BindView(R.id.CustomerAddressTv)
    TextView CustomerAddressTv;
    @BindView(R.id.CustomerLastTimeTv)
    TextView CustomerLastTimeTv;
    @BindView(R.id.CustomerChargeTv)
    TextView CustomerChargeTv;
    @BindView(R.id.CustomerConPhoneTv)
    TextView CustomerConPhoneTv;
    @BindView(R.id.CustomerNetNumTv)
    TextView CustomerNetNumTv;
    @BindView(R.id.chargePhoneRl)
    RelativeLayout chargePhoneRl;
    @BindView(R.id.camera_list)
    RelativeLayout cameraList;
    @BindView(R.id.customerNmAlertTv)
    TextView customerNmAlertTv;
    @BindView(R.id.CustomerAddressAlertTv)
    TextView CustomerAddressAlertTv;
    @BindView(R.id.SingleIv)
    ImageView SingleIv;
    @BindView(R.id.SingleTv)
    TextView SingleTv;
    @BindView(R.id.mapTv)
    TextView mapTv;
    @BindView(R.id.map_rl)
    RelativeLayout mapRl;
    @BindView(R.id.GprsTv)
    TextView GprsTv;
    @BindView(R.id.nesp_rl)
    RelativeLayout nespRl;
    @BindView(R.id.imgRv)
    RecyclerView imgRv;
    @BindView(R.id.xiaoyinLL)
    RelativeLayout xiaoyinLL;
    @BindView(R.id.xiaojingLL)
    RelativeLayout xiaojingLL;
    @BindView(R.id.duankaiLL)
    RelativeLayout duankaiLL;
    @BindView(R.id.biheLL)
    RelativeLayout biheLL;
    @BindView(R.id.wasi1LL)
    RelativeLayout wasi1LL;
    @BindView(R.id.wasi2LL)
    RelativeLayout wasi2LL;

    /**
     * Customer id from the "id" extra, sent with every customer request and passed on to the edit,
     * alarm list and camera screens.
     */
    String id;
    /**
     * Last customer reply; it stays null until GetCustomerInfo succeeds, so the handlers that read
     * it either check for null or skip the tap.
     */
    CustomDetaiBean mBean;
    /**
     * Picture paths with the "" add slot first, as MultiPictureAdapter expects.
     */
    List<String> imgList;
    /**
     * The pictures' ids, in the order of the cells; replaceId is the one a picked picture replaces
     * (GetCustomerImgUpdate), null when it is added (GetCustomerImgAdd).
     */
    List<String> imgIds = new ArrayList<>();
    String replaceId;
    MultiPictureAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_custom_detail;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        layoutTitleTv.setText("资料详情");
        layoutTitleRightTv.setText("编辑");
        layoutTitleRightTv.setVisibility(View.VISIBLE);

        imgList = new ArrayList<>();
        // The empty path is the add slot. It goes in before the adapter is built so the grid shows
        // it before the list request answers, and GetCustomerImgList puts it back after every
        // clear.
        imgList.add("");
        // Three columns, with scrolling turned off so the grid does not scroll inside the page.
        NeverScrollGridLayoutManager manager = new NeverScrollGridLayoutManager(mContext, 3);
        manager.setScrollEnabled(false);
        imgRv.setLayoutManager(manager);
        mAdapter = new MultiPictureAdapter(R.layout.multi_picture_item, imgList);
        imgRv.setAdapter(mAdapter);

        // Both requests start together and answer independently; only the info request shows the
        // loading dialog.
        GetCustomerInfo();
        GetCustomerImgList();
    }

    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(view -> finish());
        // The edit screen is opened for a result, so a RESULT_OK return reloads the details
        // through the default branch of onActivityResult.
        layoutTitleRightTv.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CustomEditActivity.class);
            intent.putExtra("id", id);
            startActivityForResult(intent, REQUEST_CODE_CUSTOM_EDIT);
        });
        // state: 0 布防, 1 撤防, 16 消音, 17 消警, 19 断开, 20 闭合, as the list screens send them
        defenceLL.setOnClickListener(view -> getProtectionRemoval(0));
        revokeLL.setOnClickListener(view -> getProtectionRemoval(1));
        xiaoyinLL.setOnClickListener(view -> getProtectionRemoval(16));
        xiaojingLL.setOnClickListener(view -> getProtectionRemoval(17));
        duankaiLL.setOnClickListener(view -> getProtectionRemoval(19));
        biheLL.setOnClickListener(view -> getProtectionRemoval(20));
        // 瓦斯阀门: 关阀 cuts off like 断开, 开阀 closes the circuit like 闭合
        wasi1LL.setOnClickListener(view -> getProtectionRemoval(19));
        wasi2LL.setOnClickListener(view -> getProtectionRemoval(20));

        historyLL.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AlarmListActivity.class);
            intent.putExtra("id", id);
            // The alarm list gets the customer name as its title, or an empty title if the details
            // have not loaded yet.
            intent.putExtra("title", mBean != null ? mBean.getCustomernm() : "");
            startActivity(intent);
        });
        // Both phone rows go through dial, which turns a missing bean or an empty number into a
        // toast.
        callPhoneRl.setOnClickListener(view -> dial(mBean == null ? null : mBean.getCphone()));
        chargePhoneRl.setOnClickListener(view -> dial(mBean == null ? null : mBean.getConphone1()));
        cameraList.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CameraListActivity.class);
            intent.putExtra("cid", id);
            startActivity(intent);
        });
        nespRl.setOnClickListener(view -> {
            // Without loaded details there is nothing to pass, so the tap does nothing.
            if (mBean == null) return;
            Intent intent = new Intent(mContext, AlarmThreshold.class);
            // putExtra takes the whole bean, so CustomDetaiBean must be Parcelable or
            // Serializable.
            intent.putExtra("CustomDetaiBean", mBean);
            startActivityForResult(intent, REQUEST_CODE_ALARM_THRESHOLD);
        });
        mapRl.setOnClickListener(view -> {
            if (mBean == null) return;
            Intent intent = new Intent(mContext, MarkPositionActivity.class);
            // Mapy is sent as Lat and Mapx as Lng; an empty coordinate becomes "0", which showData
            // also counts as not marked.
            intent.putExtra("Lat", Tools.isEmpty(mBean.getMapy()) ? "0" : mBean.getMapy());
            intent.putExtra("Lng", Tools.isEmpty(mBean.getMapx()) ? "0" : mBean.getMapx());
            startActivityForResult(intent, REQUEST_CODE_MARK_POSITION_ACTIVITY);
        });
        // The add cell (the last one) adds a picture, a picture cell replaces it; pictures have no
        // delete on this screen.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any child tap except the delete icon opens the gallery; a tap on the delete icon
            // does nothing.
            if (view.getId() != R.id.picture_deleteIv) {
                // A position inside imgIds gives that id and a replace; a position past it gives
                // null and an add. With two ids, position 1 gives imgIds.get(1) and position 2
                // gives null.
                replaceId = position < imgIds.size() ? imgIds.get(position) : null;
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_CODE_SHOW_IMG_ACTIVITY);
            }
        });
    }

    private void dial(String phone) {
        // A null or empty number stops here with a toast. ACTION_DIAL only opens the dialer with
        // the number filled in, so it needs no call permission.
        if (Tools.isEmpty(phone)) {
            showToast("暂无电话号码");
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public void GetCustomerInfo() {
        showLoading(R.string.loading);
        RetrofitManager.initRetrofit().queryCustomDetail("GetCustomerInfo", SharePreferenceUtil.getCachedUID(),
                SharePreferenceUtil.getCachedPWD(), id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<CustomDetaiBean>() {
                    @Override
                    protected void onSuccess(CustomDetaiBean bean) {
                        dismissLoading();
                        // A null reply keeps the previous mBean and labels.
                        if (bean == null) return;
                        mBean = bean;
                        // showData reads mBean, so it must run only after the field is set.
                        showData();
                    }

                    @Override
                    protected void onFail(String message) {
                        dismissLoading();
                        showToast(message);
                    }
                });
    }

    private void showData() {
        // While the name is empty, the title keeps 资料详情.
        if (!Tools.isEmpty(mBean.getCustomernm())) {
            layoutTitleTv.setText(mBean.getCustomernm());
        }
        CustomerIdTv.setText(mBean.getCustomerid());
        CustomerNmTv.setText(mBean.getCustomernm());
        customerNmAlertTv.setText(mBean.getCustomernm());
        CustomerAddressTv.setText(mBean.getAddress());
        CustomerAddressAlertTv.setText(mBean.getAddress());
        DevStatTv.setText(mBean.getDevstat());
        CPhoneTv.setText(mBean.getCphone());
        CommTypeTv.setText(mBean.getCommtype());
        IpAddressTv.setText(mBean.getIpaddress());
        CustomerLastTimeTv.setText(mBean.getLasttm());
        CustomerChargeTv.setText(mBean.getChargenm());
        CustomerConPhoneTv.setText(mBean.getConphone1());
        CustomerNetNumTv.setText(mBean.getNettel1());
        SingleTv.setText(mBean.getSingle());
        GprsTv.setText(mBean.getCurcomm());
        // A position counts as marked only when both coordinates are non-empty and neither is the
        // string "0". For example, Mapx "113.2" with Mapy "0" shows 未标注.
        boolean marked = !Tools.isEmpty(mBean.getMapx()) && !Tools.isEmpty(mBean.getMapy())
                && !"0".equals(mBean.getMapx()) && !"0".equals(mBean.getMapy());
        mapTv.setText(marked ? "已标注" : "未标注");

        // The same icons and colours as the list rows: the pressed icon marks the current state.
        String devstat = mBean.getDevstat() == null ? "" : mBean.getDevstat();
        detailSetDefenceIv.setImageResource(devstat.equals("布防") ? R.drawable.equipment_icon_close_pre : R.drawable.equipment_icon_close);
        detailRevokeDefenceIv.setImageResource(devstat.equals("撤防") ? R.drawable.equipment_icon_open_pre : R.drawable.equipment_icon_open);
        // Red for 离线, green for 布防, lime for 撤防, and grey for anything else, including a null
        // status turned into "".
        if (devstat.equals("离线")) {
            DevStatTv.setTextColor(0xFFFF0000);
        } else if (devstat.equals("布防")) {
            DevStatTv.setTextColor(AppClient.instance.getResources().getColor(R.color.material_green_500));
        } else if (devstat.equals("撤防")) {
            DevStatTv.setTextColor(AppClient.instance.getResources().getColor(R.color.material_Lime_500));
        } else {
            DevStatTv.setTextColor(0xFF888888);
        }
    }

    /**
     * Sends one command code for this customer through the generic queryData call and parses the
     * raw body into EmptyBean itself. Status 0 counts as accepted; any other status, or a failed
     * request, shows 提交失败. The reply itself changes no labels; only the delayed reload does.
     */
    @SuppressLint("CheckResult")
    private void getProtectionRemoval(int state) {
        showLoading(R.string.loading);
        Map<String, Object> map = new HashMap<>();
        map.put("act", "GetProtectionRemoval");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        map.put("state", state);
        map.put("cid", id);
        RetrofitManager.initRetrofit().queryData(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(body -> {
                    dismissLoading();
                    // If body.string() or the JSON parse throws inside this consumer, RxJava
                    // routes the error to the second lambda, which shows 提交失败.
                    EmptyBean bean = new Gson().fromJson(body.string(), EmptyBean.class);
                    if (bean.getStatus() == 0) {
                        showToast("提交成功");
                        // As on the list screens, the device is given 3 s to report its new state.
                        new Handler().postDelayed(() -> {
                            // The check skips the reload when the screen is already finishing by
                            // the time the delay ends.
                            if (!isFinishing()) GetCustomerInfo();
                        }, 3000);
                    } else {
                        showToast("提交失败");
                    }
                }, throwable -> {
                    dismissLoading();
                    showToast("提交失败");
                });
    }

    /**
     * Rebuilds imgList and imgIds together from the server list, so index i+1 of imgList and index
     * i of imgIds belong to the same picture. A null reply or list leaves only the add slot. No
     * loading dialog is shown, and a failure keeps the old cells.
     */
    public void GetCustomerImgList() {
        Map<String, Object> map = new HashMap<>();
        map.put("act", "GetCustomerImgList");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        map.put("cid", id);
        RetrofitManager.initRetrofit().GetCustomerImgList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<CustomerImgListBean>() {
                    @Override
                    protected void onSuccess(CustomerImgListBean bean) {
                        imgList.clear();
                        imgList.add("");
                        imgIds.clear();
                        if (bean != null && bean.getList() != null) {
                            for (CustomerImgListBean.ListBean listBean : bean.getList()) {
                                imgList.add(listBean.getImgurl());
                                imgIds.add(listBean.getId());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(String message) {
                        showToast(message);
                    }
                });
    }

    /**
     * Uploads the picked picture with UploadFile, then adds its server path to this customer, or
     * puts it in place of the picture tapped.
     */
    private void uploadImg(File file) {
        showLoading(R.string.loading);
        Map<String, Object> map = new HashMap<>();
        map.put("act", "UploadFile");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        RetrofitManager.initRetrofit().uploadImg(map, part)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<ImageBean>() {
                    @Override
                    protected void onSuccess(ImageBean bean) {
                        // The loading dialog stays up across this second call until updateQuery
                        // dismisses it; only the url from the upload reply is carried over.
                        Map<String, Object> params = new HashMap<>();
                        params.put("uid", SharePreferenceUtil.getCachedUID());
                        params.put("pwd", SharePreferenceUtil.getCachedPWD());
                        params.put("Imgurl", bean.getUrl());
                        // replaceId is read only now, after the upload, so it holds the value from
                        // the most recent cell tap.
                        if (replaceId == null) {
                            params.put("act", "GetCustomerImgAdd");
                            params.put("cid", id);
                            updateQuery(RetrofitManager.initRetrofit().GetCustomerImgAdd(params), true);
                        } else {
                            params.put("act", "GetCustomerImgUpdate");
                            // The update call names the picture by Id and sends no cid.
                            params.put("Id", replaceId);
                            updateQuery(RetrofitManager.initRetrofit().GetCustomerImgUpdate(params), true);
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        dismissLoading();
                        showToast("上传失败" + message);
                    }
                });
    }

    /**
     * Sends the new map position picked on MarkPositionActivity.
     */
    private void GetMapInfoUpdate(String lat, String lng) {
        showLoading(R.string.loading);
        Map<String, Object> map = new HashMap<>();
        map.put("act", "GetMapInfoUpdate");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        map.put("cid", id);
        map.put("Lat", lat);
        map.put("Lng", lng);
        // With false, a successful reply reloads the customer, so mapTv shows the new marked
        // state.
        updateQuery(RetrofitManager.initRetrofit().GetMapInfoUpdate(map), false);
    }

    /**
     * Reads a raw status/message reply; on status 0 reloads the pictures or the customer.
     */
    @SuppressLint("CheckResult")
    private void updateQuery(Observable<ResponseBody> observable, boolean images) {
        // Unlike getProtectionRemoval, the reload runs at once and a rejection also shows the
        // server's message.
        observable.compose(Transformer.switchSchedulers())
                .subscribe(body -> {
                    dismissLoading();
                    EmptyBean bean = new Gson().fromJson(body.string(), EmptyBean.class);
                    if (bean.getStatus() == 0) {
                        showToast("提交成功");
                        if (images) {
                            GetCustomerImgList();
                        } else {
                            GetCustomerInfo();
                        }
                    } else {
                        showToast("提交失败" + bean.getMessage());
                    }
                }, throwable -> {
                    dismissLoading();
                    showToast("提交失败");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed return is ignored for every request code.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_MARK_POSITION_ACTIVITY:
                // Both coordinates must come back as strings; if either is missing, the stored
                // position is left unchanged.
                if (data != null && data.getStringExtra("Lat") != null && data.getStringExtra("Lng") != null) {
                    GetMapInfoUpdate(data.getStringExtra("Lat"), data.getStringExtra("Lng"));
                }
                break;
            case REQUEST_CODE_SHOW_IMG_ACTIVITY:
                // return instead of break has the same effect here, because nothing follows the
                // switch.
                if (data == null || data.getData() == null) return;
                // Scaled to at most 400x400 before upload, as the other picture screens do.
                Glide.with(mContext)
                        .asBitmap()
                        .load(data.getData())
                        .apply(new RequestOptions().override(400, 400))
                        .into(new SimpleTarget<Bitmap>() {
                            // Glide calls this on the main thread once the picture is decoded;
                            // saveImage turns the bitmap into the File that uploadImg sends.
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                uploadImg(ObtainImagePathUri.saveImage(mContext, bitmap));
                            }
                        });
                break;
            default:
                // 阀值设置 and 资料编辑 saved: show the new values
                GetCustomerInfo();
                break;
        }
    }
}
