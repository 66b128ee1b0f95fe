/*
 * Shows a repair request form that either creates a new request or shows and updates an existing
 * one, depending on the "flag" extra. "3" creates a request, while "0", "1" and "2" show the
 * request passed in the "bean" extra as unprocessed, in progress and processed, and "2" hides the
 * submit button. initData builds two picture grids, registers with EventBus, fills the fields from
 * the bean, applies the layout for the flag and then fetches the fault types for the spinner.
 * Pictures picked from the gallery or taken with the camera come back through onActivityResult,
 * are shrunk with Glide and uploaded through the presenter; imageSuccess then adds the returned
 * URL to the grid of the current mode. The submit button checks the form, fills the shared request
 * map and hands it to the presenter, and on success a refresh event is posted and the screen
 * closes.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixlenix.lionkingalarm.bean.RepairReportBean;
import com.ixlenix.lionkingalarm.event.BackRefreshEvent;
import com.ixlenix.lionkingalarm.event.MapChooseEvent;
import com.ixlenix.lionkingalarm.event.UpCustomerDataEvent;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.iview.AddRepairView;
import com.ixlenix.lionkingalarm.presenterimp.AddRepairPresenterImp;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddRepairActivity extends BaseActivity implements AddRepairView {
    private final static String TAG = "AddRepairActivity";
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;

    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.layout_title_right_tv)
    TextView layoutTitleRightTv;
    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.customLL)
    LinearLayout customLL;
    @BindView(R.id.patrol_scrollView)
    ScrollView patrolScrollView;
    @BindView(R.id.reporter_nameTv)
    TextView reporterNameTv;
    @BindView(R.id.customerTv)
    TextView customerTv;
    @BindView(R.id.write_phoneEt)
    EditText writePhoneEt;
    @BindView(R.id.write_emailEt)
    EditText writeEmailEt;
    @BindView(R.id.write_addressEt)
    EditText writeAddressEt;
    @BindView(R.id.write_fault_descriptionEt)
    EditText writeFaultDescriptionEt;
    @BindView(R.id.add_repairRv)
    RecyclerView mRecyclerView;
    @BindView(R.id.mapRl)
    RelativeLayout mapRl;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.report_ensureLL)
    LinearLayout reportEnsureLL;
    @BindView(R.id.downLL)
    LinearLayout downLL;
    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.handle_currentTv)
    TextView handleCurrentTv;
    @BindView(R.id.handle_personTv)
    TextView handlePersonTv;
    @BindView(R.id.handle_timeTv)
    TextView handleTimeTv;
    @BindView(R.id.handle_descTv)
    EditText handleDescTv;
    @BindView(R.id.handle_photoRv)
    RecyclerView handlePhotoRv;
    @BindView(R.id.location_rightIv)
    ImageView locationRightIv;
    @BindView(R.id.choose_faultSp)
    Spinner chooseFaultSp;
    @BindView(R.id.handle_titleTv)
    TextView handleTitleTv;
    @BindView(R.id.normalLL)
    LinearLayout normalLL;
    @BindView(R.id.repair_checkLL)
    LinearLayout repairCheckLL;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.position_flagTv)
    TextView positionFlagTv;
    @BindView(R.id.fault_showTv)
    TextView faultShowTv;
    /**
     * Mode from the "flag" intent extra. It picks the layout in ensureFlag and, in every click
     * handler and callback, which list, request and message apply.
     */
    private String flag;
    /**
     * Point received from a MapChooseEvent. A new request ("3") cannot be submitted without it,
     * because it supplies the Lat and Lng values sent.
     */
    private LatLng myLatLng;
    /**
     * Fault names in the same order as faultBean's list, so one spinner position indexes both.
     */
    List<String> faultList;
    /**
     * Server fault list. It stays null if the fetch fails, and that blocks submitting a new
     * request.
     */
    FaultListBean faultBean;

    /**
     * Reused to join the request's picture URLs on every submit; it is cleared first so a second
     * press does not append to the previous join.
     */
    StringBuffer stringBuffer = new StringBuffer();

    ImageDataUtil mImageUtil;
    /**
     * Path of the picture being handled: first the picked or camera file, then the shrunk copy
     * that is uploaded.
     */
    String imagePath;
    AddRepairPresenterImp mPresenter;
    /**
     * Request parameters shared across submits. Keys are only added or overwritten, so a key set
     * by one press stays for the next.
     */
    Map<String, Object> map;
    /**
     * URLs of the request's own pictures. It starts with one empty entry that stands for the add
     * cell, and uploads are appended after it; modes other than "3" remove that entry so only real
     * pictures show.
     */
    List<String> imageList;
    /**
     * URLs of the handling result pictures, with the same empty add entry; only mode "2" removes
     * it.
     */
    List<String> checkImgList;
    MultiPictureAdapter mAdapter, mCheckAdapter;
    /**
     * Existing request from the "bean" extra, or null for a new one. Modes "0", "1" and "2" read
     * its fields directly, so they need it present.
     */
    RepairReportBean.ListBean bean;
    /**
     * Latest delete confirmation dialog; it is replaced each time a delete icon is pressed.
     */
    Dialog removeDialog;

    View headView;
    /**
     * Handling date picked in mode "0", stored as year-month-day without zero padding. When none
     * was picked, submit falls back to the date part of the bean's expected date.
     */
    String chooseData;
    /**
     * 记录是否有提交数据的权限
     */
    boolean permission;

    @Override
    public int getContentViewId() {
        return R.layout.activity_write_repiar;
    }

    @Override
    public void initData() {
        // The lists and the map are created before anything reads them, because setData,
        // ensureFlag and the adapters below all use them.
        faultList = new ArrayList<>();
        imageList = new ArrayList<>();
        checkImgList = new ArrayList<>();
        map = new HashMap<>();
        mImageUtil = new ImageDataUtil(this);

        // Attaching makes this activity the view that receives the loading, failure, success and
        // image callbacks; onDestroy detaches it.
        mPresenter = new AddRepairPresenterImp();
        mPresenter.attachView(this);

        // Placeholder entry that is rendered as the add cell of the request grid.
        imageList.add("");
        headView = LayoutInflater.from(mContext).inflate(R.layout.picture_add_desc, null);

        // Three-column picture grid with its own scrolling switched off.
        NeverScrollGridLayoutManager manager = new NeverScrollGridLayoutManager(mContext, 3);
        manager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new MultiPictureAdapter(R.layout.multi_picture_item, imageList);
        mRecyclerView.setAdapter(mAdapter);

        checkImgList.add("");
        mCheckAdapter = new MultiPictureAdapter(R.layout.multi_picture_item, checkImgList);
        NeverScrollGridLayoutManager manager1 = new NeverScrollGridLayoutManager(mContext, 3);
        manager1.setScrollEnabled(false);
        handlePhotoRv.setLayoutManager(manager1);
        handlePhotoRv.setAdapter(mCheckAdapter);

        // Registered here so customUpdate and obtainLatLng receive events while the screen exists;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Order matters: setData loads the bean, and ensureFlag then uses it for the picture lists
        // and the fields of each mode.
        setData();
        ensureFlag();
        searchFaultList();
    }

    private void setData() {

        // The reporter shown is always the logged-in operator, not a field of the bean.
        if (AppClient.loginBean != null && AppClient.loginBean.getOpernm() != null) {
            reporterNameTv.setText(AppClient.loginBean.getOpernm());
        }
        bean = getIntent().getParcelableExtra("bean");
        // For an existing request the contact, address and description fields are made read-only,
        // and the fault spinner is replaced by a text view showing the stored fault name.
        if (bean != null) {
            writeAddressEt.setFocusable(false);
            writeFaultDescriptionEt.setFocusable(false);
            writePhoneEt.setFocusable(false);
            writeEmailEt.setFocusable(false);
            customerTv.setText(bean.getCustomernm());
            writeEmailEt.setText(bean.getEmail());
            writePhoneEt.setText(bean.getPhone());
            // The expected date is cut at the first space and split on "/". Only a result with
            // three parts is shown, so "Y/M/D hh:mm" becomes "Y年M月D日"; any other shape leaves the
            // label unchanged.
            if (bean.getExpecteddate() != null && bean.getExpecteddate().length() > 0 && bean.getExpecteddate().split(" ").length > 0) {
                String[] split = bean.getExpecteddate().split(" ")[0].split("/");
                if (split.length == 3) {
                    handleTimeTv.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
                }
            }
            writeAddressEt.setText(bean.getAddress());
            // Both coordinates must be non-empty to mark the location as chosen; submit checks
            // only the label text.
            if (bean.getLat() != null && !bean.getLat().equals("") && bean.getLng() != null && !bean.getLng().equals("")) {
                locationTv.setText("已选择");
            }

            chooseFaultSp.setVisibility(View.GONE);
            faultShowTv.setVisibility(View.VISIBLE);
            faultShowTv.setText(bean.getFaultname());
            writeFaultDescriptionEt.setText(bean.getFaultdesc());
        }

    }

    private void ensureFlag() {
        // The switch below dereferences this value, so every caller must pass the extra.
        flag = getIntent().getStringExtra("flag");
        if (AppClient.loginBean != null) {
            // Submit rights come from Tools.changeSixData applied to the operator name; without a
            // login they stay false.
            permission = Tools.changeSixData(AppClient.loginBean.getOpernm());
        }
        // Default action; submit overwrites it with the action for its mode.
        map.put("act", "GetRepairUpdate");

        // A comma-separated picture string replaces the placeholder list, so the stored pictures
        // show without an add cell.
        if (bean != null && bean.getImgs() != null && !TextUtils.isEmpty(bean.getImgs())) {
            imageList.clear();
            String[] split = bean.getImgs().split(",");
            if (split.length > 0) {
                imageList.addAll(Arrays.asList(split));
            } else {
                imageList.add(bean.getImgs());
            }
            mAdapter.notifyDataSetChanged();
        }

        // The stored result pictures replace the result list in the same way.
        if (bean != null && bean.getResultimgs() != null && !TextUtils.isEmpty(bean.getResultimgs())) {
            checkImgList.clear();
            String[] split = bean.getResultimgs().split(",");
            if (split.length > 0) {
                checkImgList.addAll(Arrays.asList(split));
            } else {
                checkImgList.add(bean.getResultimgs());
            }
            mCheckAdapter.notifyDataSetChanged();
        }


        switch (flag) {
            // New request: the map picker arrow is shown and both handling sections are hidden.
            case "3":
                layoutTitleTv.setText("维修申请");
                locationRightIv.setVisibility(View.VISIBLE);
                repairCheckLL.setVisibility(View.GONE);
                reportEnsureLL.setVisibility(View.GONE);
                break;
            // Unprocessed request: the handling section is shown so a handling date can be chosen.
            case "0":
                layoutTitleTv.setText("维修处理");
                handleTitleTv.setText("申报处理(未处理)");
                // The person label is set again from the bean's uid a few lines below, so the uid
                // is what stays shown.
                handlePersonTv.setText(bean.getResultuid());

                handleDescTv.setText(bean.getResultdesc());
                reportEnsureLL.setVisibility(View.GONE);
                repairCheckLL.setVisibility(View.VISIBLE);
                handlePersonTv.setText(bean.getUid());

                // Drops the add cell if it is still there; this does nothing when stored pictures
                // already replaced the list.
                imageList.remove("");

                // Only users with submit rights can open the date picker; everyone else loses the
                // submit button.
                if (permission) {
                    handleTimeTv.setOnClickListener(view -> {
                        Calendar calendar = Calendar.getInstance();
                        // The picker's month is zero-based, hence the +1: month index 4 is shown
                        // as 5月 and stored as 5 in chooseData.
                        DatePickerDialog picker = new DatePickerDialog(mContext, (datePicker, i, i1, i2) -> {
                            handleTimeTv.setText(i + "年" + (i1 + 1) + "月" + i2 + "日");
                            int month = i1 + 1;
                            chooseData = i + "-" + month + "-" + i2;
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        picker.show();
                    });
                } else {
                    //没权限增加的内容隐藏，view高度压缩
                    submitBt.setVisibility(View.GONE);
                    patrolScrollView.setPadding(0, 0, 0, 0);
                }
                break;
            // Processed request: both picture lists lose their add cell and everything is for
            // display only.
            case "2":
                imageList.remove("");
                checkImgList.remove("");
                layoutTitleTv.setText("维修结果");

                // These three parses write the same label in turn, so the last one that yields
                // three parts wins: result time beats expected date, and the result description
                // wins only if it has that same shape.
                if (bean.getExpecteddate() != null) {
                    String[] split = bean.getExpecteddate().split(" ")[0].split("/");
                    if (split.length == 3) {
                        handleTimeTv.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
                    }
                }
                if (bean.getResulttime() != null) {
                    String[] split = bean.getResulttime().split(" ")[0].split("/");
                    if (split.length == 3) {
                        handleTimeTv.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
                    }
                }
                if (bean.getResultdesc() != null) {
                    String[] split = bean.getResultdesc().split(" ")[0].split("/");
                    if (split.length == 3) {
                        handleTimeTv.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
                    }
                }
                handleTitleTv.setText("申报处理(已处理)");
                handlePersonTv.setText(bean.getResultuid());
                handleDescTv.setText(bean.getResultdesc());
                // The result time, when it parses, also fills the current-handling label.
                if (bean.getResulttime() != null) {
                    String[] split = bean.getResulttime().split(" ")[0].split("/");
                    if (split.length == 3) {
                        handleCurrentTv.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
                    }
                }

                reportEnsureLL.setVisibility(View.VISIBLE);

                // The description is locked and submit is hidden, so the submit handler cannot be
                // reached in this mode.
                handleDescTv.setFocusable(false);
                submitBt.setVisibility(View.GONE);

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) patrolScrollView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                patrolScrollView.setLayoutParams(layoutParams);
                break;
            // Request in progress: submit rights decide whether the confirm section is shown or is
            // hidden together with the submit button.
            case "1":
                imageList.remove("");
                layoutTitleTv.setText("维修处理");

                if (permission) {
                    reportEnsureLL.setVisibility(View.VISIBLE);
                } else {
                    reportEnsureLL.setVisibility(View.GONE);
                    submitBt.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) patrolScrollView.getLayoutParams();
                    layoutParams1.setMargins(0, 0, 0, 0);
                    patrolScrollView.setLayoutParams(layoutParams1);
                }
                // The label uses Tools.getCurrentHiddenDate, while the Resulttime value sent at
                // submit comes from Tools.getCurrentDate.
                handleCurrentTv.setText(Tools.getCurrentHiddenDate());
                handleTitleTv.setText("申报处理(处理中)");
                handlePersonTv.setText(bean.getResultuid());
                handleDescTv.setText(bean.getResultdesc());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches only on the request code; the gallery branch uses the returned data and the
        // camera branch uses the stored photo path.
        switch (requestCode) {
            case 22:
                //相册选择
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Asks the media store for the file path column of the picked content URI.
                        String[] pojo = {MediaStore.Images.Media.DATA};

                        Cursor cursor = getContentResolver().query(uri, pojo, null, null, null);
                        // A null cursor is treated as a plain file URI. This branch records the
                        // path, which is then loaded and uploaded below.
                        if (cursor == null) {
                            //文件管理器
                            String path = uri.getPath();
                            File file1 = new File(path);
                            if (!file1.isFile()) {
                                Toast.makeText(this, "没有找到您想要的图片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            imagePath = path;
                        } else {
                            // An empty cursor means no picture: the toast is shown and nothing is
                            // loaded or uploaded.
                            if (cursor.moveToFirst()) {
                                String path = cursor.getString(cursor.getColumnIndex(pojo[0]));
                                if (path != null) {
                                    File file = new File(path);
                                    if (!file.isFile()) {
                                        Toast.makeText(this, "没有找到您想要的图片", Toast.LENGTH_SHORT).show();
                                        cursor.close();
                                    } else {
                                        //选中的图片路径
                                        imagePath = path;
                                        cursor.close();
                                    }
                                }

                            } else {
                                Toast.makeText(this, "没有找到您想要的图片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Glide loads the file scaled to fit 400 by 400 and the bitmap is saved as
                        // a new file, which sendUpdateHead uploads. The callback runs
                        // asynchronously, after this method has returned.
                        Glide.with(mContext).asBitmap().load(imagePath).apply(new RequestOptions().override(400, 400)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                File file = ObtainImagePathUri.saveImage(mContext, resource);
                                imagePath = file.getPath();
                                sendUpdateHead();
                            }
                        });
                    }
                }
                break;
            case 14:
                //相机的路径
                imagePath = ImageDataUtil.getPhotoPath();
                if (imagePath != null) {
                    Glide.with(mContext).asBitmap().load(imagePath).apply(new RequestOptions().override(400, 400)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            File file = ObtainImagePathUri.saveImage(mContext, resource);
                            imagePath = file.getPath();
                            sendUpdateHead();
                        }
                    });
                }
                break;

        }
    }

    @Override
    public void addListener() {
        layoutBackIv.setOnClickListener(v -> finish());
        submitBt.setOnClickListener(v -> {
            // Checks run in form order and stop at the first failure with a single toast. A
            // customer label still showing the choose_custom string means no customer was picked.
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
            // For a new request the label alone is not enough: myLatLng must have arrived in a map
            // event, because it supplies the coordinates sent.
            if (flag.equals("3") && myLatLng == null) {
                showToast("选择位置");
                return;
            }
            if (writeFaultDescriptionEt.getText() == null || TextUtils.isEmpty(writeFaultDescriptionEt.getText().toString())) {
                inputError("填写故障描述");
                return;
            }
            // Without a picked date, an existing request falls back to its expected date, cut at
            // the first space.
            if (chooseData == null && bean != null) {
                if (bean.getExpecteddate() != null && bean.getExpecteddate().length() > 0 && bean.getExpecteddate().split(" ").length > 0) {
                    chooseData = bean.getExpecteddate().split(" ")[0];
                } else {
                    chooseData = bean.getExpecteddate();
                }

            }

            // Joins the non-empty URLs with commas, so ["", a, b] gives "a,b"; the comma is left
            // out only after the last index.
            stringBuffer.setLength(0);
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


            // New request: the fault list must have loaded, because Faultid and Faultname are
            // taken from it.
            if (flag.equals("3")) {
                if (faultBean == null || faultBean.getList() == null || faultBean.getList().isEmpty()) {
                    showToast("服务器数据获取失败");
                    return;
                }
                map.put("act", "GetRepairAdd");
                map.put("uid", SharePreferenceUtil.getCachedUID());
                map.put("pwd", SharePreferenceUtil.getCachedPWD());
                map.put("Customernm", customerTv.getText().toString());
                map.put("Imgs", stringBuffer.toString());
                // The spinner's item id is used as an index into the server list; this works
                // because faultList was built in the same order.
                map.put("Faultid", faultBean.getList().get((int) chooseFaultSp.getSelectedItemId()).getId());
                map.put("Faultname", faultBean.getList().get((int) chooseFaultSp.getSelectedItemId()).getFaultname());
                map.put("Address", writeAddressEt.getText().toString());
                map.put("Faultdesc", writeFaultDescriptionEt.getText().toString());
                map.put("Lng", myLatLng.longitude);
                map.put("Lat", myLatLng.latitude);
                map.put("phone", writePhoneEt.getText().toString());
                map.put("Email", writeEmailEt.getText().toString());
                mPresenter.commitData(map);
            } else {
                // This local buffer hides the field. It skips the empty add cell of the result
                // list.
                StringBuffer stringBuffer = new StringBuffer();
                if (checkImgList != null && checkImgList.size() > 0) {
                    for (int i = 0; i < checkImgList.size(); i++) {
                        if (!checkImgList.get(i).equals("")) {
                            if (i == checkImgList.size() - 1) {
                                stringBuffer.append(checkImgList.get(i));
                            } else {
                                stringBuffer.append(checkImgList.get(i) + ",");
                            }
                        }
                    }
                }
                // Update of an existing request, keyed by the bean's id. Resultimgs is added only
                // when at least one result picture was uploaded.
                map.put("act", "GetRepairUpdate");
                map.put("uid", SharePreferenceUtil.getCachedUID());
                map.put("pwd", SharePreferenceUtil.getCachedPWD());
                map.put("id", bean.getId());
                if (stringBuffer.length() > 0) {
                    map.put("Resultimgs", stringBuffer.toString());
                }
                // Unprocessed: Expecteddate is put into the map before the label check, but a
                // label still reading "选择时间" stops the submit before the presenter is called.
                if (flag.equals("0")) {
                    map.put("Resultuid", bean.getUid());
                    map.put("Expecteddate", "" + chooseData);
                    if (handleTimeTv.getText() == null || handleTimeTv.getText().toString().equals("选择时间") || handleTimeTv.getText().equals("")) {
                        showToast("请选择处理时间");
                        return;
                    }
                }
                // In progress: a handling description is required, and the handling time sent is
                // the current time.
                if (flag.equals("1")) {
                    Log.d(TAG, "addListener: " + handleTimeTv.getText().toString());
                    if (handleDescTv.getText() == null || TextUtils.isEmpty(handleDescTv.getText().toString())) {
                        showToast("请填写处理说明");
                        return;
                    }
                    map.put("Resultdesc", handleDescTv.getText().toString());
                    map.put("Resulttime", Tools.getCurrentDate());
                }
                mPresenter.commitData(map);
            }
        });

        // Taps on pictures are handled only while creating a request; in the other modes this grid
        // ignores them.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (flag.equals("3")) {
                // A tap counts as the add cell when the list holds only the placeholder or the
                // last position is tapped. It opens the picture source dialog unless the delete
                // icon was hit.
                if (imageList.size() == 1 || position == imageList.size() - 1) {
                    //添加按钮
                    if (view.getId() != R.id.picture_deleteIv) {
                        mImageUtil.showDialog();
                    }
                } else {
                    //删除按钮
                    if (view.getId() == R.id.picture_deleteIv) {
                        // The position is captured when the dialog opens; the remove runs only
                        // after the user confirms. Cell p shows entry p + 1 (the add cell's "" is
                        // first in the list).
                        removeDialog = DialogCreator.createBaseButtonDialog(mContext, "提示", "是否删除该张照片", "确定", v -> {
                            imageList.remove(position + 1);
                            mAdapter.notifyDataSetChanged();
                        });
                        removeDialog.show();
                    }
                }
            }
        });

        // The result grid works the same way, but only in mode "1", which is also the mode in
        // which imageSuccess adds to this list.
        mCheckAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (flag.equals("1")) {
                if (checkImgList.size() == 1 || position == checkImgList.size() - 1) {
                    //添加按钮
                    if (view.getId() != R.id.picture_deleteIv) {
                        mImageUtil.showDialog();
                    }
                } else {
                    //删除按钮
                    if (view.getId() == R.id.picture_deleteIv) {
                        removeDialog = DialogCreator.createBaseButtonDialog(mContext, "提示", "是否删除该张照片", "确定", v -> {
                            checkImgList.remove(position + 1);
                            mCheckAdapter.notifyDataSetChanged();
                        });
                        removeDialog.show();
                    }
                }
            }
        });

        // Only a new request can change the customer; customUpdate applies any UpCustomerDataEvent
        // that is posted.
        if (flag.equals("3")) {
            customLL.setOnClickListener(v -> {
                startActivity(new Intent(mContext, CustomListActivity.class));
            });
        }

        // A new request opens the picker map. Other modes open CheckMapActivity with the bean's
        // lat and lng, and only when a bean exists.
        mapRl.setOnClickListener(v -> {
            if (flag.equals("3")) {
                startActivity(new Intent(mContext, MapActivity.class));
            } else {
                if (bean != null) {
                    Intent intent = new Intent(mContext, CheckMapActivity.class);
                    intent.putExtra("lat", bean.getLat());
                    intent.putExtra("lng", bean.getLng());
                    startActivity(intent);
                }
            }
        });
    }

    private void sendUpdateHead() {
        // A fresh local map, separate from the submit map, so upload keys never end up in the
        // request parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("act", "UploadFile");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        // The presenter receives the current imagePath, so this must run only after imagePath
        // points to the shrunk copy.
        mPresenter.commitImg(map, imagePath);
    }

    private void searchFaultList() {
        // The loading dialog stays until one of the two callbacks dismisses it.
        showLoadingDialog();
        RetrofitManager.initRetrofit()
                .queryFaultList(SharePreferenceUtil.getCachedUID(), SharePreferenceUtil.getCachedPWD(), 1)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<FaultListBean>() {
                    @Override
                    protected void onSuccess(FaultListBean bean) {
                        // The whole response is kept so submit can map the spinner position back
                        // to the fault's id.
                        faultBean = bean;
                        if (bean.getList() != null && bean.getList().size() > 0) {
                            // Names are added in server order, matching faultBean's list index for
                            // index. An empty list leaves the spinner without an adapter.
                            for (FaultListBean.ListBean item : bean.getList()) {
                                faultList.add(item.getFaultname());
                            }
                            ArrayAdapter adapter = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, faultList);
                            chooseFaultSp.setAdapter(adapter);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    protected void onFail(String msg) {
                        dismissLoadingDialog();
                        // faultBean stays null here, so a later attempt to create a request stops
                        // with the same toast.
                        showToast("服务器数据获取失败");
                    }
                });
    }

    @Override
    public void showLoadingDialog() {
        showLoading(R.string.loading);
    }

    @Override
    public void dismissLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void obtainFailed(String error) {
        // Closes any loading dialog and shows the error after an upload failure text.
        dismissLoadingDialog();
        showToast("上传失败" + error);
    }

    @Override
    public void obtainSuccess(Object response) {
        // The message depends on create versus update; then BackRefreshEvent is posted to
        // subscribers and this screen closes.
        if (flag.equals("3")) {
            showToast(getString(R.string.request_success));
        } else {
            showToast("处理成功");
        }
        EventBus.getDefault().post(new BackRefreshEvent());
        finish();
    }

    @Override
    public void inputError(String error) {
        showToast(error);
    }

    /**
     * New URLs are appended after the add cell. In mode "1" the result submit skips the empty
     * add cell.
     */
    @Override
    public void imageSuccess(ImageBean bean) {
        // URLs that arrive in modes "0" and "2" are not kept in either list.
        if (flag.equals("3")) {
            imageList.add(bean.getUrl());
            mAdapter.notifyDataSetChanged();
        }
        if (flag.equals("1")) {
            checkImgList.add(bean.getUrl());
            mCheckAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customUpdate(UpCustomerDataEvent event) {
        // Only non-null values overwrite the fields, so a customer without a phone keeps whatever
        // number was already there.
        if (event.getListBean() != null) {
            if (event.getListBean().getCphone() != null) {
                writePhoneEt.setText(event.getListBean().getCphone());
            }
            if (event.getListBean().getCustomernm() != null) {
                customerTv.setText(event.getListBean().getCustomernm());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initData, and detachView pairs with attachView.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void obtainLatLng(MapChooseEvent event) {
        // Null points are ignored. A valid point makes the location label visible and meets both
        // location checks in submit.
        if (event.latLng != null) {
            myLatLng = event.latLng;
            locationTv.setText("已选择");
            locationTv.setVisibility(View.VISIBLE);
        }
    }
}
