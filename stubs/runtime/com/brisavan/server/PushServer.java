// Stand-in for the push server that the push client (stubs/compile, com.brisavan.android.MPush)
// talks to; the real one cannot be had. It runs on 127.0.0.1 on free ports and speaks the client
// stand-in's protocol (README.md, "Stand-ins"):
// - HTTP GET on any path but /push (the allot server) answers "127.0.0.1:<tcp port>";
// - HTTP POST /push with a JSON body naming "userId" pushes that whole body to each connection
//   bound to the user and answers {"success":true,"delivered":n};
// - on the TCP port each message is one line of UTF-8 JSON with a "cmd": the client's handshake,
//   bind, http (proxied for real, answered with http_ret) and ack; the server's handshake_ok,
//   bind_ret, push (with an id and the Base64 content), http_ret and kick.
// Tests and runs read what it was sent through its methods.
package com.brisavan.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class PushServer implements Closeable {
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "push-server");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final List<Integer> acks = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextMessageId = new AtomicInteger(1);
    private final ServerSocket tcp;
    private final HttpServer http;

    private PushServer() throws IOException {
        InetAddress local = InetAddress.getLoopbackAddress();
        tcp = new ServerSocket(0, 50, local);
        http = HttpServer.create(new InetSocketAddress(local, 0), 0);
        http.createContext("/", this::allot);
        http.createContext("/push", this::pushRequest);
        http.setExecutor(threads);
    }

    public static PushServer start() throws IOException {
        PushServer server = new PushServer();
        server.http.start();
        server.threads.execute(server::accept);
        return server;
    }

    /** "127.0.0.1:port" of the HTTP side, as a page hands it to the push plugins. */
    public String address() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    /** The allot server's URL, for ClientConfig.setAllotServer. */
    public String allotUrl() {
        return "http://" + address();
    }

    /** Pushes content to every connection bound to the user; answers how many there were. */
    public int push(String userId, byte[] content) {
        int delivered = 0;
        for (Session session : sessions) {
            if (userId.equals(session.userId)) {
                JsonObject message = message("push");
                message.addProperty("id", nextMessageId.getAndIncrement());
                message.addProperty("content", Base64.getEncoder().encodeToString(content));
                session.write(message);
                delivered++;
            }
        }
        return delivered;
    }

    /** Tells the user's connections that the user is logged out. */
    public void kick(String userId) {
        for (Session session : sessions) {
            if (userId.equals(session.userId)) {
                session.write(message("kick"));
            }
        }
    }

    /** The users bound on the open connections, one entry per connection. */
    public List<String> boundUsers() {
        List<String> users = new ArrayList<>();
        for (Session session : sessions) {
            if (session.userId != null) {
                users.add(session.userId);
            }
        }
        return users;
    }

    /** The tags the user was last bound with, or null. */
    public String tags(String userId) {
        String tags = null;
        for (Session session : sessions) {
            if (userId.equals(session.userId)) {
                tags = session.tags;
            }
        }
        return tags;
    }

    /** The ids of the pushed messages that clients acknowledged, in order. */
    public List<Integer> acks() {
        return new ArrayList<>(acks);
    }

    @Override
    public void close() throws IOException {
        http.stop(0);
        tcp.close();
        for (Session session : sessions) {
            session.socket.close();
        }
        threads.shutdownNow();
    }

    private void allot(HttpExchange exchange) throws IOException {
        answer(exchange, 200, "127.0.0.1:" + tcp.getLocalPort());
    }

    private void pushRequest(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        JsonElement userId = null;
        try {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            userId = json.isJsonObject() ? json.getAsJsonObject().get("userId") : null;
        } catch (RuntimeException e) {
            // not JSON: answered below
        }
        if (!"POST".equals(exchange.getRequestMethod()) || userId == null || !userId.isJsonPrimitive()) {
            answer(exchange, 400, "{\"success\":false}");
            return;
        }
        answer(exchange, 200, "{\"success\":true,\"delivered\":" + push(userId.getAsString(), body) + "}");
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void accept() {
        while (!tcp.isClosed()) {
            try {
                Session session = new Session(tcp.accept());
                sessions.add(session);
                threads.execute(session::read);
            } catch (IOException e) {
                return;
            }
        }
    }

    private static JsonObject message(String cmd) {
        JsonObject message = new JsonObject();
        message.addProperty("cmd", cmd);
        return message;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Performs a request that a client sent through the proxy and makes its http_ret. */
    private static JsonObject proxy(JsonObject request) {
        JsonObject answer = message("http_ret");
        answer.add("id", request.get("id"));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.get("uri").getAsString()).openConnection();
            connection.setRequestMethod(request.get("method").getAsString());
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (request.has("contentType") && !request.get("contentType").isJsonNull()) {
                connection.setRequestProperty("Content-Type", request.get("contentType").getAsString());
            }
            if (request.has("body") && !request.get("body").isJsonNull()) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(Base64.getDecoder().decode(request.get("body").getAsString()));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            answer.addProperty("status", status);
            answer.addProperty("reason", connection.getResponseMessage());
            JsonObject headers = new JsonObject();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    headers.addProperty(header.getKey(), String.join(",", header.getValue()));
                }
            }
            answer.add("headers", headers);
            answer.addProperty("body", Base64.getEncoder().encodeToString(in == null ? new byte[0] : readAll(in)));
            connection.disconnect();
        } catch (IOException | RuntimeException e) {
            answer.addProperty("status", 502);
            answer.addProperty("reason", String.valueOf(e.getMessage()));
        }
        return answer;
    }

    private final class Session {
        final Socket socket;
        volatile String userId;
        volatile String tags;

        Session(Socket socket) {
            this.socket = socket;
        }

        void read() {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    handle(JsonParser.parseString(line).getAsJsonObject());
                }
            } catch (IOException | RuntimeException e) {
                // connection ended
            } finally {
                sessions.remove(this);
            }
        }

        private void handle(JsonObject message) {
            switch (message.get("cmd").getAsString()) {
                case "handshake":
                    write(message("handshake_ok"));
                    break;
                case "bind":
                    JsonElement user = message.get("userId");
                    boolean success = user != null && !user.isJsonNull() && !user.getAsString().isEmpty();
                    if (success) {
                        userId = user.getAsString();
                        tags = message.has("tags") && !message.get("tags").isJsonNull() ? message.get("tags").getAsString() : null;
                    }
                    JsonObject answer = message("bind_ret");
                    answer.addProperty("success", success);
                    write(answer);
                    break;
                case "http":
                    threads.execute(() -> write(proxy(message)));
                    break;
                case "ack":
                    acks.add(message.get("id").getAsInt());
                    break;
                default:
                    break;
            }
        }

        synchronized void write(JsonObject message) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                sessions.remove(this);
            }
        }
    }
}
