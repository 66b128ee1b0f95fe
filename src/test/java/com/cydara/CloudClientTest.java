/*
 * Runs HttpResultFunc on results parsed from JSON by Gson and checks what it does with them: which
 * error codes it throws, which it passes on, and what it saves in SharedPrefreUtils for login,
 * error 23 and logout. A separate test builds a little-endian visitor-permission packet by hand
 * and checks how VisitorPermision reads it, changes it and writes it back. The tests share one
 * Robolectric application, and they read saved values through the same keys HttpRegistrant
 * defines.
 */
package com.cydara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.cydara.entity.HttpResult;
import com.cydara.entity.LoginResult;
import com.cydara.http.HttpMethods;
import com.cydara.http.HttpRegistrant;
import com.cydara.http.ServiceHub;
import com.cydara.subscribers.HttpResultFunc;
import com.cydara.utils.ApiException;
import com.cydara.utils.SharedPrefreUtils;
import com.google.gson.Gson;
import com.p2p.core.permission.Permission;
import com.p2p.core.permission.VisitorPermision;
import com.p2p.core.utils.MyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The rules the camera cloud's client and the p2p core apply to what comes back: HttpResultFunc's
 * error codes and login bookkeeping, and a visitor-permission packet read by VisitorPermision.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudClientTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Parses json into the given result type and passes it through HttpResultFunc for the given
     * call type. The call's return value or exception comes back to the caller unchanged.
     */
    private static <T extends HttpResult> T apply(int type, String json, Class<T> result) throws Exception {
        return new HttpResultFunc<T>(type).apply(new Gson().fromJson(json, result));
    }

    private String saved(String key) {
        return SharedPrefreUtils.getInstance().getStringData(app, key);
    }

    private boolean toLogin() {
        return SharedPrefreUtils.getInstance().getBooleanData(app, HttpRegistrant.IS_TO_LOGIN);
    }

    @Test
    public void resendCodesThrowTheCodeAndRetireTheLineOtherCodesPassOn() throws Exception {
        // Two domain names give the ServiceHub a second line to move to, so the assertion after
        // the 999 error can see the path change.
        HttpRegistrant.getInstance().setDomainNames(new ArrayList<>(Arrays.asList("http://a.example/", "http://b.example/")));
        ServiceHub hub = HttpMethods.getInstance().getServiceHub();
        String line = hub.getNextPath();
        try {
            apply(HttpResultFunc.TYPE_ORDINARY, "{\"error_code\":\"999\"}", HttpResult.class);
            fail("999 asks for another line");
        } catch (ApiException e) {
            assertEquals("999", e.getMessage());
        }
        // The next path after the 999 error has to differ from the one taken before it.
        assertNotEquals(line, hub.getNextPath());
        HttpResult refused = new Gson().fromJson("{\"error_code\":\"10902003\"}", HttpResult.class);
        // Code 10902003 on a login is expected to come back as the very same object instead of
        // being thrown, and no session id is expected to be saved.
        assertSame(refused, new HttpResultFunc<>(HttpResultFunc.TYPE_LOGIN).apply(refused));
        assertEquals("", saved(HttpRegistrant.HTTP_SESSIONID));
    }

    @Test
    public void loginSavesTheSessionAndTokenLogoutOr23AskForANewLogin() throws Exception {
        // The expected token matches UserID 1, SessionID 255, P2PVerifyCode1 16 and P2PVerifyCode2
        // -1, each written as eight hex digits, with -1 as ffffffff.
        apply(HttpResultFunc.TYPE_LOGIN, "{\"error_code\":\"0\",\"UserID\":\"1\",\"SessionID\":\"255\","
                + "\"P2PVerifyCode1\":\"16\",\"P2PVerifyCode2\":\"-1\"}", LoginResult.class);
        assertEquals("1", saved(HttpRegistrant.HTTP_USERID));
        assertEquals("255", saved(HttpRegistrant.HTTP_SESSIONID));
        assertTrue(toLogin());
        assertEquals("00000001000000ff00000010ffffffff", HttpRegistrant.getInstance().getVasToken());
        // Error 23 on an ordinary call clears the flag that login set.
        apply(HttpResultFunc.TYPE_ORDINARY, "{\"error_code\":\"23\"}", HttpResult.class);
        assertFalse(toLogin());
        // A login without the P2P codes clears the token; a logout ends the login whatever its code.
        apply(HttpResultFunc.TYPE_LOGIN, "{\"error_code\":\"0\",\"UserID\":\"2\",\"SessionID\":\"3\"}", LoginResult.class);
        assertEquals("", HttpRegistrant.getInstance().getVasToken());
        assertTrue(toLogin());
        apply(HttpResultFunc.TYPE_LOGOUT, "{\"error_code\":\"0\"}", HttpResult.class);
        assertFalse(toLogin());
    }

    @Test
    public void visitorPermissionPacketIsReadAndWrittenBack() {
        // Header of 20 bytes (result at 3, visitor count at 5, support bits at 12), then 12-byte
        // visitor records (id, permission bits); the count promises a third record the packet lacks.
        ByteBuffer packet = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // A result of 1 is written at byte 3 and a visitor count of 3 at byte 5, and the device's
        // support bits at byte 12 mark only video.
        packet.put(3, (byte) 1).put(5, (byte) 3).putLong(12, 1 << Permission.GUESS_AUTHORITIES_GET_VIDEO);
        // The first record gives visitor 258 only the alarm bit.
        packet.putInt(20, 258).putLong(24, 1 << Permission.GUESS_AUTHORITIES_REVEIVE_DEVICE_ALARM);
        // The second record gives visitor 7 no bits at all. The 44 bytes hold the 20-byte header
        // plus two 12-byte records, so the third visitor the count promises has no data.
        packet.putInt(32, 7).putLong(36, 0);
        VisitorPermision p = new VisitorPermision("dev1", packet.array());
        assertEquals(1, p.getResult());
        assertTrue(p.isSupport(Permission.GUESS_AUTHORITIES_GET_VIDEO));
        assertFalse(p.isSupport(Permission.GUESS_AUTHORITIES_REVEIVE_DEVICE_ALARM));
        // Only the two records that fit in the packet are read.
        assertEquals(2, p.getVistors().size());

        // Visitor 258 is looked up by the text "0258".
        VisitorPermision.Visitor v = p.getVistor("0258");
        assertEquals(1, v.getStatus(Permission.GUESS_AUTHORITIES_REVEIVE_DEVICE_ALARM));
        assertEquals(0, v.getStatus(Permission.GUESS_AUTHORITIES_GET_VIDEO));
        v.setStatus(Permission.GUESS_AUTHORITIES_GET_VIDEO, 1);
        v.setStatus(Permission.GUESS_AUTHORITIES_REVEIVE_DEVICE_ALARM, 0);
        // After the two changes, only the video bit is left in the permission.
        assertEquals(1L << Permission.GUESS_AUTHORITIES_GET_VIDEO, v.getPermission());
        // The record written back holds the new permission as a long starting at byte 4, after the
        // 4-byte id.
        assertEquals(v.getPermission(), MyUtils.byteArrayTolong(v.getVisitorData(), 4));
        // A visitor with no permission, and one not in the packet, get the default 13.
        assertEquals(13L, p.getVistor("07").getPermission());
        assertEquals(13L, p.getVistor("099").getPermission());
    }
}
