/*
 * Builds the account screen. onCreateView inflates and binds the views, then onActivityCreated
 * fills in the version, operator name, user type and cached avatar, and wires the row and button
 * listeners. A picture from takePhoto (request code 14) or selectImageFromLocal (request code 22)
 * returns in onActivityResult, where Glide decodes it and it is saved to a file and handed to
 * sendUpdateHead. sendUpdateHead uploads the file and caches the returned URL, which setData shows
 * the next time it runs. The camera path is carried from takePhoto to the result through mPath.
 * Logging out sends a GetAppParamDel request, drops saved credentials and the push alias, and
 * stops two services before the login screen opens.
 */
package com.ixlenix.lionkingalarm.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlenix.dialoglib.DialogCreator;
import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.activity.AboutCompanyActivity;
import com.ixlenix.lionkingalarm.activity.LoginActivity;
import com.ixlenix.lionkingalarm.activity.SetActivity;
import com.ixlenix.lionkingalarm.activity.UsDetailActivity;
import com.ixlenix.lionkingalarm.bean.AppParamBean;
import com.ixlenix.lionkingalarm.bean.ImageBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.service.MainService;
import com.ixlenix.lionkingalarm.service.PatrolService;
import com.ixlenix.lionkingalarm.util.ApkUpdate;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.FileHelper;
import com.ixlenix.lionkingalarm.util.ImageDataUtil;
import com.ixlenix.lionkingalarm.util.ObtainImagePathUri;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UsFragment extends BaseFragment {
    private static final String TAG = "UsFragment";
    @BindView(R.id.touxiang)
    CircleImageView touxiang;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.photo_rl)
    RelativeLayout photoRl;
    @BindView(R.id.my_data_iv)
    ImageView myDataIv;
    @BindView(R.id.my_data)
    RelativeLayout myData;
    @BindView(R.id.suggestion_set_iv)
    ImageView suggestionSetIv;
    @BindView(R.id.set_ll)
    RelativeLayout setLl;
    @BindView(R.id.suggestion_iv)
    ImageView suggestionIv;
    @BindView(R.id.suggestion_ll)
    RelativeLayout suggestionLl;
    @BindView(R.id.update_iv)
    ImageView updateIv;
    @BindView(R.id.versionNameTv)
    TextView versionNameTv;
    @BindView(R.id.update_apk_rl)
    RelativeLayout updateApkRl;
    @BindView(R.id.about_iv)
    ImageView aboutIv;
    @BindView(R.id.about_rl)
    RelativeLayout aboutRl;
    @BindView(R.id.chat_rl)
    RelativeLayout chatRl;
    @BindView(R.id.exit_btn)
    Button exitBtn;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.accountTv)
    TextView accountTv;
    @BindView(R.id.set_iv)
    ImageView setIv;
    @BindView(R.id.set_rl)
    RelativeLayout setRl;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are only usable
     * between those two callbacks.
     */
    Unbinder unbinder;
    ImageDataUtil mImageUtil;
    /**
     * Output file path chosen by takePhoto and read back in onActivityResult for request code 14;
     * the camera app writes there instead of returning the image in the result Intent.
     */
    String mPath;
    /**
     * Path of the picture being uploaded; camera results copy mPath here, and gallery results set
     * it from the queried media path.
     */
    String imagePath;
    /**
     * Held in a field rather than a local so the item click lambda can cancel the dialog that
     * created it.
     */
    Dialog mDialog;

    /**
     * Kept as a field for the same reason: the confirm callback passed to createBaseButtonDialog
     * needs the dialog instance to cancel it.
     */
    Dialog exitDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_us, container, false);
        // Binding must happen before onActivityCreated, because setData and initListener touch the
        // bound views straight away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists and the host activity is attached, since both methods use
        // getActivity() and mContext.
        setData();
        initListener();
    }

    private void setData() {
        // Joins version name and code, for example name 1.2.0 and code 5 give "V1.2.0_5".
        versionNameTv.setText("V" + Tools.getVersionName(getActivity()) + "_" + Tools.getVersionCode(getActivity()));
        mImageUtil = new ImageDataUtil(getActivity());
        // loginBean can be null or have missing fields, and then the text views keep whatever the
        // layout gave them.
        if (AppClient.loginBean != null && AppClient.loginBean.getOpernm() != null) {
            nameTv.setText(AppClient.loginBean.getOpernm());
        }
        if (AppClient.loginBean != null && AppClient.loginBean.getUsertype() != null) {
            accountTv.setText(AppClient.loginBean.getUsertype());
        }
        // An avatar URL is only cached after a successful upload in sendUpdateHead, so an empty
        // value leaves the default image in place.
        if (!Tools.isEmpty(SharePreferenceUtil.getHeadImgUrl())) {
            Glide.with(mContext)
                    .load(SharePreferenceUtil.getHeadImgUrl())
                    .into(touxiang);
        }

    }

    private void initListener() {
        exitBtn.setOnClickListener(v -> {
            // The confirm action cancels the dialog first and then calls logout, which finishes
            // the host activity.
            exitDialog = DialogCreator.createBaseButtonDialog(getActivity(), "提示", "是否确定退出？", "确定", v1 -> {
                exitDialog.cancel();
                logout();
            });
            exitDialog.show();

        });

        touxiang.setOnClickListener(v -> {
            // The camera permission is asked for before the source choice is offered, and the same
            // answer gates the gallery option as well.
            new RxPermissions((Activity) mContext)
                    .request(Manifest.permission.CAMERA)
                    .subscribe((Boolean granted) -> {
                        if (granted) {
                            final String[] items = new String[]{"拍照", "相册"};
                            mDialog = DialogCreator.createListSelectDialog(mContext, "图片来源", items, (parent1, v12, position, id) -> {
                                mDialog.cancel();
                                // Position 0 is the first item ("拍照") and leads to the camera; any
                                // other position opens the local picker.
                                if (position == 0) {
                                    takePhoto();
                                } else {
                                    selectImageFromLocal();
                                }
                            });
                            mDialog.show();
                        } else {
                            Toast.makeText(mContext, "您没有授权相机该权限，请在设置中打开授权", Toast.LENGTH_SHORT).show();
                        }
                    });

        });
        touxiang.setOnClickListener(null);


        updateApkRl.setOnClickListener(view -> {
            // The constructor does all the work, given the context and the value 1.
            new ApkUpdate(mContext, 1);
        });

        aboutRl.setOnClickListener(v -> startActivity(new Intent(mContext, AboutCompanyActivity.class)));
        myData.setOnClickListener(v -> startActivity(new Intent(mContext, UsDetailActivity.class)));

        setRl.setOnClickListener(v -> startActivity(new Intent(mContext, SetActivity.class)));

    }

    /**
     * 退出
     */
    private void logout() {
        TuyaHomeSdk.getUserInstance().logout(null);
        // Must run before removePWD, because the request map reads the cached password while it is
        // being built.
        GetAppParamDel();
        SharePreferenceUtil.removePWD();
        SharePreferenceUtil.removeNickname();
        SharePreferenceUtil.getCachedPWD();

        //清除别名
        JPushInterface.setAliasAndTags(getContext().getApplicationContext(), "", new HashSet<>(), (code, alias, tags) -> {
            // JPush reports success with code 0; any other code is logged with its value so
            // failures can be traced.
            if (code == 0) {
                Tools.setPushLog("userfragment---setAlias---setAliasAndTags 解绑成功 ");
            } else {
                Tools.setPushLog("userfragment---setAlias---setAliasAndTags 解绑失败 " + code);
            }
        });
        // Stops both background services so nothing keeps running for the account that has just
        // logged out.
        getActivity().stopService(new Intent(getActivity(), MainService.class));
        getActivity().stopService(new Intent(getActivity(), PatrolService.class));
        startActivity(new Intent(mContext, LoginActivity.class));
        if (getActivity() != null)
            getActivity().finish();
    }

    private void GetAppParamDel() {
        Map<String, String> map = new HashMap<>();
        map.put("act", "GetAppParamDel");
        // The request carries the cached uid and password plus the device IMEI as openid; the
        // result is ignored in both callbacks.
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        map.put("openid", Tools.getIMEI(getActivity()));
        RetrofitManager.initRetrofit().getAppParam(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<AppParamBean>() {
                    @Override
                    protected void onSuccess(AppParamBean data) {

                    }

                    @Override
                    protected void onFail(String errMsd) {

                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, so neither request code changes imagePath.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 14)
            {
                // The camera result Intent does not carry the picture; the file lives at the path
                // handed over through EXTRA_OUTPUT.
                this.imagePath = mPath;
                if (imagePath != null) {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(imagePath)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The decoded bitmap is saved again through
                                    // ObtainImagePathUri.saveImage, and that file, not the raw
                                    // camera file, is the one uploaded.
                                    File file = ObtainImagePathUri.saveImage(mContext, resource);
                                    imagePath = file.getPath();
                                    sendUpdateHead(file);

                                }
                            });
                }
            }
            if (requestCode == 22) {
                if (data != null && data.getData() != null) {
                    final Uri uri = data.getData();
                    if (uri != null) {
                        // Asks the content resolver for the MediaStore DATA column to turn the
                        // returned content Uri into a file path.
                        final String[] pojo = {MediaStore.Images.Media.DATA};
                        final ContentResolver resolver = mContext.getContentResolver();
                        final Cursor cursor = resolver.query(uri, pojo, null, null,
                                null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                final int column_index = cursor
                                        .getColumnIndex(pojo[0]);
                                final String path = cursor
                                        .getString(column_index);
                                if (path != null) {
                                    final File file = new File(path);
                                    // A path that is not a regular file gets a toast and leaves
                                    // imagePath unchanged.
                                    if (!file.isFile()) {
                                        Toast.makeText(mContext,
                                                "没有找到您想要的图片", Toast.LENGTH_SHORT)
                                                .show();
                                        cursor.close();
                                    } else {
                                        this.imagePath = path;
                                        cursor.close();
                                    }
                                }
                            } else {
                                Toast.makeText(mContext,
                                        "没有找到您想要的图片",
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            // Without a cursor the Uri is treated as a file Uri and its path is
                            // used directly.
                            final String path = uri.getPath();
                            final File file = new File(path);
                            if (!file.isFile()) {
                                Toast.makeText(mContext,
                                        "没有找到您想要的图片", Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                this.imagePath = path;
                            }
                            // This branch only records imagePath and returns before the Glide load
                            // below, so no upload starts from it.
                            return;
                        }
                        // Loads imagePath as a bitmap, saves it through saveImage and uploads the
                        // resulting file once Glide delivers it.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(imagePath)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        File file = ObtainImagePathUri.saveImage(mContext, resource);
                                        sendUpdateHead(file);
                                    }
                                });
                    }
                }

            }
        }
    }

    private void sendUpdateHead(File file)
    {
        // The loading indicator is hidden again in both onSuccess and onFail, so every upload ends
        // with it dismissed.
        showLoading();
        if (file.isFile())
        {
            Log.d(TAG, "sendUpdateHead: isFile");
        }
        Map<String,Object> map = new HashMap<>();
        map.put("act","UploadFile");
        map.put("uid",SharePreferenceUtil.getCachedUID());
        map.put("pwd",SharePreferenceUtil.getCachedPWD());
        // The whole file becomes the body of a multipart part named "image" with the file's own
        // name, sent together with the act, uid and pwd map.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
        RetrofitManager.initRetrofit().uploadImg(map,part)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<ImageBean>() {
                    @Override
                    protected void onSuccess(ImageBean data) {

                        hideLoading();
                        SharePreferenceUtil.setHeadImgUrl("http://"+ AppConstant.HOST_IP+data.getUrl());

                        Glide.with(mContext)
                                .load("http://"+ AppConstant.HOST_IP+data.getUrl())
                                .into(touxiang);
                    }

                    @Override
                    protected void onFail(String errMsd) {
                        hideLoading();

                        showToast("上传失败"+errMsd);
                    }
                });

    }

    //拍照
    public void takePhoto() {

        // Both the target file and the camera need external storage, so without it only a toast is
        // shown.
        if (FileHelper.isSdCardExist()) {
            mPath = FileHelper.createAvatarPath("");
            Log.d("ImageDataUtil", "takePhoto: "+mPath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? Uri
                            .fromFile(new File(mPath)) : FileProvider.getUriForFile(mContext,"com.ixlenix.lionkingalarm.fileprovider",new File(mPath))
            );
            try {
                // Request code 14 is what onActivityResult uses to read the picture back from
                // mPath.
                startActivityForResult(intent, 14);
            } catch (Exception e) {
                // Catches the case where no camera activity can handle the Intent, which would
                // otherwise crash the screen.
                Log.i("TAG", e.toString());
                Toast.makeText(mContext, "摄像头尚未准备好", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "暂无外部存储", Toast.LENGTH_SHORT).show();
        }
    }


    //选取本地图片
    public void selectImageFromLocal() {
        if (FileHelper.isSdCardExist()) {
            Intent intent;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
            } else {
                intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            // Request code 22 routes the returned Uri to the gallery branch of onActivityResult.
            startActivityForResult(intent, 22);
        } else {
            Toast.makeText(mContext, "暂无外部存储", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; anything that still runs after this, such as a late Glide
        // or upload callback, would meet null views.
        unbinder.unbind();
    }
}
