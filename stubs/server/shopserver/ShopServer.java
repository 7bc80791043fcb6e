// Stand-in for the app's shop server (http://shop-backend.example/), which can't be had here: a small
// HTTP server on 127.0.0.1 that serves the app's endpoints from state kept in memory, seeded from
// stubs/shop-data.json. The app reaches it through the JVM's proxy setting (http.proxyHost/Port), so
// requests arrive with absolute URIs and are routed by their path. The endpoints live in the *Api
// classes beside this one; this class holds the frame: parsing, routing, tokens, replies, images.
package shopserver;

import com.google.gson.Gson;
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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ShopServer {

    public static final int PAGE_SIZE = 6;

    /** A refused request: answered with this code and message. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path (without the leading slash), text parameters and uploaded files. */
    public static class Req {
        private final ShopServer server;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, List<byte[]>> files = new LinkedHashMap<>();

        Req(ShopServer server, String path) {
            this.server = server;
            this.path = path;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The account of the request's token: "token无效" without one, 401 for an unknown one. */
        public JsonObject account() {
            String token = get("token");
            if (token.isEmpty()) throw new Refusal(400, "token无效");
            String phone = server.tokens.get(token);
            if (phone == null) throw new Refusal(401, "登录超时");
            return server.accountByPhone(phone);
        }
    }

    public interface Route {
        JsonObject handle(Req req);
    }

    public final JsonObject db;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, String> pages = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Gson gson = new Gson();
    private final HttpServer http;
    private int nextId = 1000;

    public ShopServer(int port) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        new CatalogueApi(this);
        new CartApi(this);
        new OrderApi(this);
        new AccountApi(this);
        new FavouriteApi(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs the server alone: {@code java shopserver.ShopServer [port]}. */
    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("shop server on 127.0.0.1:" + server.port());
    }

    /** Paths are matched without regard to case, as the app writes some in both. */
    void route(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    /** A page (HTML) served at this path, for the app's WebViews. */
    void page(String path, Route route) {
        route(path, route);
        pages.put(path.toLowerCase(), "");
    }

    // ---- the accounts and their tokens

    public JsonObject accountByPhone(String phone) {
        for (JsonElement e : db.getAsJsonArray("accounts")) {
            if (str(e.getAsJsonObject(), "phone").equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A new token for the account with this phone. */
    public synchronized String tokenFor(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    // ---- replies

    public static JsonObject ok(JsonElement data) {
        return reply(200, "请求成功", data);
    }

    public static JsonObject ok(String message, String data) {
        return reply(200, message, data == null ? null : new com.google.gson.JsonPrimitive(data));
    }

    public static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    // ---- small helpers over the JSON state

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> table(String name) {
        return list(db, name);
    }

    /** The row of the table whose key has this value (as text), or null. */
    public JsonObject find(String table, String key, String value) {
        for (JsonObject o : table(table)) if (str(o, key).equals(value)) return o;
        return null;
    }

    /** A copy of the object with only these keys. */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k).deepCopy());
        return out;
    }

    /** Page {@code page} (from 1) of the rows, PAGE_SIZE a page. */
    public static JsonArray page(List<JsonObject> rows, int page) {
        JsonArray out = new JsonArray();
        int from = Math.max(page - 1, 0) * PAGE_SIZE;
        for (int i = from; i < rows.size() && i < from + PAGE_SIZE; i++) out.add(rows.get(i));
        return out;
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Req req = new Req(this, path);
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            byte[] in = readAll(ex.getRequestBody());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(in, contentType.substring(contentType.indexOf("boundary=") + 9), req);
            } else if (in.length > 0) {
                parseForm(new String(in, StandardCharsets.UTF_8), req.params);
            }
            Route route = routes.get(path.toLowerCase());
            if (route != null) {
                JsonObject reply;
                try {
                    reply = route.handle(req);
                } catch (Refusal r) {
                    reply = reply(r.code, r.getMessage(), null);
                }
                if (pages.containsKey(path.toLowerCase())) {
                    type = "text/html; charset=utf-8";
                    body = str(reply, "data").getBytes(StandardCharsets.UTF_8);
                } else {
                    body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
                }
                System.out.println("shop server: " + ex.getRequestMethod() + " " + path + " " + req.params.keySet() + " -> " + str(reply, "code"));
            } else if (uploads.containsKey(path)) {
                type = "image/jpeg";
                body = uploads.get(path);
            } else if (path.startsWith("uploads/")) {
                type = "image/png";
                body = png(path);
            } else {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Text parts go to the parameters, file parts (those with a filename) to the files. */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String[] parts = text.split("--" + java.util.regex.Pattern.quote(boundary.replace("\"", "")));
        for (String part : parts) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                req.files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(bytes);
            } else {
                req.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** Keeps an uploaded file and gives the path it is served at. */
    synchronized String upload(String folder, byte[] bytes) {
        String path = "uploads/" + folder + "/" + newId() + ".jpg";
        uploads.put(path, bytes);
        return path;
    }

    /** A small solid PNG for an image path of the data, its colour taken from the path. */
    static byte[] png(String path) {
        int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        int size = 48;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, p = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buf, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2);
        chunk(out, "IHDR", java.util.Arrays.copyOf(ihdr.array(), 13));
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
