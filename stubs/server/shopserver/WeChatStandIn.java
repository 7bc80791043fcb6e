// Stand-in for WeChat's sign-in service (the WeChat app's account and https://api.weixin.qq.com), which
// can't be had here. signIn(nickname) is the user agreeing in the WeChat app: it gives the auth code the
// app's WXEntryActivity receives. The two sign-in requests the app then makes, sns/oauth2/access_token
// and sns/userinfo, reach this class through the JVM's https.proxyHost/https.proxyPort: it is that
// proxy, a CONNECT tunnel that ends here in TLS with a self-signed certificate for api.weixin.qq.com
// (stubs/wechat-standin.p12, which the JVM trusts as javax.net.ssl.trustStore, set in the pom).
package shopserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class WeChatStandIn {
    static final String HOST = "api.weixin.qq.com";
    private final ServerSocket listener;
    private final KeyManager[] keyManagers;
    /** openid by nickname, and what codes and access tokens stand for (openids). */
    private final Map<String, String> users = new ConcurrentHashMap<>(), codes = new ConcurrentHashMap<>(),
            tokens = new ConcurrentHashMap<>();

    public WeChatStandIn(int port) throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "stubs/wechat-standin.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        keyManagers = kmf.getKeyManagers();
        listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!listener.isClosed()) {
                try {
                    Socket socket = listener.accept();
                    new Thread(() -> tunnel(socket)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "wechat stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return listener.getLocalPort();
    }

    public void stop() throws IOException {
        listener.close();
    }

    /** The WeChat user with this nickname agrees to sign in: a one-time auth code for the app. */
    public String signIn(String nickname) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, users.computeIfAbsent(nickname, n -> "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 27)));
        return code;
    }

    /** "CONNECT api.weixin.qq.com:443", then TLS as that host and one request; other hosts are refused. */
    private void tunnel(Socket socket) {
        try (Socket plain = socket) {
            String[] connect = head(plain.getInputStream()).split(" ");
            OutputStream out = plain.getOutputStream();
            if (connect.length < 2 || !connect[0].equals("CONNECT") || !connect[1].equals(HOST + ":443")) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            // The TLS of the moment: Robolectric puts Conscrypt first while a test runs.
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers, null, null);
            try (SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(plain, HOST, 443, false)) {
                ssl.setUseClientMode(false);
                URI uri = URI.create(head(ssl.getInputStream()).split(" ")[1]);
                JsonObject reply = answer(uri.getPath(), query(uri.getRawQuery()));
                System.out.println("wechat stand-in: GET " + uri.getPath() + " -> " + reply);
                byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
                OutputStream o = ssl.getOutputStream();
                o.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                o.write(body);
                o.flush();
            }
        } catch (IOException | java.security.GeneralSecurityException e) {
            System.out.println("wechat stand-in: " + e);
        }
    }

    private JsonObject answer(String path, Map<String, String> q) {
        JsonObject o = new JsonObject();
        if (path.equals("/sns/oauth2/access_token") && codes.containsKey(q.getOrDefault("code", ""))) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, codes.remove(q.get("code")));
            o.addProperty("access_token", token);
            o.addProperty("expires_in", 7200);
            o.addProperty("openid", tokens.get(token));
            o.addProperty("scope", "snsapi_userinfo");
        } else if (path.equals("/sns/userinfo") && q.getOrDefault("openid", "").equals(tokens.get(q.getOrDefault("access_token", "")))) {
            String openid = q.get("openid");
            o.addProperty("openid", openid);
            for (Map.Entry<String, String> user : users.entrySet()) if (user.getValue().equals(openid)) o.addProperty("nickname", user.getKey());
            o.addProperty("headimgurl", "https://thirdwx.qlogo.cn/mmopen/" + openid + "/132");
        } else {
            o.addProperty("errcode", path.endsWith("access_token") ? 40029 : 40001);
            o.addProperty("errmsg", path.endsWith("access_token") ? "invalid code" : "invalid credential");
        }
        return o;
    }

    /** The request line and headers, up to the blank line (read byte by byte: nothing past it). */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            buf.write(b);
            if (buf.size() >= 4 && buf.toString("ISO-8859-1").endsWith("\r\n\r\n")) break;
        }
        return buf.toString("ISO-8859-1");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                q.put(java.net.URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                q.put(kv[0], "");
            }
        }
        return q;
    }
}
