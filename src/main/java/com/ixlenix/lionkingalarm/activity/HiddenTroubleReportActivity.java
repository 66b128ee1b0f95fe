/*
 * Collects a hidden-danger report and sends it to the server. initData builds a photo grid around
 * imageList, registers with EventBus and fetches the fault types for the spinner. Each photo from
 * the camera or gallery comes back through onActivityResult. It is scaled to at most 400 by 400,
 * saved to a new file and uploaded by sendUpdateHead, and the returned URL is appended to
 * imageList. The customer and map point arrive as EventBus events. The submit handler checks the
 * fields in order, joins the photo URLs and sends everything in one GetDangerAdd request.
 */
package com.ixlenix.lionkingalarm.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlenix.dialoglib.DialogCreator;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.MultiPictureAdapter;
import com.ixlenix.lionkingalarm.bean.FaultListBean;
import com.ixlenix.lionkingalarm.bean.ImageBean;
import com.ixlenix.lionkingalarm.event.BackRefreshEvent;
import com.ixlenix.lionkingalarm.event.MapChooseEvent;
import com.ixlenix.lionkingalarm.event.UpCustomerDataEvent;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.AddRepairView;
import com.ixlenix.lionkingalarm.util.ImageDataUtil;
import com.ixlenix.lionkingalarm.util.ObtainImagePathUri;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.view.NeverScrollGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Of the callbacks overridden below, only inputError and obtainFailed have bodies; the others do
 * nothing.
 */
