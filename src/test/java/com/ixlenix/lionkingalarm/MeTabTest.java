/*
 * Tests the "me" tab and the screens it opens: profile and avatar, user details and dialling,
 * password change, update check, about, settings and logout. openMeTab logs in and keeps the main
 * activity and its UsFragment in the main and us fields, which click and most tests then use, so
 * it must run before them. The tests prepare or read the server's tables and files, the saved
 * preferences, the default EventBus, the JPush alias and tags, notifications and dialogs. The
 * private helpers send a direct login request, fill the password form, read text from the newest
 * dialog, deliver a push message and count registrations.
 */
package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.ixlenix.lionkingalarm.activity.AboutCompanyActivity;
import com.ixlenix.lionkingalarm.activity.LoginActivity;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.PasswordUpdateActivity;
import com.ixlenix.lionkingalarm.activity.SetActivity;
import com.ixlenix.lionkingalarm.activity.UsDetailActivity;
import com.ixlenix.lionkingalarm.event.PasswordChangeEvent;
import com.ixlenix.lionkingalarm.fragment.UsFragment;
import com.ixlenix.lionkingalarm.internet.ResultEntity;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.receiver.JPushReceiver;
import com.ixlenix.lionkingalarm.service.MainService;
import com.ixlenix.lionkingalarm.service.PatrolService;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The "me" tab: profile, details, password change, update check, about, settings and logout. */
public class MeTabTest extends AppTestCase {

    /**
     * Set by openMeTab; null until it runs.
     */
    private MainActivity main;
    private UsFragment us;

    private void openMeTab(String uid, String pwd) {
        main = startLoggedIn(uid, pwd);
        us = fragment(main, UsFragment.class);
    }

    /**
     * Clicks a view inside the "me" tab's layout, so openMeTab must have run first.
     */
    private void click(int id) {
        us.getView().findViewById(id).performClick();
    }

    @Test
    public void theMeTabShowsTheOperatorTheVersionAndTheSavedAvatar() throws Exception {
        // An 8 by 8 red PNG is written to the server's upload files as "me.png", so the head image
        // URL set below returns it.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(server.files().resolve("me.png").toFile())) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The URL is saved before the tab opens, so the tab loads this image when it starts.
        SharePreferenceUtil.setHeadImgUrl("http://" + AppConstant.HOST_IP + "/upload/me.png");
        openMeTab(OPERATOR, OPERATOR_PWD);
        assertEquals(OPERATOR, text(us.getView().findViewById(R.id.name_tv)));
        assertEquals("管理员", text(us.getView().findViewById(R.id.accountTv)));
        assertEquals("V1.0.0_1", text(us.getView().findViewById(R.id.versionNameTv)));
        ImageView avatar = us.getView().findViewById(R.id.touxiang);
        // The image loads asynchronously; checking the centre pixel (4,4) of the 8 by 8 image for
        // red means that some other bitmap shown meanwhile does not pass.
        waitUntil(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(4, 4) == Color.RED);
    }

