// Stand-in for the P2P camera cloud that com.cydara talks to, which can't be had (see StandInServer and stubs/server/seed.json).
package com.ixlenix.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The camera cloud's account login (Users/LoginCheck.ashx), served under /Users/ on the backend
 * stand-in's address and port. Its accounts are the "cloudusers" table (User, Pwd, UserID and the
 * account's P2P verify codes); each good login opens a new session. The app reaches it through
 * the cloud client's own setting: HttpRegistrant.getInstance().setDomainNames with URL.
 */
public class CloudActs {
    /** The cloud's base URL: a cloud host name that stubs/hosts maps to the stand-in. */
    public static final String URL = "http://api1.primary-api.example:" + StandInServer.PORT + "/";
    static final String WRONG_PASSWORD = "10902003", NO_SUCH_USER = "10902011";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void serve(StandInServer s, HttpExchange ex) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        int code = 200;
        if (ex.getRequestURI().getPath().equals("/Users/LoginCheck.ashx")) {
            login(s, Req.parseQuery(ex.getRequestURI().getRawQuery()), reply);
        } else {
            code = 404;
            reply.put("error_code", "404");
        }
        byte[] body = s.gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** error_code 0 with the account and a new session, or the wrong-password / unknown-user code. */
    private static void login(StandInServer s, Map<String, String> q, Map<String, Object> reply) {
        synchronized (s) {
            Map<String, String> account = s.find("cloudusers", "User", q.get("User"));
            if (account == null || !account.get("Pwd").equals(q.get("Pwd"))) {
                reply.put("error_code", account == null ? NO_SUCH_USER : WRONG_PASSWORD);
                return;
            }
            account.put("SessionID", String.valueOf(RANDOM.nextInt(Integer.MAX_VALUE)));
            account.put("SessionID2", String.valueOf(RANDOM.nextInt(Integer.MAX_VALUE)));
            reply.put("error_code", "0");
            for (String k : new String[]{"UserID", "SessionID", "SessionID2", "P2PVerifyCode1", "P2PVerifyCode2"}) {
                reply.put(k, account.get(k));
            }
        }
    }
}
