/*
 * Tests the main screen after a login: its four pager pages and the bottom-bar tabs that select
 * and light them, the double back press that exits, and the work its start does with the phone id
 * and the push alias and tags. Most tests begin with startLoggedIn and then read the activity's
 * views, the server's "appparams" table, or the JPush alias and tags. The static AppConstant.IMEI
 * is cleared before the tests that check it, so a wait can only pass once that test's start writes
 * it.
 */
package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ixlenix.lionkingalarm.activity.MainActivity;
import com.ixlenix.lionkingalarm.fragment.AlarmFragment;
import com.ixlenix.lionkingalarm.fragment.HomePageFragment;
import com.ixlenix.lionkingalarm.fragment.MallFragment;
import com.ixlenix.lionkingalarm.fragment.UsFragment;
import com.ixlenix.lionkingalarm.util.AppConstant;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/** The main screen: its four pages under the bottom bar, back to exit, and the work it does at start. */
public class MainScreenTest extends AppTestCase {

    @Test
    public void eachTabAndSwipeShowsItsPageAndLightsItsTab() {
        MainActivity main = startLoggedIn(OPERATOR, OPERATOR_PWD);
        ViewPager pager = main.findViewById(R.id.main_viewPager);
        // The pager's adapter builds the four pages in a fixed order, which the four instanceof
        // checks pin down.
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) pager.getAdapter();
        assertTrue(pages.getItem(0) instanceof HomePageFragment);
        assertTrue(pages.getItem(1) instanceof AlarmFragment);
        assertTrue(pages.getItem(2) instanceof MallFragment);
        assertTrue(pages.getItem(3) instanceof UsFragment);
        // The screen opens on page 0, so only the home tab's label is lit.
        assertLit(main, R.id.text1);
        // layout3 is the "me" tab (page 3), layout4 the mall (page 2)
        int[][] tabs = {{R.id.layout2, 1, R.id.text2}, {R.id.layout3, 3, R.id.text3},
                {R.id.layout4, 2, R.id.text4}, {R.id.layout1, 0, R.id.text1}};
        // Each row holds the tab's clickable layout, the page it must select and the label that
        // must light; the order visits every tab and ends back on the home tab.
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            // Runs the work the click queued on the main looper before the page and the colour are
            // read.
            ShadowLooper.idleMainLooper();
            assertEquals(tab[1], pager.getCurrentItem());
            assertLit(main, tab[2]);
        }
        // A swipe, made by setting the page directly, must light the mall label just as its tab
        // click does.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertLit(main, R.id.text4);
        // The mall page has no content yet and shows only its empty notice.
        View mall = pages.getItem(2).getView();
        assertEquals("敬请期待", text(mall.findViewById(R.id.emptyTv)));
        assertEquals(View.VISIBLE, mall.findViewById(R.id.date_emptyRl).getVisibility());
    }

    /**
     * Reads the primary colour and asserts, for all four tab labels, that a label has it exactly
     * when it is litText, so one lit label and three unlit ones pass and any other mix fails.
     */
    private static void assertLit(MainActivity main, int litText) {
        int lit = ContextCompat.getColor(main, R.color.colorPrimary);
        for (int id : new int[]{R.id.text1, R.id.text2, R.id.text3, R.id.text4})
            assertEquals(id == litText, ((TextView) main.findViewById(id)).getCurrentTextColor() == lit);
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() throws InterruptedException {
        MainActivity main = startLoggedIn(PLAIN, PLAIN_PWD);
        // The first press only shows the warning toast.
        pressBack(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // the screen times the presses by the wall clock
        // Cleared so the check below sees only what the next press shows; after 2.1 s, more than
        // the two-second window, that press counts as a first press again and must warn without
        // finishing.
        ShadowToast.reset();
        pressBack(main);
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // This press comes within two seconds of the previous one, so the screen finishes.
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    private static void pressBack(MainActivity main) {
        // A down and an up event, as a real key press sends.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void withThePhonePermissionTheStartKeepsThePhoneIdAndRegistersItWithTheNickname() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Cleared so the wait below passes only once this start writes the phone id.
        AppConstant.IMEI = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, toMain(PLAIN, PLAIN_PWD));
        // The device id is set on the controller's activity before setup(), so it is already in
        // place when the activity is created.
        shadowOf(controller.get().getSystemService(TelephonyManager.class)).setDeviceId("860000000000017");
        controller.setup();
        waitUntil(() -> "860000000000017".equals(AppConstant.IMEI));
        // The registration row appears only after an asynchronous request, so the test waits for
        // it before reading its Openid and Memo.
        waitUntil(() -> registration(PLAIN) != null);
        assertEquals("860000000000017", registration(PLAIN).get("Openid"));
        assertEquals("nick", registration(PLAIN).get("Memo"));
        assertFalse(ShadowToast.showedToast("尚未授权获取手机标识权限,将无法进行部分功能"));
    }

    @Test
    public void withoutThePhonePermissionTheStartSaysSo() {
        // No phone permission is granted in this test, so the start must warn and leave IMEI null.
        AppConstant.IMEI = null;
        startLoggedIn(PLAIN, PLAIN_PWD);
        waitUntil(() -> ShadowToast.showedToast("尚未授权获取手机标识权限,将无法进行部分功能"));
        assertEquals(null, AppConstant.IMEI);
    }

    /**
     * Returns the first "appparams" row whose Logname equals uid, or null if none does; it holds
     * the server's lock while walking the table, as the other table reads here do.
     */
    private Map<String, String> registration(String uid) {
        synchronized (server) {
            for (Map<String, String> row : server.table("appparams"))
                if (row.get("Logname").equals(uid)) return row;
        }
        return null;
    }

    @Test
    public void pushAliasAndTagsFollowTheOperatorAndItsCustomers() {
        // the host as the host setting screen saves it
        SharePreferenceUtil.setHostHead("szh");
        // Set directly to what the host screen builds from "szh", since only the saved head is set
        // here.
        AppConstant.HOST_IP = "szh.alarm-service.example:2018";
        MainActivity main = startLoggedIn(ADMIN, ADMIN_PWD);
        // The alias is head + "_u_" + uid, so "szh" and "admin" give "szh_u_admin"; the tags are
        // head + "_d_" + each device number plus head + "_utype_" + the user type.
        assertEquals("szh_u_admin", JPushInterface.getAlias(main));
        assertEquals(set("szh_utype_1"), JPushInterface.getTags(main));

        main = startLoggedIn(PLAIN, PLAIN_PWD);
        // Copies for the lambda, since main is reassigned and so is not effectively final.
        MainActivity plain = main;
        // The previous login's alias stays set until this start replaces it, so the test waits for
        // the new alias before reading the tags.
        waitUntil(() -> "szh_u_zhangsan".equals(JPushInterface.getAlias(plain)));
        assertEquals(set("szh_d_10001", "szh_d_10003", "szh_d_10004", "szh_d_10006", "szh_utype_2"),
                JPushInterface.getTags(main));

        main = startLoggedIn(OPERATOR, OPERATOR_PWD);
        MainActivity operator = main;
        waitUntil(() -> "szh_u_admin01".equals(JPushInterface.getAlias(operator)));
        assertEquals(set("szh_d_10001", "szh_d_10002", "szh_d_10003", "szh_d_10004", "szh_d_10005", "szh_d_10006",
                "szh_d_10007", "szh_utype_1"), JPushInterface.getTags(main));
    }

    private static HashSet<String> set(String... tags) {
        return new HashSet<>(Arrays.asList(tags));
    }
}