    @Test
    public void myDetailsShowTheOperatorAndTheirPhoneDialsOnceAllowed() {
        openMeTab(PLAIN, PLAIN_PWD);
        click(R.id.my_data);
        UsDetailActivity detail = next(main, UsDetailActivity.class);
        assertEquals("杭州市西湖区文三路20号", text(detail, R.id.addressTv));
        assertEquals("一组", text(detail, R.id.userTypeTv));
        assertEquals(PLAIN, text(detail, R.id.us_nameTv));
        assertEquals("nick", text(detail, R.id.nicknameTv));

        detail.findViewById(R.id.phoneTv).performClick();
        // Without CALL_PHONE the click only shows a toast.
        waitUntil(() -> ShadowToast.showedToast("您尚未授权拨打电话,请在设置中授权"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Runs the work still queued on the main looper before the second click, which now has the
        // permission.
        shadowOf(detail.getMainLooper()).idle();
        detail.findViewById(R.id.phoneTv).performClick();
        Intent dial;
        // Skips the other started activities until a dial intent is found.
        while ((dial = shadowOf(detail).getNextStartedActivity()) != null && !Intent.ACTION_DIAL.equals(dial.getAction())) {
        }
        assertEquals("tel:13800000003", dial.getDataString());
    }

    /** Receives what the password screen posts. */
    public static class Listener {
        /**
         * The password carried by the last PasswordChangeEvent; null until one arrives.
         */
        String pwd;

        @Subscribe
        public void on(PasswordChangeEvent e) {
            pwd = e.getPwd();
        }
    }

    @Test
    public void changingThePasswordStoresItAndTheNewOneLogsIn() throws Exception {
        openMeTab(PLAIN, PLAIN_PWD);
        click(R.id.my_data);
        UsDetailActivity detail = next(main, UsDetailActivity.class);
        detail.findViewById(R.id.update_rl).performClick();
        PasswordUpdateActivity screen = next(detail, PasswordUpdateActivity.class);
        Listener listener = new Listener();
        // Registered before the form is filled so the event is not missed, and unregistered in
        // finally because the default bus is process-wide and would otherwise keep this listener
        // for later tests.
        EventBus.getDefault().register(listener);
        try {
            fill(screen, PLAIN_PWD, "654321", "654321");
            waitUntil(screen::isFinishing);
            assertEquals("654321", listener.pwd);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertTrue(ShadowToast.showedToast("密码修改成功"));
        assertEquals("654321", SharePreferenceUtil.getCachedPWD());
        // The new password must be kept in three places: the cached preference, the in-memory
        // login bean and the server, where it now logs in with status 0 and the old one gets
        // status 1.
        assertEquals("654321", AppClient.loginBean.getOperpsw());
        assertEquals(0, login(PLAIN, "654321").getStatus());
        assertEquals(1, login(PLAIN, PLAIN_PWD).getStatus());
    }

    /**
     * Builds the GetUserLogin form from uid and pwd and blocks until the first response of the
     * Retrofit call.
     */
    private static ResultEntity<?> login(String uid, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("act", "GetUserLogin");
        map.put("uid", uid);
        map.put("pwd", pwd);
        return RetrofitManager.initRetrofit().login(map).blockingFirst();
    }

    private static void fill(PasswordUpdateActivity screen, String old, String pwd, String again) {
        type(screen, R.id.old_pwdEt, old);
        type(screen, R.id.new_pwdEt, pwd);
        type(screen, R.id.ensure_pwdEt, again);
        // Runs the work the typing queued on the main looper before the save click.
        shadowOf(screen.getMainLooper()).idle();
        screen.findViewById(R.id.saveBt).performClick();
    }

    @Test
    public void aPasswordChangeIsRefusedForAWrongOldPasswordAndForIncompleteInput() {
        // Saves a login and opens the password screen directly, without the main screen.
        saveLogin(PLAIN, PLAIN_PWD);
        PasswordUpdateActivity screen = Robolectric.buildActivity(PasswordUpdateActivity.class).setup().get();
        // The first four refusals are read from the latest toast without waiting, so they are
        // decided before any request; the order is empty old, empty new, empty confirmation, then
        // a mismatch.
        fill(screen, "", "1", "1");
        assertEquals("请填写原密码", ShadowToast.getTextOfLatestToast());
        fill(screen, "x", "", "1");
        assertEquals("请填写新密码", ShadowToast.getTextOfLatestToast());
        fill(screen, "x", "1", "");
        assertEquals("请确认新密码", ShadowToast.getTextOfLatestToast());
        fill(screen, "x", "1", "2");
        assertEquals("密码填写不一致", ShadowToast.getTextOfLatestToast());
        fill(screen, "wrong", "654321", "654321");
        // Only the wrong old password reaches the server, so its toast must be waited for.
        waitUntil(() -> ShadowToast.showedToast("密码修改失败原密码错误"));
        assertFalse(screen.isFinishing());
        // A refused change leaves the cached password as it was.
        assertEquals(PLAIN_PWD, SharePreferenceUtil.getCachedPWD());
    }

    @Test
    public void theUpdateCheckSaysUpToDateOrOffersAndDownloadsTheNewVersion() throws Exception {
        openMeTab(OPERATOR, OPERATOR_PWD);
        click(R.id.update_apk_rl);
        // Without storage permissions the check only shows a toast.
        waitUntil(() -> ShadowToast.showedToast("尚未授权读写权限,请在权限设置中打开权限。"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The server's version equals the app's 1.0.0, so the dialog must say that no update is
        // needed.
        server.update().put("Version", "1.0.0");
        click(R.id.update_apk_rl);
        waitUntil(() -> shownText(R.id.text_tv).equals("当前版本:1.0.0\n已是最新版,无需更新!"));
        // Dismissed so that shownText stops reading this dialog.
        ShadowDialog.getLatestDialog().dismiss();

        server.update().put("Version", "2.0.0");
        Thread.sleep(1100); // ApkUpdate keeps the host's answer for a second
        click(R.id.update_apk_rl);
        waitUntil(() -> shownText(R.id.title_tv).equals("发现新版本2.0.0"));
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn).performClick();
        // Confirming the new version starts the download, shown in a ProgressDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The stand-in's file is no APK of this app: it is downloaded, then refused and deleted.
        waitUntil(() -> ShadowToast.showedToast("安装包校验失败，请重新下载。"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the package is refused, the downloaded file under lionking/app must be gone.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "lionking/app/lionking2.0.0.apk").exists());
    }

    /**
     * Returns "" when there is no dialog, when it is hidden or when it lacks the view, so the
     * waits above can compare strings without null checks.
     */
    private static String shownText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView tv = d == null || !d.isShowing() ? null : d.findViewById(id);
        return tv == null ? "" : text(tv);
    }

    @Test
    public void aboutShowsTheVersion() {
        openMeTab(OPERATOR, OPERATOR_PWD);
        click(R.id.about_rl);
        AboutCompanyActivity about = next(main, AboutCompanyActivity.class);
        // The about screen shows the same version text as the login screen and the tab.
        assertEquals("V1.0.0_1", text(about, R.id.var_tv));
    }

    @Test
    public void theSettingsSwitchPushAndSoundsForThePushReceiver() {
        openMeTab(OPERATOR, OPERATOR_PWD);
        click(R.id.set_rl);
        SetActivity set = next(main, SetActivity.class);
        // Clicking the switch turns the sound3 preference off.
        set.findViewById(R.id.sound3_switch).performClick();
        assertFalse(SharePreferenceUtil.getSound3());

        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        push(app, "3");
        push(app, "4");
        // Two pushes give two notifications; push advances the clock by 1 ms after each, so the
        // ids differ.
        assertEquals(2, shadowOf(nm).getAllNotifications().size());
        for (NotificationChannel c : nm.getNotificationChannels()) {
            // The channel name is the failure message; a channel must have a sound exactly when
            // its name is "火灾消息".
            assertEquals(c.getName().toString(), c.getName().equals("火灾消息"), c.getSound() != null);
        }

        // With push switched off, a further message adds no notification, so the count stays at 2.
        set.findViewById(R.id.push_switch).performClick();
        assertFalse(SharePreferenceUtil.getPushState());
        push(app, "4");
        assertEquals(2, shadowOf(nm).getAllNotifications().size());
    }

    /**
     * Builds a message-received intent with a title, a message and a JSON extra such as
     * {"sound":"3"}, and calls the receiver's onReceive directly on the current thread.
     */
    private static void push(Context app, String sound) {
        Bundle extras = new Bundle();
        extras.putString(JPushInterface.EXTRA_TITLE, "报警");
        extras.putString(JPushInterface.EXTRA_MESSAGE, "滨江大厦配电房 火警");
        extras.putString(JPushInterface.EXTRA_EXTRA, "{\"sound\":\"" + sound + "\"}");
        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtras(extras));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1)); // each notification's id is the time
    }

