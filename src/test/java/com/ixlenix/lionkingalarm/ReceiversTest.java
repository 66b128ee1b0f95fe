/*
 * Sends broadcasts to the Robolectric application and checks what the app's receivers and the
 * patrol service do with them: notifications left in NotificationManager, activities and services
 * the shadow application records as started, and toasts. push() builds a JPush custom message with
 * a fixed title and text and a given extras JSON. only() asserts that exactly one notification is
 * active and returns it. Most tests idle the main looper after a broadcast so that work the
 * receivers post there has finished before the assertions.
 */
package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.echosoft.gcd10000.core.global.DevicesManage;
import com.ixlenix.lionkingalarm.activity.AlarmListActivity;
import com.ixlenix.lionkingalarm.activity.LoginActivity;
import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.activity.SplashActivity;
import com.ixlenix.lionkingalarm.service.PatrolService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The push, boot, notification-tap and camera-state receivers. */
public class ReceiversTest extends AppTestCase {

    /**
     * JUnit runs each test on a new instance, so these are fetched again for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Test
    public void aPushedAlarmRingsOnItsSoundsChannelAndItsTapOpensTheAlarmList() throws Exception {
        saveLogin(PLAIN, PLAIN_PWD);
        // The extras' "sound":"3" selects notification channel "3" and the raw resource sound3,
        // while the push title and message become the notification's title and text.
        app.sendBroadcast(push("{\"sound\":\"3\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        Notification alarm = only();
        assertEquals("3", alarm.getChannelId());
        assertEquals("华联商场", alarm.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("1防区火警", alarm.extras.getString(Notification.EXTRA_TEXT));
        NotificationChannel channel = notifications.getNotificationChannel("3");
        assertEquals("报警消息", channel.getName());
        assertEquals(Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.sound3), channel.getSound());
        assertTrue(shadowOf(alarm.contentIntent).isImmutable());

        alarm.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmListActivity.class.getName(), tap.getComponent().getClassName());
        // The tap's intent is replayed into a real AlarmListActivity, which must be able to load
        // the alarm list from it.
        AlarmListActivity alarms = Robolectric.buildActivity(AlarmListActivity.class, tap).setup().get();
        RecyclerView list = rv(alarms);
        waitUntil(() -> list.getAdapter().getItemCount() >= 10);

        // JPush reports the notification opened: the app's notifications are cleared.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications.getActiveNotifications().length);
    }

    @Test
    public void withNoSavedLoginAPushWithoutSoundRingsTheDefaultAndOpensTheLoginScreen() throws Exception {
        // With no saved login and no "sound" key, the alarm falls back to channel "0" with sound0,
        // and its tap leads to the login screen instead of the alarm list.
        app.sendBroadcast(push("{}"));
        shadowOf(Looper.getMainLooper()).idle();

        Notification alarm = only();
        assertEquals("0", alarm.getChannelId());
        assertEquals(Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.sound0),
                notifications.getNotificationChannel("0").getSound());
        alarm.contentIntent.send();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bootWithASavedLoginRestartsTheServiceOfAnOpenPatrol() {
        saveLogin(OPERATOR, OPERATOR_PWD);
        // Adds the open patrol row under the server's lock, as the other table edits in these
        // tests do.
        synchronized (server) {
            server.table("patrols").add(PatrolTest.openPatrolRow(OPERATOR, "2025-06-01 08:00:00"));
        }
        // A single open patrol for the saved operator is enough for boot to restart PatrolService.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(PatrolService.class.getName(), nextStartedService().getComponent().getClassName());
    }

    @Test
    public void bootWithNoOpenPatrolStartsNoService() {
        saveLogin(OPERATOR, OPERATOR_PWD);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Nothing signals that the check has ended, so the test lets two seconds of wall-clock
        // time pass for any asynchronous lookup to finish before asserting that no service was
        // started.
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void thePatrolNotificationsTapStartsTheAppOrBringsItsRunningTaskToTheFront() throws Exception {
        // The notification that PatrolService set as its foreground notification once set up.
        Notification patrolling = shadowOf(Robolectric.setupService(PatrolService.class)).getLastForegroundNotification();
        patrolling.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // With no running task reported, the tap starts SplashActivity.
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());

        // A task whose top activity is MainActivity is now reported as running, so the same tap
        // must bring that task forward without starting any activity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.id = 7;
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        patrolling.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theCameraSdksOfflineStateShowsTheOfflineToast() {
        DevicesManage camera = DevicesManage.getInstance();
        camera.initContext(app);
        // The SDK's status check with an empty id must raise the offline toast once the main
        // looper runs; with "CAM-1" it must raise none.
        camera.checkStatus("");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("设备离线，无法进行操作"));

        // Clears the recorded toasts so the count below reflects only the second check.
        ShadowToast.reset();
        camera.checkStatus("CAM-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** A custom message as JPush broadcasts it: title, text and the extras JSON. */
    private Intent push(String extras) {
        // The category is the app's package, and the title, message and extras carry the fields
        // the notification is built from.
        return new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_TITLE, "华联商场")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "1防区火警")
                .putExtra(JPushInterface.EXTRA_EXTRA, extras);
    }

    private Notification only() {
        // Fails when no notification or more than one is active, so callers know the one returned
        // is the alarm.
        assertEquals(1, notifications.getActiveNotifications().length);
        return notifications.getActiveNotifications()[0].getNotification();
    }
}
