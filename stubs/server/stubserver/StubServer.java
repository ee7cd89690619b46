// Stand-in for the app's own server, which can't be had: a small HTTP server (the JDK's own) that keeps its data in
// memory and answers the app's form posts with {"status":..., "info":..., "data":...}, whatever host the app names.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class StubServer {
    /** One endpoint: gets the request, returns the envelope's data (or a Raw body), or throws Fail. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refusal: status and info as the app shows them. */
    public static class Fail extends RuntimeException {
        public final int status;

        public Fail(int status, String info) {
            super(info);
            this.status = status;
        }
    }

    /** A body that is not an envelope (a web page, an image, a stored file). */
    public static class Raw {
        final String type;
        final byte[] body;
        /** Extra response headers (e.g. the ETag an object store answers with), and the HTTP status. */
        public final Map<String, String> headers = new LinkedHashMap<>();
        public int status = 200;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** Data and an info text other than the default. */
    public static class Ok {
        final Object data;
        final String info;

        public Ok(Object data, String info) {
            this.data = data;
            this.info = info;
        }
    }

    public class Req {
        public final String method, path;
        public final Map<String, String> params;
        public final byte[] body;

        Req(String method, String path, Map<String, String> params, byte[] body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        /** A parameter, "" when absent. */
        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user that the token parameter names; refused as the app's JsonCallback expects otherwise. */
        public AccountApi.User user() {
            AccountApi.User u = account.byToken(get("token"));
            if (u == null) throw new Fail(104, "用户授权信息无效");
            return u;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Answers requests that no route names (the object store: PUT and GET of a stored file); null: none. */
    public volatile Handler fallback;
    private final HttpServer http;

    public final AccountApi account = new AccountApi(this);
    public final SettingsApi settings = new SettingsApi(this);
    public final FriendsApi friends = new FriendsApi(this);
    public final GroupsApi groups = new GroupsApi(this);
    public final WalletApi wallet = new WalletApi(this);
    public final MomentsApi moments = new MomentsApi(this);
    public final AlbumsApi albums = new AlbumsApi(this);
    public final FamilyApi family = new FamilyApi(this);
    public final ShopApi shop = new ShopApi(this);

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
    }

    /** The address that the system property redbeans.server takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Makes a QR code image (PNG) of text with zxing, keeps it in the object store under key and returns the key. */
    public String qrCode(String key, String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++)
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            albums.objects.put(key, png.toByteArray());
            return key;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a handler under each key: "Module/Controller/action" (index.php and repeated slashes left out). */
    public void on(Handler h, String... keys) {
        for (String k : keys) routes.put(k, h);
    }

    /** The route key of a request: /index.php/A/B/c, //A/B/c and /index.php?m=A&c=B&a=c all give A/B/c (serve() takes
     *  the parameters of a longer path, A/B/c/k/v, off it). */
    static String key(String path, Map<String, String> q) {
        if (q.containsKey("a") && q.containsKey("c")) return q.get("m") + "/" + q.get("c") + "/" + q.get("a");
        String p = path.replaceAll("/+", "/").replaceFirst("^/", "").replaceFirst("^index\\.php/?", "");
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    static Map<String, String> parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return into;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception ignored) {
            }
        }
        return into;
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] body = read(ex.getRequestBody());
        Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery(), new LinkedHashMap<String, String>());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded"))
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        String key = key(ex.getRequestURI().getPath(), params);
        String[] seg = key.split("/");
        if (!routes.containsKey(key) && seg.length > 3 && seg.length % 2 == 1 && routes.containsKey(seg[0] + "/" + seg[1] + "/" + seg[2])) {
            // the path form of parameters: A/B/c/k1/v1/k2/v2 is A/B/c with k1=v1 and k2=v2
            for (int i = 3; i < seg.length; i += 2) params.put(seg[i], seg[i + 1]);
            key = seg[0] + "/" + seg[1] + "/" + seg[2];
        }
        Handler h = routes.get(key);
        if (h == null) h = fallback;
        Object out;
        try {
            if (h == null) throw new Fail(0, "没有这个接口: " + key);
            Object data;
            synchronized (this) {
                data = h.handle(new Req(ex.getRequestMethod(), key, Collections.unmodifiableMap(params), body));
            }
            if (data instanceof Raw) {
                ex.getResponseHeaders().putAll(headers(((Raw) data).headers));
                send(ex, ((Raw) data).status, ((Raw) data).type, ((Raw) data).body);
                return;
            }
            out = data instanceof Ok ? envelope(1, ((Ok) data).info, ((Ok) data).data) : envelope(1, "操作成功", data);
        } catch (Fail f) {
            out = envelope(f.status, f.getMessage(), new HashMap<>());
        } catch (Exception e) {
            out = envelope(0, "服务器错误: " + e, new HashMap<>());
        }
        String json;
        try {
            json = GSON.toJson(out);
        } catch (RuntimeException e) {
            json = GSON.toJson(envelope(0, "服务器错误: " + e, new HashMap<>()));
        }
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, java.util.List<String>> headers(Map<String, String> h) {
        Map<String, java.util.List<String>> m = new HashMap<>();
        for (Map.Entry<String, String> e : h.entrySet()) m.put(e.getKey(), Collections.singletonList(e.getValue()));
        return m;
    }

    private static Map<String, Object> envelope(int status, String info, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("info", info);
        m.put("data", data == null ? new HashMap<>() : data);
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** Starts a server on the given port (0: a free one) and points the app at it. */
    public static StubServer startForApp(int port) throws IOException {
        StubServer s = new StubServer(port);
        System.setProperty("redbeans.server", s.url());
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + s.url());
    }
}
