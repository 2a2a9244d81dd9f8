// Stand-in for the push client library's MPush (the client is not served by any registry). It
// keeps its config, asks the allot server for the push servers' addresses, holds one connection to
// the first that answers, binds the account there, sends HTTP requests through the server's proxy
// and answers their callbacks, and hands what the server sends to the app as broadcasts
// (com.brisavan.HANDSHAKE_OK, BIND_USER, MESSAGE_RECEIVED, KICK_USER, CONNECTIVITY_CHANGE).
// The protocol is this stand-in's own, spoken with the push server stand-in in stubs/runtime:
// GET <allot server> answers "host:port[,host:port...]"; on that TCP connection each message is
// one line of UTF-8 JSON with a "cmd" field, bodies in Base64 (see README.md, "Stand-ins").
package com.brisavan.android;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;

import com.brisavan.api.Constants;
import com.brisavan.api.Logger;
import com.brisavan.api.http.HttpCallback;
import com.brisavan.api.http.HttpRequest;
import com.brisavan.api.http.HttpResponse;
import com.brisavan.client.ClientConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class MPush {
    public static final MPush I = new MPush();
    private static final int CONNECT_TIMEOUT = 10000;
    private final Logger logger = new MPushLog();
    private final Map<Integer, HttpRequest> pendingHttp = new ConcurrentHashMap<>();
    private final AtomicInteger nextHttpId = new AtomicInteger(1);
    private final List<JSONObject> outbox = new ArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "mpush-timer");
        thread.setDaemon(true);
        return thread;
    });
    private Context context;
    private ClientConfig clientConfig;
    private String userId;
    private String tags;
    private Connection connection;

    private MPush() {
    }

    public MPush checkInit(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        return this;
    }

    public void setClientConfig(ClientConfig clientConfig) {
        this.clientConfig = clientConfig;
    }

    /** Connects (again) to the configured server; messages sent meanwhile wait for the handshake. */
    public synchronized void startPush() {
        if (context == null || clientConfig == null || clientConfig.getAllotServer() == null) {
            logger.w("startPush without context or config");
            return;
        }
        if (connection != null) {
            connection.close();
        }
        // This stub keeps the connection on a plain daemon thread of its own. When that thread
        // ends, nothing opens another until startPush is called again. The library's client
        // instead runs under an Android service and reconnects by itself after a lost connection.
        connection = new Connection(clientConfig);
        connection.start();
    }

    /** Binds the account on this connection and on each later one. */
    public synchronized void bindAccount(String userId, String tags) {
        this.userId = userId;
        this.tags = tags;
        if (connection != null && connection.ready) {
            connection.write(bindMessage());
        }
    }

    public void sendHttpProxy(HttpRequest request) {
        HttpCallback callback = request.getCallback();
        if (clientConfig == null || !clientConfig.isEnableHttpProxy()) {
            if (callback != null) {
                callback.onCancelled();
            }
            return;
        }
        int id = nextHttpId.getAndIncrement();
        pendingHttp.put(id, request);
        JSONObject message = message("http");
        try {
            message.put("id", id).put("method", request.getMethodName()).put("uri", request.getUri())
                    .put("contentType", request.getContentType())
                    .put("body", request.getBody() == null ? null : Base64.encodeToString(request.getBody(), Base64.NO_WRAP));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send(message);
        if (request.getTimeout() > 0) {
            timer.schedule(() -> {
                HttpRequest expired = pendingHttp.remove(id);
                if (expired != null && expired.getCallback() != null) {
                    expired.getCallback().onCancelled();
                }
            }, request.getTimeout(), TimeUnit.MILLISECONDS);
        }
    }

    /** Tells the server that the message with this id has arrived. */
    public void ack(int messageId) {
        JSONObject message = message("ack");
        put(message, "id", messageId);
        send(message);
    }

    private synchronized void send(JSONObject message) {
        if (connection != null && connection.ready) {
            connection.write(message);
        } else {
            outbox.add(message);
        }
    }

    private JSONObject bindMessage() {
        JSONObject message = message("bind");
        put(message, "userId", userId);
        put(message, "tags", tags);
        return message;
    }

    private static JSONObject message(String cmd) {
        JSONObject message = new JSONObject();
        put(message, "cmd", cmd);
        return message;
    }

    private static void put(JSONObject message, String name, Object value) {
        try {
            message.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void broadcast(String action, Intent extras) {
        Intent intent = new Intent("com.brisavan." + action).setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
    }

    /** Addresses answered by the allot server, as "host:port" separated by commas. */
    private static String[] allot(String allotServer) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(allotServer).openConnection();
        http.setConnectTimeout(CONNECT_TIMEOUT);
        http.setReadTimeout(CONNECT_TIMEOUT);
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), Constants.UTF_8).trim().split(",");
        } finally {
            http.disconnect();
        }
    }

    private final class Connection extends Thread {
        private final ClientConfig config;
        private volatile Socket socket;
        private volatile OutputStream out;
        private volatile boolean ready;
        private volatile boolean closed;

        Connection(ClientConfig config) {
            super("mpush-connection");
            setDaemon(true);
            this.config = config;
        }

        @Override
        public void run() {
            boolean connected = false;
            try {
                socket = connect(allot(config.getAllotServer()));
                if (closed) {
                    return;
                }
                out = socket.getOutputStream();
                connected = true;
                broadcast("CONNECTIVITY_CHANGE", new Intent().putExtra("connected", true));
                // In this stub the handshake carries no key and every line goes over the socket
                // unencrypted, so the config's public key is never used. The library's client uses
                // that public key during the handshake to agree on an encryption key with the
                // server.
                JSONObject handshake = message("handshake");
                put(handshake, "deviceId", config.getDeviceId());
                put(handshake, "clientVersion", config.getClientVersion());
                put(handshake, "osName", "android");
                put(handshake, "osVersion", Build.VERSION.RELEASE);
                write(handshake);
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), Constants.UTF_8));
                // This stub only reads what the server sends and never sends a heartbeat of its
                // own. The library's client sends heartbeats at intervals to keep an idle
                // connection open.
                for (String line; (line = in.readLine()) != null; ) {
                    handle(new JSONObject(line));
                }
            } catch (IOException | JSONException e) {
                if (!closed) {
                    logger.e(e, "push connection to %s failed", config.getAllotServer());
                }
            } finally {
                ready = false;
                closeSocket();
                if (connected) {
                    broadcast("CONNECTIVITY_CHANGE", new Intent().putExtra("connected", false));
                }
            }
        }

        private Socket connect(String[] servers) throws IOException {
            IOException failure = new IOException("no push server allotted");
            for (String server : servers) {
                int colon = server.lastIndexOf(':');
                if (colon < 0) {
                    continue;
                }
                Socket candidate = new Socket();
                try {
                    candidate.connect(new InetSocketAddress(server.substring(0, colon).trim(), Integer.parseInt(server.substring(colon + 1).trim())), CONNECT_TIMEOUT);
                    return candidate;
                } catch (IOException | NumberFormatException e) {
                    candidate.close();
                    failure = new IOException("cannot connect to " + server, e);
                }
            }
            throw failure;
        }

        private void handle(JSONObject message) {
            switch (message.optString("cmd")) {
                case "handshake_ok":
                    synchronized (MPush.this) {
                        ready = true;
                        if (userId != null) {
                            write(bindMessage());
                        }
                        for (Iterator<JSONObject> it = outbox.iterator(); it.hasNext(); ) {
                            write(it.next());
                            it.remove();
                        }
                    }
                    broadcast("HANDSHAKE_OK", null);
                    break;
                case "bind_ret":
                    broadcast("BIND_USER", new Intent().putExtra("bind_ret", message.optBoolean("success")));
                    break;
                case "push":
                    broadcast("MESSAGE_RECEIVED", new Intent()
                            .putExtra("push_message", Base64.decode(message.optString("content"), Base64.NO_WRAP))
                            .putExtra("push_message_id", message.optInt("id")));
                    break;
                case "http_ret":
                    HttpRequest request = pendingHttp.remove(message.optInt("id"));
                    if (request != null && request.getCallback() != null) {
                        request.getCallback().onResponse(toResponse(message));
                    }
                    break;
                case "kick":
                    broadcast("KICK_USER", null);
                    break;
                default:
                    logger.w("unknown push message %s", message);
            }
        }

        private HttpResponse toResponse(JSONObject message) {
            Map<String, String> headers = new HashMap<>();
            JSONObject given = message.optJSONObject("headers");
            if (given != null) {
                for (Iterator<String> names = given.keys(); names.hasNext(); ) {
                    String name = names.next();
                    headers.put(name, given.optString(name));
                }
            }
            String body = message.optString("body", "");
            return new HttpResponse(message.optInt("status"), message.optString("reason"), headers, Base64.decode(body, Base64.NO_WRAP));
        }

        void write(JSONObject message) {
            synchronized (MPush.this) {
                try {
                    out.write((message + "\n").getBytes(Constants.UTF_8));
                    out.flush();
                } catch (IOException e) {
                    logger.e(e, "push write failed");
                    closeSocket();
                }
            }
        }

        /** Ends this connection for a new one; it fails silently from then on. */
        void close() {
            closed = true;
            closeSocket();
        }

        private void closeSocket() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }
}
