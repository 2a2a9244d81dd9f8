/*
 * Exercises OkHttpHelper's async form and string posts, its blocking post delegate and its bitmap
 * upload delegate against an in-process HttpServer on a free local port. The server records each
 * request body and Content-Type under its path in received. It answers {"res":"1"} every time,
 * with status 500 for /fail and 200 otherwise. Outcome records which ResultCallback methods ran,
 * and await drains the main looper until done is set so callbacks delivered through it can run.
 */
package com.peltavel.baselib.connect.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkHttpHelperTest {
    private HttpServer server;
    private String base;
    /**
     * Keys are the request path for the body, and the path plus ":type" for the Content-Type
     * header.
     */
    private final Map<String, String> received = new HashMap<>();

    /**
     * Target type for the parsed answer; its res field matches the server's body.
     */
    static class Result {
        String res;
    }

    /**
     * Tests create anonymous subclasses, which keep the concrete type argument in their generic
     * superclass, where reflection can read it.
     */
    static class Outcome<T> extends OkHttpHelper.ResultCallback<T> {
        boolean before;
        T response;
        Exception error;
        /**
         * Set by onError or onResponse; await polls it.
         */
        boolean done;

        @Override
        public void onBefore(Request request) {
            before = true;
        }

        @Override
        public void onError(Request request, Exception e) {
            error = e;
            done = true;
        }

        @Override
        public void onResponse(T response) {
            this.response = response;
            done = true;
        }
    }

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            received.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            received.put(path + ":type", exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = "{\"res\":\"1\"}".getBytes(StandardCharsets.UTF_8);
            // The length is sent with the headers, and the same body follows for success and
            // failure.
            exchange.sendResponseHeaders(path.equals("/fail") ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void await(Outcome<?> outcome) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before giving up.
        for (int i = 0; i < 500 && !outcome.done; i++) {
            Thread.sleep(10);
            // Idling the paused main looper runs whatever callback was queued on it; under
            // Robolectric it would not run otherwise.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no callback", outcome.done);
    }

    @Test
    public void formPostParsesTheAnswerIntoTheCallbacksType() throws Exception {
        Outcome<Result> outcome = new Outcome<Result>() {
        };
        Map<String, String> params = new HashMap<>();
        params.put("status", "2");
        OkHttpHelper.postAsyn(base + "/update", params, outcome);
        await(outcome);
        assertTrue(outcome.before);
        assertEquals("1", outcome.response.res);
        // The map arrives as a form-encoded body.
        assertEquals("status=2", received.get("/update"));
    }

    @Test
    public void stringPostSendsJsonAndHandsBackTheRawBody() throws Exception {
        Outcome<String> outcome = new Outcome<String>() {
        };
        OkHttpHelper.postAsyn(base + "/path", "{\"a\":1}", outcome);
        await(outcome);
        assertEquals("{\"res\":\"1\"}", outcome.response);
        assertEquals("{\"a\":1}", received.get("/path"));
        // startsWith allows a charset suffix after the media type.
        assertTrue(received.get("/path:type").startsWith("application/json"));
    }

    @Test
    public void serverErrorGoesToOnError() throws Exception {
        Outcome<String> outcome = new Outcome<String>() {
        };
        OkHttpHelper.postAsyn(base + "/fail", new HashMap<>(), outcome);
        await(outcome);
        assertNull(outcome.response);
        // A 500 answer goes to onError, with the status in the exception message.
        assertTrue(outcome.error.getMessage().contains("500"));
    }

    @Test
    public void blockingPostReturnsTheResponse() throws Exception {
        // try-with-resources closes the Response, which holds the connection.
        try (Response response = OkHttpHelper.getInstance().getPostDelegate().post(base + "/sync", "[]")) {
            assertEquals(200, response.code());
        }
        assertEquals("[]", received.get("/sync"));
    }

    @Test
    public void bitmapUploadSendsFileAndFields() throws Exception {
        Outcome<Result> outcome = new Outcome<Result>() {
        };
        Map<String, String> params = new HashMap<>();
        params.put("id", "T7");
        // A 4 by 4 ARGB bitmap is enough content for the upload.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        OkHttpHelper.getUploadDelegate().postAsynBitmap(base + "/upload", "file", bitmap, params, outcome);
        await(outcome);
        String body = received.get("/upload");
        assertTrue(received.get("/upload:type").startsWith("multipart/form-data"));
        assertTrue(body.contains("name=\"id\"") && body.contains("T7"));
        // The bitmap is sent as the part named by the second argument, with the filename file.jpg.
        assertTrue(body.contains("name=\"file\"; filename=\"file.jpg\""));
        assertEquals("1", outcome.response.res);
    }
}
