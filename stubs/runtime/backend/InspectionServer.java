// Stand-in for the inspection back end that the app reports its patrols to; the real one cannot be
// had. It runs on 127.0.0.1 on free ports (HTTP on the JDK's server, the websocket on
// Java-WebSocket), keeps what it is sent and answers from what it keeps:
// - GET  /app/ios/user/getSettingByCode?code=C   {"code":C,"value":V or null} (SettingUtils);
//        without a code 400;
// - POST /app/ios/user/droneRealLocationData     form of one live position (UpLoadDataModel), kept
//        per aircraft serial "sn"; without sn or numeric lat/lng 400;
// - POST /app/ios/user/saveAppFlightPath         JSON flight record whose "uavFlightPath" is a JSON
//        array of JSON point strings (DownFileFormDJiSdkManager), kept per "serialNo"; a body that
//        is not such a record 400;
// - POST /app/ios/user/updateTaskDayTower        form of a tower's patrol status (PatrolStatusModel,
//        CheckRecordStatus): {"status":"0"}, or {"status":"1"} (refused) without dayTaskTowerId or
//        with a status other than 1 or 2;
// - POST /app/ios/user/updateTowerSide           form id, ttshSide (HttpNetUtils.updateTowerPosition);
//        without id 400;
// - POST /app/ios/user/checkTower                multipart jdgps, wdgps, id, towerDistance, userid and
//        the photo part "file" (HttpNetUtils.updateTower): {"res":"1","url":photo URL}, or
//        {"res":"0"} without id, numeric coordinates or photo;
// - GET  /files/NAME                             a kept photo (downloads, TakePhotoPlugin action "99");
// - the websocket at ws_server (WSManager), which keeps its open links and the texts they send.
// Other paths 404, other methods 405. config() gives the URL keys of the patrol JSON's config block;
// httpServer() is the server URL that the page saves in the serverinfo file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class InspectionServer implements Closeable {
    private static final String USER = "/app/ios/user/";
    private final InetAddress local = InetAddress.getLoopbackAddress();
    private final int port;
    private HttpServer http;
    private final Links ws;
    private final Map<String, String> settings = new HashMap<>();
    private final Map<String, List<Map<String, String>>> positions = new HashMap<>();
    private final Map<String, List<JsonObject>> flightRecords = new HashMap<>();
    private final Map<String, Map<String, String>> patrolStatuses = new HashMap<>();
    private final Map<String, String> towerSides = new HashMap<>();
    private final Map<String, Map<String, String>> towerChecks = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> wsTexts = new ArrayList<>();

    private InspectionServer() throws IOException, InterruptedException {
        http = listen(0);
        port = http.getAddress().getPort();
        ws = new Links();
        ws.start();
        if (!ws.started.await(10, TimeUnit.SECONDS)) {
            throw new IOException("websocket did not start");
        }
    }

    public static InspectionServer start() throws IOException {
        try {
            return new InspectionServer();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** The server URL (no trailing '/'): the config block's http_server and the serverinfo URL. */
    public String httpServer() {
        return "http://127.0.0.1:" + port;
    }

    public String wsServer() {
        return "ws://127.0.0.1:" + ws.getPort() + "/ws";
    }

    /** The URL keys of the patrol JSON's config block, pointing here. */
    public JsonObject config() {
        JsonObject config = new JsonObject();
        config.addProperty("http_server", httpServer());
        config.addProperty("ws_server", wsServer());
        config.addProperty("jiaoyanUrl", httpServer() + USER + "checkTower");
        config.addProperty("updateTaskDayTower", httpServer() + USER + "updateTaskDayTower");
        config.addProperty("updateTowerSide", httpServer() + USER + "updateTowerSide");
        return config;
    }

    /** Sets a setting that getSettingByCode answers; null removes it. */
    public synchronized void setting(String code, String value) {
        if (value == null) {
            settings.remove(code);
        } else {
            settings.put(code, value);
        }
    }

    /** The live positions the aircraft with this serial reported, oldest first. */
    public synchronized List<Map<String, String>> positions(String sn) {
        return new ArrayList<>(positions.getOrDefault(sn, new ArrayList<>()));
    }

    /** The flight records uploaded for this serial, each with its path parsed into "uavFlightPath". */
    public synchronized List<JsonObject> flightRecords(String serialNo) {
        return new ArrayList<>(flightRecords.getOrDefault(serialNo, new ArrayList<>()));
    }

    /** The last accepted patrol status form for the day-task tower, or null. */
    public synchronized Map<String, String> patrolStatus(String dayTaskTowerId) {
        return patrolStatuses.get(dayTaskTowerId);
    }

    public synchronized String towerSide(String towerId) {
        return towerSides.get(towerId);
    }

    /** The last accepted position check of the tower (its fields and the photo's "url"), or null. */
    public synchronized Map<String, String> towerCheck(String towerId) {
        return towerChecks.get(towerId);
    }

    /** How many websocket links are open. */
    public int wsLinks() {
        return ws.getConnections().size();
    }

    public synchronized List<String> wsTexts() {
        return new ArrayList<>(wsTexts);
    }

    /** Closes the open websocket links, as a server restart does. */
    public void dropWsLinks() {
        for (WebSocket link : ws.getConnections()) {
            link.close(1001, "restart");
        }
    }

    /** Takes the HTTP side off the network (connections refused) or back on its port; what it keeps stays. */
    public synchronized void reachable(boolean on) throws IOException {
        if (on && http == null) {
            http = listen(port);
        } else if (!on && http != null) {
            http.stop(0);
            http = null;
        }
    }

    @Override
    public void close() throws IOException {
        reachable(false);
        dropWsLinks();
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private HttpServer listen(int onPort) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(local, onPort), 0);
        server.createContext("/", this::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean post = "POST".equals(exchange.getRequestMethod());
        try {
            if (path.startsWith("/files/") && !post) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring("/files/".length()));
                }
                answer(exchange, file == null ? 404 : 200, file == null ? "{}".getBytes() : file);
            } else if (path.equals(USER + "getSettingByCode")) {
                answer(exchange, post ? 405 : 200, post ? "{}" : setting(form(exchange.getRequestURI().getRawQuery())));
            } else if (!path.startsWith(USER) || !USER.equals(path.substring(0, path.lastIndexOf('/') + 1))) {
                answer(exchange, 404, "{}");
            } else if (!post) {
                answer(exchange, 405, "{}");
            } else {
                byte[] body = readAll(exchange.getRequestBody());
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                answer(exchange, 200, update(path.substring(USER.length()), type, body));
            }
        } catch (Refused refused) {
            answer(exchange, 400, "{\"msg\":\"" + refused.getMessage() + "\"}");
        } catch (RuntimeException e) {
            answer(exchange, 404, "{}");
        }
    }

    private synchronized String setting(Map<String, String> query) {
        String code = query.get("code");
        if (code == null || code.isEmpty()) {
            throw new Refused("code");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("value", settings.get(code));
        return answer.toString();
    }

    private synchronized String update(String name, String type, byte[] body) {
        if ("saveAppFlightPath".equals(name)) {
            JsonObject record = flightRecord(new String(body, StandardCharsets.UTF_8));
            flightRecords.computeIfAbsent(record.get("serialNo").getAsString(), k -> new ArrayList<>()).add(record);
            return "{\"status\":\"0\"}";
        }
        if ("checkTower".equals(name)) {
            return checkTower(type, body);
        }
        Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
        switch (name) {
            case "droneRealLocationData":
                if (empty(form.get("sn")) || !number(form.get("lat")) || !number(form.get("lng"))) {
                    throw new Refused("sn, lat and lng");
                }
                positions.computeIfAbsent(form.get("sn"), k -> new ArrayList<>()).add(form);
                return "{\"status\":\"0\"}";
            case "updateTaskDayTower":
                String status = form.get("status");
                if (empty(form.get("dayTaskTowerId")) || !("1".equals(status) || "2".equals(status))) {
                    return "{\"status\":\"1\",\"msg\":\"dayTaskTowerId and status 1 or 2\"}";
                }
                patrolStatuses.put(form.get("dayTaskTowerId"), form);
                return "{\"status\":\"0\"}";
            case "updateTowerSide":
                if (empty(form.get("id"))) {
                    throw new Refused("id");
                }
                towerSides.put(form.get("id"), form.get("ttshSide"));
                return "{\"status\":\"0\"}";
            default:
                throw new IllegalArgumentException(name);
        }
    }

    private static JsonObject flightRecord(String body) {
        try {
            JsonObject record = JsonParser.parseString(body).getAsJsonObject();
            if (empty(record.get("serialNo").getAsString())) {
                throw new Refused("serialNo");
            }
            JsonArray path = new JsonArray();
            for (JsonElement point : JsonParser.parseString(record.get("uavFlightPath").getAsString()).getAsJsonArray()) {
                path.add(JsonParser.parseString(point.getAsString()).getAsJsonObject());
            }
            record.add("uavFlightPath", path);
            return record;
        } catch (RuntimeException e) {
            throw new Refused("a flight record with serialNo and uavFlightPath");
        }
    }

    private String checkTower(String type, byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] photo = null;
        int at = type.indexOf("boundary=");
        if (at >= 0) {
            String delimiter = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split(java.util.regex.Pattern.quote(delimiter))) {
                int split = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (split < 0 || name < 0 || name > split) {
                    continue;
                }
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                byte[] value = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, split).contains("filename=")) {
                    photo = "file".equals(key) ? value : photo;
                } else {
                    fields.put(key, new String(value, StandardCharsets.UTF_8));
                }
            }
        }
        String id = fields.get("id");
        if (empty(id) || !number(fields.get("jdgps")) || !number(fields.get("wdgps")) || photo == null || photo.length == 0) {
            return "{\"res\":\"0\",\"msg\":\"id, jdgps, wdgps and the photo file\"}";
        }
        String name = "tower_" + id + "_" + (files.size() + 1) + ".jpg";
        files.put(name, photo);
        fields.put("url", httpServer() + "/files/" + name);
        towerChecks.put(id, fields);
        JsonObject answer = new JsonObject();
        answer.addProperty("res", "1");
        answer.addProperty("url", fields.get("url"));
        return answer.toString();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> form = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return form;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static boolean number(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        answer(exchange, status, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        boolean json = bytes.length > 0 && (bytes[0] == '{' || bytes[0] == '[');
        exchange.getResponseHeaders().set("Content-Type", json ? "application/json; charset=utf-8" : "image/jpeg");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A request the server turns down with 400. */
    private static final class Refused extends RuntimeException {
        Refused(String needed) {
            super("needs " + needed);
        }
    }

    /** The websocket side: keeps its links (Java-WebSocket does) and the texts they send. */
    private final class Links extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Links() {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            setReuseAddr(true);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket link, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket link, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket link, String text) {
            synchronized (InspectionServer.this) {
                wsTexts.add(text);
            }
        }

        @Override
        public void onError(WebSocket link, Exception e) {
        }
    }
}
