/*
 * Tests the login screen's two extras under Robolectric: the host setting screen, whose saved head
 * word builds AppConstant.HOST_IP, and the scan icon, which must have the camera permission before
 * it starts a capture screen for a result. setHost is the shared step: it opens the host screen
 * from the login screen, checks the head the screen shows, types a new head and saves it.
 * AppConstant.HOST_IP and the saved host head are static, shared state, so each test asserts them
 * right after the step that sets them.
 */
package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ixlenix.lionkingalarm.activity.HostSettingActivity;
import com.ixlenix.lionkingalarm.activity.LoginActivity;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The login screen's extras: the host setting and the account scan. */
public class LoginExtrasTest extends AppTestCase {

    /**
     * Opens the host screen, checks that it first shows the head now in use, saves the new one and
     * expects the screen to finish with a toast, so each call also proves what the previous save
     * left behind.
     */
    private static void setHost(LoginActivity login, String shown, String head) {
        login.findViewById(R.id.host_settingRl).performClick();
        HostSettingActivity host = next(login, HostSettingActivity.class);
        assertEquals(shown, text(host, R.id.host_et));
        type(host, R.id.host_et, head);
        host.findViewById(R.id.save_btn).performClick();
        assertTrue(host.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHostSettingNamesTheServerTheAppTalksTo() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("V1.0.0_1", text(login, R.id.versionInfoTv));

        // The head word becomes the first label of the host, so "nowhere" gives
        // "nowhere.alarm-service.example:2018"; the login is then expected to fail there.
        setHost(login, "szh", "nowhere");
        assertEquals("nowhere.alarm-service.example:2018", AppConstant.HOST_IP);
        logIn(login, PLAIN, PLAIN_PWD);
        waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("登录失败"));

        // Saving an empty head falls back to "szh", as the next two assertions show, and the same
        // login then reaches the main screen.
        setHost(login, "nowhere", "");
        assertEquals("szh", SharePreferenceUtil.getHostHead());
        assertEquals("szh.alarm-service.example:2018", AppConstant.HOST_IP);
        logIn(login, PLAIN, PLAIN_PWD);
        next(login, MainActivity.class);
    }

    @Test
    public void theSavedHostIsUsedAgainOnTheNextStart() {
        SharePreferenceUtil.setHostHead("szh");
        // Running the application's onCreate again acts as a new start: HOST_IP must be rebuilt
        // from the saved head.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("szh.alarm-service.example:2018", AppConstant.HOST_IP);
    }

    @Test
    public void aScannedAccountFillsTheLoginOnceTheCameraIsAllowed() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.scan_iv).performClick();
        // Without the camera permission, the first click only shows a toast.
        waitUntil(() -> ShadowToast.showedToast("尚未授权摄像头权限,请在权限设置中打开权限。"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        login.findViewById(R.id.scan_iv).performClick();
        // A one-slot array, because the lambda below may not assign a local variable but may fill
        // an effectively final array.
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> {
            // Drains every activity started for a result and keeps the one aimed at
            // CaptureActivity, so other screens started meanwhile are skipped.
            for (ShadowActivity.IntentForResult r; (r = shadowOf(login).getNextStartedActivityForResult()) != null; ) {
                if (r.intent.getComponent() != null
                        && r.intent.getComponent().getClassName().equals(CaptureActivity.class.getName())) scan[0] = r;
            }
            return scan[0] != null;
        });
        assertEquals(1, scan[0].requestCode);
        // Hands back the capture screen's answer as a "result" extra; the login screen must then
        // fill the account field with it and the password field with "123456".
        shadowOf(login).receiveResult(scan[0].intent, Activity.RESULT_OK, new Intent().putExtra("result", OPERATOR));
        assertEquals(OPERATOR, text(login, R.id.account_edit));
        assertEquals("123456", text(login, R.id.password_edit));
    }
}
