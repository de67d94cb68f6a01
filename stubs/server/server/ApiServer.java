/*
 * Stand-in for the app's backend (ApiService under ApiConstants.base_url), which can't be had here.
 * A small real server on the JDK's HttpServer and Gson: an in-memory store seeded from seed.json,
 * tokens checked on security/*, every answer {status, message, result}. Each area registers its
 * endpoints from its own class (LoginApi, ...). Tests and the start run it in-process on the
 * loopback port of the api.url setting.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiServer {
    public static final String OK = "C0000";
    public static final String TOKEN_FAILED = "E0008";
    public static final String REFUSED = "E0001";

    public interface Handler {
        Object handle(Req req);
    }

    /** Thrown by a handler to refuse a request with a status and message. */
    public static class Refused extends RuntimeException {
        final String status;

        public Refused(String status, String message) {
            super(message);
            this.status = status;
        }

        public Refused(String message) {
            this(REFUSED, message);
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The store: the seed's collections by name, changed in place by the endpoints. */
    public JsonObject store;
    /** token -> user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone -> the SMS code last sent to it */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** uploaded files by name */
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    public ApiServer() throws IOException {
        reset();
        // the port of the app's api.url setting, else a free one
        String url = System.getProperty("api.url");
        int port = url == null ? 0 : java.net.URI.create(url).getPort();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::serve);
        route("security/upload/file", this::upload);
        route("security/upload/video", this::upload);
        LoginApi.register(this);
        ReportApi.register(this);
        HomeApi.register(this);
        GardenApi.register(this);
        EditApi.register(this);
        ExplorationApi.register(this);
        ShareApi.register(this);
    }

    /** Starts a server with a fresh store on a free loopback port. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        server.http.start();
        return server;
    }

    /** Back to the seed: a fresh store, no tokens, codes or files. */
    public void reset() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/seed.json")) {
            store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        tokens.clear();
        smsCodes.clear();
        files.clear();
    }

    /** A new token for the user, as a login gives. */
    public String issueToken(JsonObject user) {
        String token = newId();
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app's ApiRetrofit takes from the system property api.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public JsonArray list(String name) {
        return store.getAsJsonArray(name);
    }

    /** The element of a store collection whose field has the value, or null. */
    public JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** One page (1-based) of a list. */
    public static <T> List<T> page(List<T> all, int currentPage, int pageSize) {
        int from = Math.max(0, (currentPage - 1) * pageSize);
        return from >= all.size() ? new ArrayList<T>()
                : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** A field's text, "" when absent or null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A field's number, 0 when absent or null. */
    static double num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** A field's object, empty when absent or null. */
    static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? new JsonObject() : e.getAsJsonObject();
    }

    /** A field's array, empty when absent or null. */
    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? new JsonArray() : e.getAsJsonArray();
    }

    /** One page (1-based) as the paged beans read it: currentPage, pageSize, recordCount, pageCount, items. */
    static JsonObject pageBean(List<JsonObject> all, int currentPage, int pageSize) {
        JsonObject bean = new JsonObject();
        bean.addProperty("currentPage", currentPage);
        bean.addProperty("pageSize", pageSize);
        bean.addProperty("recordCount", all.size());
        bean.addProperty("pageCount", (all.size() + pageSize - 1) / pageSize);
        JsonArray items = new JsonArray();
        for (JsonObject item : page(all, currentPage, pageSize)) {
            items.add(item);
        }
        bean.add("items", items);
        return bean;
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    private Object upload(Req req) {
        if (req.parts.isEmpty()) {
            throw new Refused("没有文件");
        }
        Map.Entry<String, byte[]> part = req.parts.entrySet().iterator().next();
        String name = newId() + "-" + req.fileNames.get(part.getKey());
        files.put(name, part.getValue());
        return baseUrl() + "files/" + name;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
            send(ex, 200, files.get(path.substring(6)), "application/octet-stream");
            return;
        }
        Handler handler = routes.get(path);
        Req req = new Req(this, ex, path, body);
        if (handler == null && (req.user != null || !path.startsWith("security/"))) {
            send(ex, 404, "no such endpoint".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            if (path.startsWith("security/") && req.user == null) {
                throw new Refused(TOKEN_FAILED, "登录失效");
            }
            answer.addProperty("status", OK);
            answer.addProperty("message", "成功");
            answer.add("result", gson.toJsonTree(handler.handle(req)));
        } catch (Refused r) {
            answer.addProperty("status", r.status);
            answer.addProperty("message", r.getMessage());
            answer.add("result", null);
        }
        send(ex, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private static void send(HttpExchange ex, int code, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A request: query values, JSON body, multipart parts and the user its token names. */
    public static class Req {
        public final String path;
        public final Map<String, List<String>> query = new LinkedHashMap<>();
        public final JsonObject body;
        public final Map<String, byte[]> parts = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        public final String token;
        /** The logged-in user, or null. */
        public final JsonObject user;

        Req(ApiServer server, HttpExchange ex, String path, byte[] data) throws IOException {
            this.path = path;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                readParts(data, type.substring(type.indexOf("boundary=") + 9));
                body = new JsonObject();
            } else {
                String text = new String(data, StandardCharsets.UTF_8).trim();
                body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            }
            token = ex.getRequestHeaders().getFirst("X-ID");
            String userId = token == null ? null : server.tokens.get(token);
            user = userId == null ? null : server.find("users", "id", userId);
        }

        private void readParts(byte[] data, String boundary) {
            String text = new String(data, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String name = between(headers, "name=\"", "\"");
                String file = between(headers, "filename=\"", "\"");
                String content = part.substring(head + 4, part.length() - 2);
                parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                fileNames.put(name, file == null ? name : file);
            }
        }

        private static String between(String s, String start, String end) {
            int i = s.indexOf(start);
            return i < 0 ? null : s.substring(i + start.length(), s.indexOf(end, i + start.length()));
        }

        public String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> qList(String name) {
            List<String> values = query.get(name);
            return values == null ? Collections.<String>emptyList() : values;
        }

        public int qInt(String name, int def) {
            String v = q(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        public String b(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }
}