public class HiddenTroubleReportActivity extends BaseActivity implements AddRepairView {
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.downLL)
    LinearLayout downLL;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.layout_title_right_tv)
    TextView layoutTitleRightTv;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.reporter_nameTv)
    TextView reporterNameTv;
    @BindView(R.id.customerTv)
    TextView customerTv;
    @BindView(R.id.customLL)
    LinearLayout customLL;
    @BindView(R.id.write_phoneEt)
    EditText writePhoneEt;
    @BindView(R.id.write_emailEt)
    EditText writeEmailEt;
    @BindView(R.id.write_addressEt)
    EditText writeAddressEt;
    @BindView(R.id.position_flagTv)
    TextView positionFlagTv;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.location_rightIv)
    ImageView locationRightIv;
    @BindView(R.id.mapRl)
    RelativeLayout mapRl;
    @BindView(R.id.add_repairRv)
    RecyclerView mRecyclerView;
    @BindView(R.id.patrol_scrollView)
    ScrollView patrolScrollView;
    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.choose_faultSp)
    Spinner chooseFaultSp;
    @BindView(R.id.write_fault_descriptionEt)
    EditText writeFaultDescriptionEt;

    MultiPictureAdapter mAdapter;
    ImageDataUtil mImageUtil;
    Dialog removeDialog;
    /**
     * Grid data: entry 0 is the empty add-cell string, and later entries are server URLs appended
     * in upload order. The adapter is built on this list and is redrawn with notifyDataSetChanged
     * after each change.
     */
    List<String> imageList;
    /**
     * Path of the photo being processed: first the camera or gallery path, then the saved scaled
     * copy that sendUpdateHead uploads.
     */
    String imagePath;
    /**
     * Its list is in the same order as faultList, so one spinner position indexes both.
     */
    FaultListBean faultBean;
    /**
     * Fault names shown in the spinner, filled from faultBean's list in list order.
     */
    List<String> faultList;
    /**
     * Reused across submits: it is cleared and then refilled with the comma-joined photo URLs each
     * time.
     */
    StringBuffer stringBuffer = new StringBuffer();

    @Override
    public int getContentViewId() {
        return R.layout.activity_hidden_touble_report;
    }

    /**
     * Chosen map point; it is set only by obtainLatLng and must be present before submit.
     */
    LatLng myLatLng;


    @Override
    public void initData() {
        layoutTitleTv.setText("隐患上报");
        faultList = new ArrayList<>();
        imageList = new ArrayList<>();
        // Submit's join skips this empty entry, so it is never sent.
        imageList.add("");
        mImageUtil = new ImageDataUtil(this);
        // Three columns with scrolling disabled, so the grid does not scroll on its own.
        NeverScrollGridLayoutManager manager = new NeverScrollGridLayoutManager(mContext, 3);
        manager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new MultiPictureAdapter(R.layout.multi_picture_item, imageList);
        mRecyclerView.setAdapter(mAdapter);
        // Needed for the location and customer events below; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        // The reporter name comes from the logged-in user when there is one; otherwise the
        // layout's text stays.
        if (AppClient.loginBean != null && AppClient.loginBean.getOpernm() != null) {
            reporterNameTv.setText(AppClient.loginBean.getOpernm());
        }
        // The spinner has no adapter until this request succeeds. Until then faultBean is null,
        // and submitting is refused.
        searchFaultList();
    }


    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(view -> finish());
        customLL.setOnClickListener(view -> {
            startActivity(new Intent(mContext, CustomListActivity.class));
        });
        mapRl.setOnClickListener(view -> {
            startActivity(new Intent(mContext, MapActivity.class));
        });
        // Checks run in this order and stop at the first failure with a toast: customer (text must
        // differ from the choose_custom string), phone, email, address, location text, location
        // point, then description.
        submitBt.setOnClickListener(view -> {
            if (customerTv.getText().toString().equals(getString(R.string.choose_custom))) {
                inputError("选择客户");
                return;
            }
            if (writePhoneEt.getText() == null || TextUtils.isEmpty(writePhoneEt.getText().toString())) {
                inputError("填写手机号码");
                return;
            }

            if (writeEmailEt.getText() == null || TextUtils.isEmpty(writeEmailEt.getText().toString())) {
                inputError("填写邮箱");
                return;
            }
            if (writeAddressEt.getText() == null || TextUtils.isEmpty(writeAddressEt.getText().toString())) {
                inputError("填写地址");
                return;
            }
            if (locationTv.getText() == null || TextUtils.isEmpty(locationTv.getText().toString())) {
                showToast("选择位置");
                return;
            }
            if (myLatLng == null) {
                showToast("选择位置");
                return;
            }
            if (writeFaultDescriptionEt.getText() == null || TextUtils.isEmpty(writeFaultDescriptionEt.getText().toString())) {
                inputError("填写故障描述");
                return;
            }
            // Empties the buffer from an earlier attempt so its URLs are not sent again.
            stringBuffer.setLength(0);
            // Joins the non-empty entries with commas. For example, ["", "u1", "u2"] gives
            // "u1,u2": index 0 is skipped, and the last index adds no comma.
            if (imageList != null && imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    if (!imageList.get(i).equals("")) {
                        if (i == imageList.size() - 1) {
                            stringBuffer.append(imageList.get(i));
                        } else {
                            stringBuffer.append(imageList.get(i) + ",");
                        }
                    }
                }
            }
            // This check comes after the join, so a missing or empty fault list still stops the
            // request with a server-data toast.
            if (faultBean == null || faultBean.getList() == null || faultBean.getList().isEmpty()) {
                showToast("服务器数据获取失败");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("act", "GetDangerAdd");
            map.put("uid", SharePreferenceUtil.getCachedUID());
            map.put("pwd", SharePreferenceUtil.getCachedPWD());
            map.put("Customernm", customerTv.getText().toString());
            map.put("Imgs", stringBuffer.toString());
            // ArrayAdapter reports an item's position as its id, and faultList was built from this
            // list in order, so the selected id picks the matching fault.
            map.put("Faultid", faultBean.getList().get((int) chooseFaultSp.getSelectedItemId()).getId());
            map.put("Faultname", faultBean.getList().get((int) chooseFaultSp.getSelectedItemId()).getFaultname());
            map.put("Address", writeAddressEt.getText().toString());
            map.put("Faultdesc", writeFaultDescriptionEt.getText().toString());
            // Coordinates are sent as the string form of each double.
            map.put("Lng", "" + myLatLng.longitude);
            map.put("Lat", "" + myLatLng.latitude);
            map.put("phone", writePhoneEt.getText().toString());
            map.put("Email", writeEmailEt.getText().toString());
            // Only a JSON message of exactly "success" counts. It toasts, posts BackRefreshEvent
            // so the previous screen can refresh, and closes this screen. Any other message, and
            // any request error, goes to obtainFailed.
            RetrofitManager.initRetrofit().queryData(map).compose(Transformer.switchSchedulers()).subscribe(res -> {
                dismissLoadingDialog();
                // OkHttp's string() consumes the body, so it is read once and the same text is
                // parsed and logged.
                String body = res.string();
                JSONObject obj = new JSONObject(body);
                String message = obj.getString("message");
                if (message != null && message.equals("success")) {
                    showToast(getString(R.string.request_success));
                    EventBus.getDefault().post(new BackRefreshEvent());
                    finish();

                } else {
                    obtainFailed(message);
                }
                Log.w("PatrolHistoryPresenter", "accept: " + body);
            }, throwable -> obtainFailed(throwable.getMessage()));
        });
        // Cell clicks: the last cell, or the only one, ignores its delete icon and opens
        // mImageUtil's dialog. On any other cell only the delete icon acts, and only after a
        // confirm dialog.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //如果等于一，只执行加号的方法
            //判断当前item是否是最后一项，如果不是就进行点删除按钮的点击事件，如果是调起对话框
            if (imageList.size() == 1 || position == imageList.size() - 1) {        //判断当前点击的是否是加号的itemPosition
                if (view.getId() == R.id.picture_deleteIv) {
                    return;
                } else {            //如果不是就开启对话框
                    mImageUtil.showDialog();

                }
            } else {            //判断是加号以外的item的点击事件
                if (view.getId() == R.id.picture_deleteIv) {             //执行删除
                    removeDialog = DialogCreator.createBaseButtonDialog(mContext, "提示", "是否删除该张照片", "确定", view1 -> {
                        // Removes the clicked entry (cell p shows entry p + 1, after the add cell's
                        // "") after the user confirms, then redraws the whole grid.
                        String goods = imageList.remove(position + 1);   //去掉被点击的那一张
                        mAdapter.notifyDataSetChanged();
                    });
                    removeDialog.show();
                }
            }
        });
    }

    /**
     * Runs on the main thread. An event without a point is ignored; otherwise the point is stored
     * and the location row is filled, which satisfies both location checks in submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void obtainLatLng(MapChooseEvent event) {
        if (event.latLng != null) {
            myLatLng = event.latLng;
            locationTv.setText("已选择");
            locationTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the phone and customer name from the chosen customer. A null field leaves the current
     * text, so a typed phone stays when the customer has none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customUpdate(UpCustomerDataEvent event) {
        if (event.getListBean() != null) {
            if (event.getListBean().getCphone() != null) {
                writePhoneEt.setText(event.getListBean().getCphone());
            }
            if (event.getListBean().getCustomernm() != null) {
                customerTv.setText(event.getListBean().getCustomernm());
            }

        }
    }

    /**
     * Loads the fault types and builds the spinner from their names. On failure faultBean stays
     * null and the spinner gets no adapter, so submit stops with the server-data toast.
     */
    private void searchFaultList() {
        showLoadingDialog();
        RetrofitManager.initRetrofit().queryFaultList(SharePreferenceUtil.getCachedUID(), SharePreferenceUtil.getCachedPWD(), 1).compose(Transformer.switchSchedulers()).subscribe(new BaseObserver<FaultListBean>() {
            @Override
            protected void onSuccess(FaultListBean bean) {
                // Kept even when its list is empty; submit tests the list itself.
                faultBean = bean;
                if (bean.getList() != null && bean.getList().size() > 0) {
                    for (FaultListBean.ListBean listBean : faultBean.getList()) {
                        faultList.add(listBean.getFaultname());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, faultList);
                    chooseFaultSp.setAdapter(adapter);
                }
                dismissLoadingDialog();
            }

            @Override
            protected void onFail(String message) {
                dismissLoadingDialog();
                showToast("服务器数据获取失败");
            }
        });
    }

    /**
     * Code 14 takes the photo path from mImageUtil. Code 22 resolves the gallery Uri to a file
     * path. Both then scale the image, save that bitmap and upload it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 14:                    //调用相机的返回值
                imagePath = mImageUtil.getPhotoPath();          //设置当前图片的path
                if (imagePath != null) {
                    // Glide calls onResourceReady with a bitmap no larger than 400 by 400. The
                    // saved copy's path replaces imagePath before sendUpdateHead reads it.
                    Glide.with(mContext).asBitmap().load(imagePath).apply(new RequestOptions().override(400, 400)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            File file = ObtainImagePathUri.saveImage(mContext, resource);
                            imagePath = file.getPath();             //设置当前图片的path
                            sendUpdateHead();
                        }
                    });
                }
                break;
            case 22:                //调用图库的返回值
                // Returns without changing imagePath when no Uri came back.
                if (data == null || data.getData() == null) return;
                Uri uri = data.getData();

                if (uri != null) {
                    // Asks the content resolver for the file path column of the picked image.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    ContentResolver contentResolver = getContentResolver();
                    Cursor cursor = contentResolver.query(uri, proj, null, null, null);
                    // With no cursor, the Uri's own path is used if it names a regular file. This
                    // branch returns before any load or upload.
                    if (null == cursor) {
                        String uriPath = uri.getPath();
                        File file2 = new File(uriPath);
                        if (file2.isFile()) {
                            imagePath = uriPath;
                        } else {
                            Toast.makeText(this, "没有找到您想要的图片", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    } else if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(proj[0]);
                        String path = cursor.getString(columnIndex);
                        if (null != path) {
                            File file2 = new File(path);
                            if (file2.isFile()) {
                                imagePath = path;        //设置当前图片的path
                                cursor.close();
                            } else {
                                Toast.makeText(this, "没有找到您想要的图片", Toast.LENGTH_SHORT).show();
                                cursor.close();
                            }
                        }
                    } else {            //相册图片的异常状态
                        Toast.makeText(this, "没有找到您想要的图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Same scale, save and upload step as in the camera case, using the current
                    // imagePath.
                    Glide.with(mContext).asBitmap().load(imagePath).apply(new RequestOptions().override(400, 400)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            File file = ObtainImagePathUri.saveImage(mContext, resource);
                            imagePath = file.getPath();             //设置当前图片的path
                            sendUpdateHead();
                        }
                    });
                }
                break;
        }
    }


    /**
     * Uploads the file at imagePath as the multipart part "image" with act UploadFile and the
     * cached credentials, so imagePath must be set first. On success the returned URL is appended
     * to imageList and the grid is redrawn; on failure the message goes to obtainFailed.
     */
    private void sendUpdateHead() {
        showLoadingDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("act", "UploadFile");
        param.put("uid", SharePreferenceUtil.getCachedUID());
        param.put("pwd", SharePreferenceUtil.getCachedPWD());
        File file = new File(imagePath);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("image", file.getName(), photoRequestBody);
        RetrofitManager.initRetrofit().uploadImg(param, photo).compose(Transformer.switchSchedulers()).subscribe(new BaseObserver<ImageBean>() {
            @Override
            protected void onSuccess(ImageBean bean) {
                imageList.add(bean.getUrl());
                mAdapter.notifyDataSetChanged();
                dismissLoadingDialog();
            }

            @Override
            protected void onFail(String message) {
                obtainFailed(message);
            }
        });
    }

    @Override
    public void inputError(String msg) {
        showToast(msg);
    }

    @Override
    public void obtainSuccess(Object data) {

    }

    /**
     * Shared failure path for upload errors, submit errors and non-success replies; it shows the
     * message after a fixed prefix.
     */
    @Override
    public void obtainFailed(String msg) {
        dismissLoadingDialog();
        showToast("上传失败" + msg);
    }

    /**
     * Empty here, so every show and dismiss call in this class draws nothing.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void imageSuccess(ImageBean data) {

    }


    /**
     * Matches the EventBus registration in initData, so events stop reaching a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