    @Test
    public void logoutUndoesTheLoginAndOpensTheLoginScreen() {
        openMeTab(PLAIN, PLAIN_PWD);
        Application app = RuntimeEnvironment.getApplication();
        // Waits for the registration row and the alias, so logout has something to undo.
        waitUntil(() -> registrations() == 1 && JPushInterface.getAlias(app) != null);
        // A Tuya login whose callbacks ignore the outcome, so that logout has a user session to
        // clear.
        TuyaHomeSdk.getUserInstance().loginWithPhonePassword("86", "13800000003", "pw", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        assertFalse(JPushInterface.getTags(app).isEmpty());

        click(R.id.exit_btn);
        // The exit button asks first; the confirm button of that dialog logs out.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn).performClick();
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertNull(TuyaHomeSdk.getUserInstance().getUser());
        assertEquals("", SharePreferenceUtil.getCachedPWD());
        assertEquals("", SharePreferenceUtil.getNickname());
        assertEquals("", JPushInterface.getAlias(app));
        assertTrue(JPushInterface.getTags(app).isEmpty());
        // The services must be stopped in this order: MainService, then PatrolService.
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(PatrolService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The registration row is removed asynchronously, so the test waits for the table to
        // empty.
        waitUntil(() -> registrations() == 0);
    }

    /**
     * Counts the "appparams" rows under the server's lock.
     */
    private int registrations() {
        synchronized (server) {
            return server.table("appparams").size();
        }
    }
}
