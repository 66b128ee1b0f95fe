/*
 * Displays one hidden-trouble record passed in the launching intent and lets the user handle it,
 * with the screen's mode chosen by the intent's "flag" extra ("0", "1" or "2"). initData builds
 * two photo grids, setData fills the text fields from the record, and ensureFlag then adjusts
 * visibility and editing for the flag before fillImages loads the stored photo URLs. A photo
 * picked through mImageUtil returns in onActivityResult, is saved to a file at 400 by 400 and sent
 * by sendUpdateHead, and the returned URL is appended to checkImgList. The submit button joins
 * checkImgList into one string and sends a "GetDangerUpdate" request. The listeners in addListener
 * read mCheckAdapter, flag and bean, so they depend on initData having run first.
 */
package com.ixlenix.lionkingalarm.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlenix.dialoglib.DialogCreator;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.adapter.MultiPictureAdapter;
import com.ixlenix.lionkingalarm.bean.HiddenTroubleBean;
import com.ixlenix.lionkingalarm.bean.ImageBean;
import com.ixlenix.lionkingalarm.event.BackRefreshEvent;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.AddRepairView;
import com.ixlenix.lionkingalarm.util.ImageDataUtil;
import com.ixlenix.lionkingalarm.util.ObtainImagePathUri;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;
import com.ixlenix.lionkingalarm.view.NeverScrollGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class HiddenTroubleHandleActivity extends BaseActivity implements AddRepairView {

    @BindView(R.id.add_repairRv)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.layout_title_right_tv)
    TextView layoutTitleRightTv;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.customerTv)
    TextView customerTv;
    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.downLL)
    LinearLayout downLL;
    @BindView(R.id.reporter_nameTv)
    TextView reporterNameTv;
    @BindView(R.id.write_phoneTt)
    TextView writePhoneTt;
    @BindView(R.id.write_emailTv)
    TextView writeEmailTv;
    @BindView(R.id.normalLL)
    LinearLayout normalLL;
    @BindView(R.id.customLL)
    LinearLayout customLL;
    @BindView(R.id.write_addressTv)
    TextView writeAddressTv;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.location_rightIv)
    ImageView locationRightIv;
    @BindView(R.id.mapRl)
    RelativeLayout mapRl;
    @BindView(R.id.write_faultTv)
    TextView writeFaultTv;
    @BindView(R.id.write_fault_descriptionTv)
    TextView writeFaultDescriptionEt;
    @BindView(R.id.handle_timeTv)
    TextView handleTimeTv;
    @BindView(R.id.report_ensureLL)
    LinearLayout reportEnsureLL;
    @BindView(R.id.position_flagTv)
    TextView positionFlagTv;
    @BindView(R.id.repair_checkLL)
    LinearLayout repairCheckLL;
    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.patrol_scrollView)
    ScrollView patrolScrollView;
    @BindView(R.id.handle_titleTv)
    TextView handleTitleTv;
    @BindView(R.id.handle_personTv)
    TextView handlePersonTv;


    @BindView(R.id.handle_photoRv)
    RecyclerView handlePhotoRv;
    @BindView(R.id.handle_descTv)
    EditText handleDescTv;
    @BindView(R.id.handle_currentTv)
    TextView handleCurrentTv;

    /**
     * Opens the photo dialog for the handling grid; the photo path it produces is read back
     * through ImageDataUtil.getPhotoPath in onActivityResult.
     */
    ImageDataUtil mImageUtil;
    /**
     * Path of the most recently chosen or saved photo, shared between onActivityResult and
     * sendUpdateHead.
     */
    String imagePath;
    MultiPictureAdapter mAdapter;
    MultiPictureAdapter mCheckAdapter;
    /**
     * Photo URLs of the original report, shown in mRecyclerView; an empty string entry is used as
     * a placeholder cell.
     */
    List<String> imageList;
    /**
     * Photo URLs of the handling result, shown in handlePhotoRv; uploads are appended here and the
     * submit button sends its non-empty entries.
     */
    List<String> checkImgList;
    /**
     * Date picked in the picker as "year-month-day" with no zero padding; it stays null until a
     * date is picked.
     */
    String chooseData;
    /**
     * Stays false unless a login bean exists and the helper accepts its opernm, which hides the
     * submit button and other controls.
     */
    boolean permission;
    HiddenTroubleBean.ListBean bean;

    @Override
    public void initData() {
        layoutTitleTv.setText("隐患处理");
        imageList = new ArrayList<>();
        checkImgList = new ArrayList<>();
        mImageUtil = new ImageDataUtil(this);
        // Both grids use three columns with scrolling turned off, so they grow to full height
        // inside patrolScrollView.
        NeverScrollGridLayoutManager manager = new NeverScrollGridLayoutManager(mContext, 3);
        manager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(manager);

        // Each list starts with one empty-string entry before its adapter is created; ensureFlag
        // and fillImages may remove or replace it.
        imageList.add("");
        mAdapter = new MultiPictureAdapter(R.layout.multi_picture_item, imageList);
        mRecyclerView.setAdapter(mAdapter);

        checkImgList.add("");
        mCheckAdapter = new MultiPictureAdapter(R.layout.multi_picture_item, checkImgList);
        NeverScrollGridLayoutManager manager1 = new NeverScrollGridLayoutManager(mContext, 3);
        manager1.setScrollEnabled(false);
        handlePhotoRv.setLayoutManager(manager1);
        handlePhotoRv.setAdapter(mCheckAdapter);
        // setData must come before ensureFlag, because ensureFlag and fillImages read the bean
        // that setData takes from the intent.
        setData();

        ensureFlag();
    }

    /**
     * 设置基本数据
     */
    private void setData() {

        // The reporter name comes from the logged-in user, not from the record.
        if (AppClient.loginBean != null) {
            if (AppClient.loginBean.getOpernm() != null) {
                reporterNameTv.setText(AppClient.loginBean.getOpernm());
            }
        }

        // bean stays null if the intent has no "bean" extra; the listeners later check it only in
        // the map click.
        bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            customerTv.setText(bean.getCustomernm());
            writeEmailTv.setText(bean.getEmail());
            writePhoneTt.setText(bean.getPhone());
            // An expected date such as "Y/M/D hh:mm" is cut at the first space and then at "/",
            // and exactly three parts give "Y年M月D日"; any other shape leaves the time text as it
            // is.
            if (bean.getExpecteddate() != null && (bean.getExpecteddate().length() > 0) &&
                    (bean.getExpecteddate().split(" ").length > 0) &&
                    (bean.getExpecteddate().split(" ")[0].split("/").length==3)){
                String[] checkData = bean.getExpecteddate().split(" ")[0].split("/");
                if (checkData.length == 3) {
                    handleTimeTv.setText(checkData[0] + "年" + checkData[1] + "月" + checkData[2] + "日");
                }
            }
            writeAddressTv.setText(bean.getAddress());
            // Only the text "已选择" is set here; the coordinates themselves are passed to the map
            // screen when mapRl is clicked.
            if (bean.getLat() != null && !bean.getLat().equals("") && bean.getLng() != null && !bean.getLng().equals("")) {
                locationTv.setText("已选择");
            }
            writeFaultTv.setText(bean.getFaultname());
            writeFaultDescriptionEt.setText(bean.getFaultdesc());
        }
    }

    /**
     * 确认权限
     */
    String flag;

    /**
     * Reads flag, works out permission, and shapes the screen for flag "0", "1" or "2"; any other
     * value skips the switch and only loads the photos.
     */
    private void ensureFlag() {
        flag = getIntent().getStringExtra("flag");
        if (AppClient.loginBean != null) {
            // When loginBean is null this line is skipped and permission keeps its default false.
            permission = Tools.changeSixData(AppClient.loginBean.getOpernm());
        }
        switch (flag) {
            case "0":
                // Each case removes the placeholder from imageList, because the report's photos
                // are shown but never added to.
                imageList.remove("");
                handleTitleTv.setText("申报处理(未处理)");
                handlePersonTv.setText(bean.getResultuid());
                handleDescTv.setText(bean.getResultdesc());
                reportEnsureLL.setVisibility(View.GONE);
                repairCheckLL.setVisibility(View.VISIBLE);
                // This overwrites the person set a few lines above, so the record's uid is what
                // shows.
                handlePersonTv.setText(bean.getUid());
                // In state "0" a permitted user may pick the handling date; without permission the
                // submit button is hidden and the scroll view padding reset.
                if (permission) {
                    handleTimeTv.setOnClickListener(view -> {
                        Calendar instance = Calendar.getInstance();
                        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (datePicker, year, month, day) -> {
                            // DatePickerDialog months are zero-based, so month index 4 is shown
                            // and stored as 5.
                            handleTimeTv.setText(year + "年" + (month + 1) + "月" + day + "日");
                            chooseData = year + "-" + (month + 1) + "-" + day;
                        },
                                instance.get(Calendar.YEAR),
                                instance.get(Calendar.MONTH),
                                instance.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.show();
                    });
                } else {
                    submitBt.setVisibility(View.GONE);
                    patrolScrollView.setPadding(0, 0, 0, 0);
                }
                break;
            case "1":
                imageList.remove("");
                // In state "1" a permitted user sees the confirmation section and may submit a
                // description and photos.
                if (permission) {
                    reportEnsureLL.setVisibility(View.VISIBLE);
                } else {
                    reportEnsureLL.setVisibility(View.GONE);
                    submitBt.setVisibility(View.GONE);
                    // The scroll view's margins are cleared so the content fills the space the
                    // hidden submit button used.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) patrolScrollView.getLayoutParams();
                    marginLayoutParams.setMargins(0, 0, 0, 0);
                    patrolScrollView.setLayoutParams(marginLayoutParams);
                }
                // The handling time shown is the current date from Tools, not a stored value.
                handleCurrentTv.setText(Tools.getCurrentHiddenDate());
                handleTitleTv.setText("申报处理(处理中)");
                handlePersonTv.setText(bean.getResultuid());
                handleDescTv.setText(bean.getResultdesc());
                break;
            case "2":

                // In the finished state neither grid keeps a placeholder, so no add cell appears.
                imageList.remove("");
                checkImgList.remove("");

                // The three blocks below write to the same view in order, so the last field that
                // parses as "Y/M/D" wins: expected date, then result time, then result
                // description.
                if (bean.getExpecteddate() != null &&
                        (bean.getExpecteddate().split(" ")[0].split("/").length==3)){
                    String[] checkData = bean.getExpecteddate().split(" ")[0].split("/");
                    if (checkData.length == 3) {
                        handleTimeTv.setText(checkData[0] + "年" + checkData[1] + "月" + checkData[2] + "日");
                    }
                }

                if (bean.getResulttime() != null && bean.getResulttime().split(" ")[0].split("/").length == 3) {
                    String[] checkData = bean.getResulttime().split(" ")[0].split("/");
                    if (checkData.length == 3) {
                        handleTimeTv.setText(checkData[0] + "年" + checkData[1] + "月" + checkData[2] + "日");
                    }
                }

                if (bean.getResultdesc() != null && bean.getResultdesc().split(" ")[0].split("/").length == 3) {
                    String[] checkData = bean.getResultdesc().split(" ")[0].split("/");
                    if (checkData.length == 3) {
                        handleTimeTv.setText(checkData[0] + "年" + checkData[1] + "月" + checkData[2] + "日");
                    }
                }
                handleTitleTv.setText("申报处理(已处理)");
                handlePersonTv.setText(bean.getResultuid());
                handleDescTv.setText(bean.getResultdesc());
                // The result time, when it has three "/" parts, also fills the current-handling
                // text as "Y年M月D日".
                if (bean.getResulttime() != null && bean.getResulttime().split(" ")[0].split("/").length == 3) {
                    String[] checkData = bean.getResulttime().split(" ")[0].split("/");
                    if (checkData.length == 3) {
                        handleCurrentTv.setText(checkData[0] + "年" + checkData[1] + "月" + checkData[2] + "日");
                    }
                }
                reportEnsureLL.setVisibility(View.VISIBLE);
                // The description cannot be focused or edited once the record is handled.
                handleDescTv.setFocusable(false);
                submitBt.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) patrolScrollView.getLayoutParams();
                marginLayoutParams3.setMargins(0, 0, 0, 0);
                patrolScrollView.setLayoutParams(marginLayoutParams3);

                break;
        }

        // Photos are filled after the switch, so stored URLs replace any placeholder kept for that
        // state.
        fillImages();
    }

    /**
     * 填充图片
     */
    private void fillImages(){

        // A comma list like "a.jpg,b.jpg" clears the list, including its placeholder, and loads
        // two entries; an empty or null field leaves the list as ensureFlag set it.
        if (bean != null && bean.getImgs() != null && !TextUtils.isEmpty(bean.getImgs())) {
            imageList.clear();
            String[] s = bean.getImgs().split(",");
            if (s.length > 0) {
                imageList.addAll(Arrays.asList(s));
            } else {
                imageList.add(bean.getImgs());
            }
            mAdapter.notifyDataSetChanged();
        }
        // The handling photos are loaded the same way from the result images field.
        if (bean != null && bean.getResultimgs() != null && !TextUtils.isEmpty(bean.getResultimgs())) {
            checkImgList.clear();
            String[] s = bean.getResultimgs().split(",");
            if (s.length > 0) {
                checkImgList.addAll(Arrays.asList(s));
            } else {
                checkImgList.add(bean.getResultimgs());
            }
            mCheckAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 对话框
     */
    Dialog removeDialog;
    /**
     * Reused across submits to build the comma-separated URL string.
     */
    StringBuffer stringBuffer=new StringBuffer();

    @Override
    public void addListener() {
        // Back closes the screen without posting anything.
        layoutBackIv.setOnClickListener(view -> finish());
        // Photo cells react only in state "1"; in other states taps on the handling grid do
        // nothing.
        mCheckAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (flag.equals("1")) {
                // A tap on the only cell or the last cell, outside the delete icon, opens the
                // photo dialog; delete taps are handled only for other cells.
                if (checkImgList.size() == 1 || position == checkImgList.size() - 1) {
                    if (view.getId() != R.id.picture_deleteIv) {
                        mImageUtil.showDialog();
                    }
                } else {
                    if (view.getId() == R.id.picture_deleteIv) {
                        // The chosen photo (cell p shows entry p + 1, after the add cell's "") is
                        // removed from the list and the grid redrawn.
                        removeDialog = DialogCreator.createBaseButtonDialog(mContext, "提示", "是否删除该张照片", "确定", view1 -> {
                            String remove = checkImgList.remove(position + 1);
                            mCheckAdapter.notifyDataSetChanged();
                        });
                        removeDialog.show();
                    }
                }

            }
        });

        // With no bean the map click does nothing; otherwise the stored lat and lng strings are
        // passed unchanged to CheckMapActivity.
        mapRl.setOnClickListener(view -> {
            if (bean != null) {
                Intent intent = new Intent(mContext, CheckMapActivity.class);
                intent.putExtra("lat", bean.getLat());
                intent.putExtra("lng", bean.getLng());
                startActivity(intent);
            }
        });

        submitBt.setOnClickListener(view -> {

            // start over so a repeated submit does not duplicate the photo list
            stringBuffer.setLength(0);
            /*获取链接照片*/
            if (checkImgList != null && checkImgList.size() > 0) {
                // Empty entries are skipped, so a list of "", "a", "b" gives "a,b".
                for (int i = 0; i < checkImgList.size(); i++) {
                    if (!checkImgList.get(i).equals("")){
                        if (i == checkImgList.size() - 1) {
                            stringBuffer.append(checkImgList.get(i));
                        } else {
                            stringBuffer.append(checkImgList.get(i) + ",");
                        }
                    }
                }
            }

            // Every request carries the action name, the cached uid and pwd, and the record id.
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("act", "GetDangerUpdate");
            hashMap.put("uid", SharePreferenceUtil.getCachedUID());
            hashMap.put("pwd", SharePreferenceUtil.getCachedPWD());
            hashMap.put("id", bean.getId());
            // Resultimgs is sent only when at least one photo URL was collected.
            if (stringBuffer.length()>0){
                hashMap.put("Resultimgs",stringBuffer.toString());
            }
            // In state "0" the record's uid is sent as the handler together with the picked date,
            // and the request is refused while the time text is empty or still "选择时间".
            if (flag.equals("0")) {
                hashMap.put("Resultuid", bean.getUid());
                hashMap.put("Expecteddate", chooseData + "");
                if (handleTimeTv.getText() == null || handleTimeTv.getText().toString().equals("选择时间")||handleTimeTv.getText().equals("")) {
                    showToast("请选择处理时间");
                    return;
                }
            }

            // In state "1" a non-empty description is required; the current date from Tools is
            // sent as the result time.
            if (flag.equals("1")) {
                if (handleDescTv.getText()==null || TextUtils.isEmpty(handleDescTv.getText().toString())){
                    showToast("请填写处理说明");
                    return;
                }
                hashMap.put("Resultdesc",  handleDescTv.getText().toString());
                hashMap.put("Resulttime", Tools.getCurrentDate());
            }
            showLoadingDialog();
            // A network or JSON failure, like any message other than "success", is shown as an
            // upload failure.
            RetrofitManager.initRetrofit().queryData(hashMap)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(body -> {
                        dismissLoadingDialog();
                        String response = body.string();
                        JSONObject jsonObject = new JSONObject(response);
                        String string = jsonObject.getString("message");
                        // The reply body is read as JSON and its "message" field decides the
                        // outcome.
                        if (string != null && string.equals("success")) {
                            showToast(getString(R.string.request_success));
                            // On success a BackRefreshEvent is posted before the screen finishes,
                            // so EventBus subscribers can reload their lists.
                            EventBus.getDefault().post(new BackRefreshEvent());
                            finish();
                        } else {
                            obtainFailed(string);
                        }
                        Log.w("PatrolHistoryPresenter", "accept: " + response);
                    }, throwable -> obtainFailed(throwable.getMessage()));
        });
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_hidden_trouble_handle;
    }

    @Override
    public void inputError(String message) {
        showToast(message);
    }

    @Override
    public void showLoadingDialog() {
        showLoading(R.string.loading);
    }

    @Override
    public void dismissLoadingDialog() {
        dismissLoading();
    }

    /**
     * Used for submit and upload failures alike: it hides the loading dialog and shows "上传失败"
     * followed by the message.
     */
    @Override
    public void obtainFailed(String message) {
        dismissLoadingDialog();
        showToast("上传失败" + message);
    }

    @Override
    public void obtainSuccess(Object result) {

    }

    @Override
    public void imageSuccess(ImageBean imageBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both handled request codes end in the same step: the photo at imagePath is loaded by
        // Glide, saved through ObtainImagePathUri and uploaded.
        switch (requestCode) {
            case 14:
                // For request 14 the path comes from ImageDataUtil rather than from the returned
                // intent.
                imagePath = ImageDataUtil.getPhotoPath();
                if (imagePath != null) {
                    // Glide decodes the photo for a 400 by 400 target; the saved file's path
                    // replaces imagePath before the upload.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(imagePath)
                            .apply(new RequestOptions().override(400, 400))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    File file = ObtainImagePathUri.saveImage(mContext, bitmap);
                                    imagePath = file.getPath();
                                    sendUpdateHead();
                                }
                            });
                }
                break;
            case 22:
                // For request 22 the returned intent must carry a content Uri; with no data the
                // method returns without any upload.
                if (data != null) {

                    if (data.getData() == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The MediaStore DATA column is queried to turn the Uri into a file path.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                        // With no cursor the Uri's own path is tried as a file; both branches then
                        // return, so this path sets imagePath but starts no upload.
                        if (cursor == null) {
                            //文件管理:这种方式获取的对象为"file://"+"绝对路径"
                            String path = uri.getPath();
                            File file = new File(path);
                            if (file.isFile()) {
                                imagePath = path;
                            } else {
                                Toast.makeText(this, "没有找到您想要的图片", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        } else {
                            if (!cursor.moveToFirst()) {
                                Toast.makeText(this, "没有找到您想要的图片", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // The path is accepted only if it names an existing file;
                                // otherwise a toast is shown and imagePath keeps its earlier
                                // value.
                                String picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                                if (picturePath != null) {
                                    if (new File(picturePath).isFile()) {
                                        imagePath = picturePath;
                                        cursor.close();
                                    } else {
                                        Toast.makeText(this, "没有找到您想要的图片", Toast.LENGTH_SHORT).show();
                                        cursor.close();
                                    }
                                }
                            }
                        }
                        Glide.with(mContext)
                                .asBitmap()
                                .load(imagePath)
                                .apply(new RequestOptions().override(400, 400))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                        File file = ObtainImagePathUri.saveImage(mContext, bitmap);
                                        imagePath = file.getPath();
                                        sendUpdateHead();
                                    }
                                });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uploads the file at imagePath as a multipart part named "image", with the cached credentials
     * sent alongside the "UploadFile" action.
     */
    private void sendUpdateHead() {
        showLoadingDialog();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("act", "UploadFile");
        hashMap.put("uid", SharePreferenceUtil.getCachedUID());
        hashMap.put("pwd", SharePreferenceUtil.getCachedPWD());
        File file = new File(imagePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part userimg = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        RetrofitManager.initRetrofit().uploadImg(hashMap, userimg)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<ImageBean>() {
                    @Override
                    protected void onSuccess(ImageBean bean) {
                        // The returned URL is added at the end of checkImgList, so it is included
                        // in the next submit.
                        checkImgList.add(bean.getUrl());
                        mCheckAdapter.notifyDataSetChanged();
                        dismissLoadingDialog();
                    }

                    @Override
                    protected void onFail(String message) {
                        obtainFailed(message);
                    }
                });
    }
}
