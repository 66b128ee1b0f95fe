/*
 * Tests the P2P camera cloud login that runs when the main screen starts. cloudAt sets the host
 * list that HttpRegistrant tries, and account reads the "Account" preferences where a successful
 * login leaves its session. The tests change the server's "cloudusers" table to force refusals,
 * and one of them puts an unreachable host into the list to check the move to the next host. Each
 * expected outcome is either the saved session plus a started MainService, or a toast with nothing
 * saved.
 */
package com.ixlenix.lionkingalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydara.http.HttpRegistrant;
import com.ixlenix.lionkingalarm.service.MainService;
import com.ixlenix.standin.CloudActs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * The P2P camera cloud login that the main screen makes at start: its session saved in the
 * "Account" preferences and the P2P service started, the cloud's refusals, and the move to the
 * next host when one can't be reached.
 */
public class P2pLoginTest extends AppTestCase {
    /** A cloud host on a port where nothing listens. */
    private static final String DEAD = "http://api1.primary-api.example:1/";

    /**
     * Replaces the host list with a resizable copy of the URLs, kept in the given order.
     */
    private static void cloudAt(String... urls) {
        HttpRegistrant.getInstance().setDomainNames(new ArrayList<>(Arrays.asList(urls)));
    }

    /**
     * The private "Account" preferences, which hold the session values after a successful cloud
     * login.
     */
    private static SharedPreferences account() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Account", Context.MODE_PRIVATE);
    }

    @Test
    public void startUpSavesTheCloudSessionAndStartsTheP2pService() {
        startLoggedIn(PLAIN, PLAIN_PWD);
        // The cloud login is asynchronous, so the test waits for the session id before reading the
        // other values.
        waitUntil(() -> account().contains("sessionId"));
        Map<String, String> cloud;
        synchronized (server) {
            // The first cloud user's row supplies each value that the preferences must now hold.
            cloud = server.table("cloudusers").get(0);
        }
        assertEquals(cloud.get("SessionID"), account().getString("sessionId", null));
        assertEquals(cloud.get("SessionID2"), account().getString("sessionId2", null));
        assertEquals(cloud.get("UserID"), account().getString("userId", null));
        // The verify codes are strings in the table and ints in the preferences, hence the parse.
        assertEquals(Integer.parseInt(cloud.get("P2PVerifyCode1")), account().getInt("code1", 0));
        assertEquals(Integer.parseInt(cloud.get("P2PVerifyCode2")), account().getInt("code2", 0));
        assertEquals(MainService.class.getName(), nextStartedService().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordAndUnknownUserAreToldApartAndSaveNothing() {
        synchronized (server) {
            // Changing the stored password makes the cloud refuse the login as a wrong password.
            server.table("cloudusers").get(0).put("Pwd", "changed");
        }
        startLoggedIn(PLAIN, PLAIN_PWD);
        waitUntil(() -> ShadowToast.showedToast("监控服务密码错误"));
        synchronized (server) {
            // With no cloud user left, the refusal becomes "user does not exist", a different
            // toast from the wrong password.
            server.table("cloudusers").clear();
        }
        startLoggedIn(PLAIN, PLAIN_PWD);
        waitUntil(() -> ShadowToast.showedToast("监控服务用户不存在"));
        // Neither refused start saved a session or started a service.
        assertFalse(account().contains("sessionId"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void anUnreachableHostGivesWayToTheNextAndNoneLeftIsANetworkError() {
        // Outside zh-CN the last host is tried first.
        cloudAt(CloudActs.URL, DEAD);
        // DEAD, listed last, is tried first; it cannot be reached, so the login moves on to
        // CloudActs.URL and saves a session.
        startLoggedIn(PLAIN, PLAIN_PWD);
        waitUntil(() -> account().contains("sessionId"));
        cloudAt(DEAD);
        startLoggedIn(PLAIN, PLAIN_PWD);
        // With only DEAD listed, no host is left to try and the error toast carries the network
        // error code.
        waitUntil(() -> ShadowToast.showedToast("onError:30401003"));
    }
}
