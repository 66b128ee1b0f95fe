/*
 * Checks a remote version record and, if it differs from the installed version name, offers an
 * upgrade that either downloads the APK or opens a link. The constructor asks for storage
 * permissions right away. If they are granted, a GET request's JSON is parsed into the shared
 * version field by startSend. Choosing to upgrade with Type "0" calls downLoadApk, whose startDown
 * callback shows progress and passes the file to installApk. installApk starts the system
 * installer only after hasMatchingSignature confirms that the archive's package name and signer
 * set match the running app. Manual mode (type 1) also shows loading, up-to-date and
 * network-failure dialogs; automatic mode shows only the upgrade offer.
 */
package com.ixlenix.lionkingalarm.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ixlenix.dialoglib.DialogCreator;
import com.ixlenix.lionkingalarm.bean.Version;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class ApkUpdate {

    private Context ct;
    private HttpUtils http;
    private HttpHandler<?> handler;
    private com.ixlenix.lionkingalarm.bean.Version version;
    private ProgressDialog pd;
    private int type;//0:自动升级 1：手动升级

    /*
     * 构造方法
     */
    public ApkUpdate(Context ct, int type) {
        this.ct = ct;
        this.type = type;
        http = new HttpUtils();
        // Cached GET responses expire after 1000 ms, so a second check made more than a second
        // later goes back to the server.
        http.configCurrentHttpCacheExpiry(1000 * 1);
        initData();
    }

    private void initData() {
        // The context must be an Activity, or this cast throws while the object is still being
        // built.
        RxPermissions rxPermissions = new RxPermissions((Activity) ct);
        rxPermissions.request(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    // RxPermissions emits a single boolean for the whole request, true only when
                    // both permissions were granted.
                    if (granted) {
                        String url = "http://appmanage.vendor.example/api/default.aspx?appid=YOUR_APP_ID";
                        http.send(HttpRequest.HttpMethod.GET, url, new startSend());
                    } else {
                        ShowUtils.showToast(ct, "尚未授权读写权限,请在权限设置中打开权限。");
                    }
                });
    }

    /**
     * Callback for the version check; it stores the parsed result in the outer version field,
     * which the download path reads later.
     */
    public class startSend extends RequestCallBack<String> {

        private Dialog dialog;
        private Dialog loadingDialog;

        @Override
        public void onStart() {
            // Only a manual check shows a loading dialog; onSuccess and onFailure dismiss it when
            // it exists.
            if (type == 1) {
                loadingDialog = DialogCreator.createLoadingDialog(ct,
                        "正在检测，请稍候……");
                loadingDialog.show();
            }
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
        }

        @Override
        public void onSuccess(ResponseInfo<String> arg0) {
            // Any exception here, such as malformed JSON or a missing Version field, ends the
            // check with no dialog at all; the loading dialog is dismissed first so it never stays
            // on screen.
            try {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                Gson gson = new Gson();
                version = gson.fromJson(arg0.result, Version.class);
                // This tests plain string inequality, not ordering, so a server version of "1.0.2"
                // against an installed "1.0.3" still brings up the upgrade offer.
                if (!version.Version.equals(Tools.getVersionName(ct))) {
                    dialog = DialogCreator.createBaseButtonDialog(ct, "发现新版本"
                                    + version.Version, version.Description, "现在升级",
                            view -> {
                                dialog.cancel();
                                // Type "0" downloads and installs the APK here, and Type "1" hands
                                // the Url to whatever app handles ACTION_VIEW; any other Type just
                                // closes the dialog.
                                if (version.Type.equals("0")) {
                                    downLoadApk();
                                } else if (version.Type.equals("1")) {
                                    Uri uri = Uri.parse(version.Url);
                                    Intent ints = new Intent(Intent.ACTION_VIEW, uri);
                                    ct.startActivity(ints);
                                }
                            });
                    dialog.show();
                } else {
                    // Automatic checks say nothing when already up to date.
                    if (type == 1) {
                        String msg = "当前版本:" + Tools.getVersionName(ct)
                                + "\n" + "已是最新版,无需更新!";
                        dialog = DialogCreator
                                .createBaseDialog(ct, "软件更新", msg,
                                        view -> dialog.cancel());
                        dialog.show();
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(HttpException arg0, String arg1) {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            if (type == 1) {
                dialog = DialogCreator.createBaseDialog(ct,
                        "软件更新", "网络连接失败！",
                        view -> dialog.cancel());
                dialog.show();
            }
        }

    }

    /**
     * 文件下载
     */
    public void downLoadApk() {
        // Replaces the checker's HttpUtils with a fresh one set to the same one-second cache
        // expiry.
        http = new HttpUtils();
        http.configCurrentHttpCacheExpiry(1000 * 1);
        // The target is built from the version string, so version "2.1" is saved as
        // lionking2.1.apk under the lionking/app folder of the SD path. The two true flags are
        // xUtils' autoResume and autoRename, and the returned handler is kept so the Cancel button
        // can stop the transfer.
        handler = http.download(version.Url, Tools.getSDPath() + "/lionking/app/lionking" + version.Version + ".apk", true,
                true, new startDown());
    }

    public class startDown extends RequestCallBack<File> {
        @SuppressLint("NewApi")
        @Override
        public void onStart() {
            pd = new ProgressDialog(ct);
            pd.setCancelable(false);// 不可通过返回键取消
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Both numbers are whole megabytes, because onLoading divides the byte counts before
            // setting them.
            pd.setProgressNumberFormat("%1d MB/%2d MB");
            pd.setMessage("正在下载更新");
            // Cancelling stops the transfer and then deletes the partial file, so the next attempt
            // starts from zero instead of resuming. The result of the delete is only logged.
            pd.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
                handler.cancel(false);
                boolean tag = new File(Tools.getSDPath() + "/lionking/app/lionking" + version.Version
                        + ".apk").delete();
                Log.d("LionCloudVideo", "onStart: " + tag);
            });
            pd.show();
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
            // The cast applies to total before the divisions, so 5,242,880 bytes gives 5; a file
            // under 1 MB shows as 0 MB until the end.
            pd.setMax((int) total / 1024 / 1024);
            pd.setProgress((int) current / 1024 / 1024);
        }

        @Override
        public void onSuccess(ResponseInfo<File> arg0) {
            pd.dismiss();
            installApk(arg0.result.getAbsoluteFile().toString());
        }

        @Override
        public void onFailure(HttpException arg0, String arg1) {
            pd.dismiss();
            // 目标文件已存在时视为下载完成，直接安装
            if (arg1.equals("maybe the file has downloaded completely")) {
                installApk(Tools.getSDPath() + "/lionking/app/lionking" + version.Version
                        + ".apk");
            }

        }

    }

    private void installApk(String filepath) {
        File apkfile = new File(filepath);
        // An archive that fails the signer check is deleted so it is not reused, and nothing is
        // launched.
        if (!hasMatchingSignature(apkfile)) {
            boolean tag = apkfile.delete();
            Log.d("LionCloudVideo", "installApk: signature mismatch, deleted " + tag);
            ShowUtils.showToast(ct, "安装包校验失败，请重新下载。");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //判断是否是AndroidN以及更高的版本
            Uri contentUri = FileProvider.getUriForFile(ct, "com.ixlenix.lionkingalarm.fileprovider", apkfile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ct.startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    private boolean hasMatchingSignature(File apkfile) {
        try {
            PackageManager pm = ct.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkfile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(ct.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            if (!ct.getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
