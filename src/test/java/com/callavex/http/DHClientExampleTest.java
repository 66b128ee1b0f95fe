/*
 * Checks that a login sent through the DH client carries the fields it registers. The test starts
 * a local HTTP server that answers each request with a JSON object holding the request path and
 * every decoded form field. It then points DHRegistrant at that server and sends DHService.login
 * through DHSender with a DHProgressSubscriber. The main looper is idled until the listener
 * records a reply or an error, and the echoed fields are then checked.
 */
package com.callavex.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.callavex.http.service.DHService;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * The doorbell and lock client as a program uses it (nothing in this app does): DHRegistrant gives
 * DHSender the server and the common fields, a DHService call goes through DHProgressSubscriber to
 * a DHSubscriberListener. The server is a small stand-in endpoint that answers with the path and
 * the form fields it was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DHClientExampleTest {

    @Test
    public void loginRequestCarriesTheCommonFields() throws Exception {
        // The address can be changed with the system property standin.address and defaults to the
        // loopback address.
        InetAddress address = InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1"));
        // Port 0 lets the system choose a free port, which is read back when the URL is built.
        HttpServer endpoint = HttpServer.create(new InetSocketAddress(address, 0), 0);
        endpoint.createContext("/", ex -> {
            JsonObject echo = new JsonObject();
            echo.addProperty("path", ex.getRequestURI().getPath());
            for (String pair : read(ex.getRequestBody()).split("&")) {
                // The limit of 2 keeps any '=' inside a value as part of that value.
                String[] kv = pair.split("=", 2);
                echo.addProperty(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            byte[] body = echo.toString().getBytes(StandardCharsets.UTF_8);
            // The length is given in bytes, not characters, so multi-byte UTF-8 text in the echo
            // is still sent in full.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        endpoint.start();
        try {
            String url = "http://" + address.getHostAddress() + ":" + endpoint.getAddress().getPort() + "/";
            DHRegistrant.getInstance().init(RuntimeEnvironment.getApplication(), "1.2.0", address.getHostAddress(), url, url, url);

            // One-element arrays let the anonymous listener store results, because it can only
            // capture effectively final locals.
            Object[] reply = new Object[1];
            boolean[] started = new boolean[1];
            DHSender.getInstance().toSubscribe(
                    DHSender.getInstance().getOrdinaryRetrofit().create(DHService.class).login("door1", "pw1", "tk1"),
                    new DHProgressSubscriber<>(new DHSubscriberListener<JsonObject>() {
                        @Override
                        public void onStart() {
                            started[0] = true;
                        }

                        @Override
                        public void onNext(JsonObject json) {
                            reply[0] = json;
                        }

                        @Override
                        public void onError(Throwable e) {
                            reply[0] = e;
                        }
                    }, true));
            // Polls every 10 ms for up to 15 s. Each pass idles the main looper, where Robolectric
            // holds posted work until it is run, so callbacks queued there get delivered.
            for (long end = System.currentTimeMillis() + 15000; reply[0] == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idle();
            }

            // If the call failed, reply holds a Throwable and this cast throws ClassCastException.
            // If nothing arrived within 15 s, reply is null and the next assertion fails with a
            // NullPointerException.
            JsonObject sent = (JsonObject) reply[0];
            assertTrue(started[0]);
            // The test expects the account to be sent as faccount, the version given to init as
            // fappversion, and the address given to init as fipaddr.
            assertEquals("/user/login", sent.get("path").getAsString());
            assertEquals("door1", sent.get("faccount").getAsString());
            assertEquals("1.2.0", sent.get("fappversion").getAsString());
            assertEquals(address.getHostAddress(), sent.get("fipaddr").getAsString());
            // No session id has been saved at this point, so none is expected in the form.
            assertFalse(sent.has("fsessionid"));
        } finally {
            // Stops the server at once, even if a check failed.
            endpoint.stop(0);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
