/*
 * Stand-in for the app's server (test sources only; the real service can't be had).
 * An HTTP proxy on a loopback port: it answers every API path the app calls, on every host and over both
 * schemes, by path. Plain requests arrive with absolute URIs; HTTPS arrives as CONNECT and is terminated with
 * a self-signed certificate made at start, which useAsProxy() makes this JVM's trust store. State lives while it runs: users
 * and tokens (SMS-code login), subscriptions, orders, coupons, the company-name-check quota. Catalogue and
 * config come from src/test/resources/stubserver/data.json; content is derived from the request (Content).
 * Every order stays unpaid: only a test's own markPaid(..) call pays one.
 * Use: Server s = Server.start(0); s.useAsProxy(); ... s.smsCode(phone); s.markPaid(orderId); s.stop();
 * Run: java -cp <test classpath> com.veldara.company.stub.Server [port]
 */
package com.veldara.company.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class Server {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String[] HOSTS = {"api.example", "api.app.example", "api.service.example", "api.naming.example",
            "api.namesite.example", "api.vendor.example", "service.example", "server.example", "pay.example", "shop.example",
            "naming.example", "naming-api.example", "goodname.namesite.example", "images.example", "img.example", "media.example",
            "web.example", "app.example", "web.app.example", "agreement.example", "info.vendor.example", "pages.naming.example",
            "web.namesite.example", "web.service.example", "xh.namesite.example", "xh.service.example", "h5.example",
            "s.service.example", "html5.sample.example", "html5.service.example", "beian.miit.gov.cn", "localhost"};
    static final int PAY_MINUTES = 30;
    /** A 1x1 grey PNG: the placeholder for every image. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGPYAQAAugC5np7iBQAAAABJRU5ErkJggg==");

    public static boolean log = true;

    final JsonObject data;
    final Content content;
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final SSLContext tls;
    /** A PKCS12 trust store holding only the certificate made at start. */
    private Path trustStore;
    private final Set<Socket> open = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, Function<Call, Object>> guest = new HashMap<>(), member = new HashMap<>();

    // state
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Subs> subs = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private String lastOrderId;
    private final List<String> plainAuthorized = new ArrayList<>();

    static final class User {
        String id, phone, openId, nickName, createTime;
        final List<Map<String, Object>> coupons = new ArrayList<>();
        boolean retentionClaimed;
        int nuclearLeft;
    }

    /** A subscription: the inputs of one preview/submit call, its product type, and whether it is paid. */
    static final class Subs {
        String id, userId, createTime;
        int type;
        boolean paid;
        final Map<String, Object> rec = new LinkedHashMap<>();
        String heResult = "";
    }

    static final class Order {
        String orderId, userId, subsId, goodsId, payChannel, couponId, name, greatMasterId, createTime, exprireTime;
        int amt, realPayAmt, oriPrice, orderType, state, isUrgent, source, namesNum;
        long expireAt;
        List<Object> childOrderList = new ArrayList<>();
    }

    /** One API request: its path, its parameters (JSON body, form body and query merged), and the user if known. */
    static final class Call {
        String path;
        JsonObject in;
        User user;

        String s(String k) {
            JsonElement e = in.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int i(String k, int def) {
            return num(s(k), def);
        }
    }

    private Server(int port) throws Exception {
        try (Reader r = new InputStreamReader(Server.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        content = new Content(data);
        tls = makeTls();
        routes();
        socket = new ServerSocket();
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        pool.execute(this::accept);
    }

    // ------------------------------------------------------------------ API for tests and the start command

    public static Server start(int port) {
        try {
            Server s = new Server(port);
            s.log("listening on 127.0.0.1:" + s.port());
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** Points this JVM's HTTP and HTTPS traffic (OkHttp's default ProxySelector, HttpURLConnection) at the stand-in. */
    public Server useAsProxy() {
        String p = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", p);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", p);
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "stubpass");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return this;
    }

    /** The SMS code last sent to the phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** host + path of each API call that carried an Authorization header over plain http, oldest first. */
    public synchronized List<String> plainAuthorizedCalls() {
        return new ArrayList<>(plainAuthorized);
    }

    /** The id of the order that sendPay created last, or null. */
    public synchronized String lastOrderId() {
        return lastOrderId;
    }

    /** Pays an order (by order id, or the newest pending order of a subscription id). False when there is none. */
    public synchronized boolean markPaid(String orderOrSubsId) {
        Order o = orders.get(orderOrSubsId);
        if (o == null) {
            for (Order x : orders.values()) {
                if (x.subsId.equals(orderOrSubsId) && x.state == 2) o = x;
            }
        }
        if (o == null || o.state == 9) return false;
        o.state = 9;
        Subs s = subs.get(o.subsId);
        User u = users.get(o.userId);
        s.paid = true;
        s.rec.put("state", 1);
        s.rec.put("namesNum", o.namesNum);
        s.rec.put("packageName", o.name);
        s.rec.put("amt", o.realPayAmt);
        if (s.type == 20) {
            s.heResult = content.heResult(s.rec);
            if (u != null) u.nuclearLeft += Math.max(0, o.namesNum - 1);
        }
        if (u != null && o.couponId != null) {
            for (Map<String, Object> c : u.coupons) if (o.couponId.equals(c.get("id"))) c.put("isUse", 1);
        }
        log("order " + o.orderId + " marked paid (subscription " + o.subsId + ")");
        return true;
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        synchronized (open) {
            for (Socket c : open) {
                try {
                    c.close();
                } catch (IOException ignored) {
                }
            }
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8899);
        System.out.println("stub server: proxy on 127.0.0.1:" + s.port()
                + " (point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port()
                + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + s.port()
                + " -Djavax.net.ssl.trustStore=" + s.trustStore + " -Djavax.net.ssl.trustStorePassword=stubpass"
                + " -Djavax.net.ssl.trustStoreType=PKCS12)");
        Thread.currentThread().join();
    }

    void log(String m) {
        if (log) System.out.println("[stub-server] " + m);
    }

    // ------------------------------------------------------------------ network: proxy, CONNECT + TLS, HTTP/1.1

    private SSLContext makeTls() throws Exception {
        // One key pair per JVM: a second stand-in (another Robolectric sandbox starts its own) shows the same
        // certificate, so a TLS context that the app built while the first one was the trust store trusts it too.
        String shared = System.getProperty("stubserver.keyStore");
        Path ks = shared != null ? Path.of(shared) : Files.createTempDirectory("stub-server").resolve("tls.p12");
        Path dir = ks.getParent();
        trustStore = dir.resolve("trust.p12");
        if (shared == null) {
            StringBuilder san = new StringBuilder("ip:127.0.0.1");
            for (String h : HOSTS) san.append(",dns:").append(h);
            String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-keystore", ks.toString(), "-storetype", "PKCS12",
                    "-storepass", "stubpass", "-keypass", "stubpass", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=stub-server", "-ext", "SAN=" + san)
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) {
            store.load(in, "stubpass".toCharArray());
        }
        if (shared == null) {
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("stub", store.getCertificate("stub"));
            try (java.io.OutputStream file = Files.newOutputStream(trustStore)) {
                trusted.store(file, "stubpass".toCharArray());
            }
            dir.toFile().deleteOnExit();
            ks.toFile().deleteOnExit();
            trustStore.toFile().deleteOnExit();
            System.setProperty("stubserver.keyStore", ks.toString());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "stubpass".toCharArray());
        // Conscrypt's TLS where it is on the classpath (Robolectric brings it): Robolectric puts Conscrypt first among
        // the providers, and the JDK's own TLS then fails its handshakes; Conscrypt's works whatever the order
        SSLContext ctx;
        try {
            ctx = SSLContext.getInstance("TLS", (java.security.Provider) Class.forName("org.conscrypt.Conscrypt")
                    .getMethod("newProvider").invoke(null));
        } catch (ReflectiveOperationException | LinkageError e) {
            ctx = SSLContext.getInstance("TLS");
        }
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                pool.execute(() -> connection(s));
            } catch (IOException | RuntimeException e) {
                if (!socket.isClosed()) log("accept: " + e);
            }
        }
    }

    private void connection(Socket sock) {
        open.add(sock);
        try (sock) {
            sock.setSoTimeout(120_000);
            InputStream in = new BufferedInputStream(sock.getInputStream());
            OutputStream out = sock.getOutputStream();
            String tunnelHost = null;
            while (true) {
                Map<String, String> head = new HashMap<>();
                String[] line = readHead(in, head);
                if (line == null) return;
                byte[] body = readBody(in, head);
                // A CONNECT is answered with 200, and then the TLS session is terminated right
                // here with this process's own certificate, and every request inside it is
                // answered locally by path. A standard HTTP proxy instead opens a TCP connection
                // to the named host and port and relays the bytes both ways without reading them,
                // so the client would meet the real host's certificate.
                if (line[0].equals("CONNECT")) {
                    tunnelHost = line[1].replaceAll(":\\d+$", "");
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    // the client sends its hello only after the 200, so none of it is buffered: TLS reads it from the socket
                    SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(sock, tunnelHost, sock.getPort(), true);
                    ssl.setUseClientMode(false);
                    in = new BufferedInputStream(ssl.getInputStream());
                    out = ssl.getOutputStream();
                    continue;
                }
                String target = line[1], scheme = tunnelHost != null ? "https" : "http", host = tunnelHost;
                if (target.matches("(?i)https?://.*")) {
                    URI u = URI.create(target);
                    scheme = u.getScheme();
                    host = u.getHost();
                    target = u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
                }
                if (host == null) host = head.getOrDefault("host", "").replaceAll(":\\d+$", "");
                respond(line[0], scheme, host, target, head, body, out);
                if ("close".equalsIgnoreCase(head.get("connection")) || "close".equalsIgnoreCase(head.get("proxy-connection")))
                    return;
            }
        } catch (IOException e) {
            // the client went away
        } catch (RuntimeException e) {
            log("connection: " + e);
        } finally {
            open.remove(sock);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.write(c);
        return c == -1 && b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
    }

    private static String[] readHead(InputStream in, Map<String, String> head) throws IOException {
        String first = readLine(in);
        while (first != null && first.isEmpty()) first = readLine(in);
        if (first == null) return null;
        for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
            int c = h.indexOf(':');
            if (c > 0) head.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
        }
        String[] parts = first.split(" ");
        return parts.length >= 2 ? parts : null;
    }

    private static byte[] readBody(InputStream in, Map<String, String> head) throws IOException {
        if ("chunked".equalsIgnoreCase(head.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
            for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) ;
            return b.toByteArray();
        }
        int n = num(head.get("content-length"), 0);
        return n > 0 ? in.readNBytes(n) : new byte[0];
    }

    private void respond(String method, String scheme, String host, String target, Map<String, String> head, byte[] body,
                         OutputStream out) throws IOException {
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        String query = target.contains("?") ? target.substring(target.indexOf('?') + 1) : "";
        String type;
        byte[] bytes;
        int status = 200;
        if (guest.containsKey(path) || member.containsKey(path)) {
            if (scheme.equals("http") && head.containsKey("authorization")) {
                synchronized (this) {
                    plainAuthorized.add(host + path);
                }
            }
            String json = api(path, params(query, body), head);
            log(method + " " + scheme + "://" + host + path + " -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
            type = "application/json;charset=utf-8";
            bytes = json.getBytes(StandardCharsets.UTF_8);
        } else if (path.matches("(?i).*\\.(png|jpe?g|gif|webp|bmp|ico)$")) {
            type = "image/png";
            bytes = PNG;
        } else if (path.matches("(?i).*\\.(mp4|m3u8|mp3)$")) {
            type = "video/mp4";
            bytes = new byte[0];
        } else if (method.equals("GET") || method.equals("HEAD")) {
            type = "text/html;charset=utf-8";
            bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + host + path + "</title></head><body><h1>"
                    + host + path + "</h1><p>Stand-in page.</p></body></html>").getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            type = "application/json;charset=utf-8";
            bytes = GSON.toJson(envelope(404, "未知接口：" + path, null)).getBytes(StandardCharsets.UTF_8);
            log(method + " " + scheme + "://" + host + path + " -> 404");
        }
        // The status line only ever says OK or Not Found, matching the two statuses respond sets.
        // Every response announces keep-alive even when the request asked for Connection: close. A
        // standard server answers such a request with Connection: close. Here the loop in
        // connection() still ends after writing, so the socket closes either way.
        String h = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + bytes.length + "\r\nConnection: keep-alive\r\n\r\n";
        out.write(h.getBytes(StandardCharsets.ISO_8859_1));
        if (!method.equals("HEAD")) out.write(bytes);
        out.flush();
    }

    private static JsonObject params(String query, byte[] body) {
        JsonObject in = new JsonObject();
        form(query, in);
        String b = new String(body, StandardCharsets.UTF_8).trim();
        if (b.startsWith("{")) {
            try {
                JsonParser.parseString(b).getAsJsonObject().entrySet().forEach(e -> in.add(e.getKey().trim(), e.getValue()));
            } catch (RuntimeException ignored) {
                // not JSON after all
            }
        } else if (b.contains("=")) {
            form(b, in);
        }
        return in;
    }

    private static void form(String s, JsonObject in) {
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) in.addProperty(URLDecoder.decode(kv.substring(0, e), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
    }

    private synchronized String api(String path, JsonObject in, Map<String, String> head) {
        Call c = new Call();
        c.path = path;
        c.in = in;
        String auth = head.getOrDefault("authorization", "");
        String token = auth.regionMatches(true, 0, "Bearer", 0, 6) ? auth.substring(6).trim() : auth.trim();
        if (token.isEmpty()) token = head.getOrDefault("token", c.s("token"));
        c.user = users.get(tokens.get(token));
        Object r;
        try {
            if (member.containsKey(path)) {
                r = c.user == null ? envelope(1004, "登录失效，请重新登录", null) : member.get(path).apply(c);
            } else {
                r = guest.get(path).apply(c);
            }
        } catch (RuntimeException e) {
            log("error in " + path + ": " + e);
            r = envelope(500, "服务异常", null);
        }
        return GSON.toJson(r);
    }

    // ------------------------------------------------------------------ envelopes and small helpers

    static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("count", data instanceof List ? ((List<?>) data).size() : 0);
        m.put("hasNext", false);
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(200, "操作成功", data);
    }

    static Map<String, Object> fail(String message) {
        return envelope(500, message, null);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static int num(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String now(long plusMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() + plusMillis));
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    static Map<String, Object> obj(JsonElement e) {
        return GSON.fromJson(e, new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
    }

    /** Gson reads JSON numbers into a Map as doubles; whole ones go back out as ints. */
    static Map<String, Object> ints(Map<String, Object> m) {
        m.replaceAll((k, v) -> v instanceof Double && (Double) v == Math.rint((Double) v) ? (Object) ((Double) v).intValue() : v);
        return m;
    }

    private Subs ownSubs(Call c, String id) {
        Subs s = subs.get(id);
        return s != null && s.userId.equals(c.user.id) ? s : null;
    }

    private Subs newSubs(Call c, int type, Map<String, Object> rec) {
        Subs s = new Subs();
        s.id = nextId();
        s.userId = c.user.id;
        s.type = type;
        s.createTime = now(0);
        s.rec.putAll(map("id", s.id, "subsId", s.id, "userId", s.userId, "createTime", s.createTime, "updateTime", s.createTime,
                "state", 0, "remark", ""));
        // every record carries the person, company and shop fields that the record, order and re-pay beans read
        for (String k : new String[]{"surname", "testName", "gender", "birthDate", "birthAddress", "companyName", "companyNameFull",
                "companyLocation", "companyLine", "shopLocation", "shopLine", "bossName", "mobile", "email", "personalityTag",
                "nameCountStr", "packageName", "auspiciousScore", "nameId", "cityCode"})
            s.rec.put(k, "");
        for (String k : new String[]{"sex", "companyType", "ztys", "isLeap", "isUrgent", "namesNum", "isBoss", "isCompany"}) s.rec.put(k, 0);
        s.rec.put("dateType", 1);
        s.rec.putAll(rec);
        subs.put(s.id, s);
        return s;
    }

    private List<Object> paidRecords(Call c, int... types) {
        List<Object> out = new ArrayList<>();
        for (Subs s : subs.values()) {
            if (!s.userId.equals(c.user.id) || !s.paid) continue;
            for (int t : types) if (s.type == t) out.add(0, record(s));
        }
        return out;
    }

    private Map<String, Object> record(Subs s) {
        Map<String, Object> r = new LinkedHashMap<>(s.rec);
        if (s.type == 20) r.put("nuclearNameResult", s.heResult);
        return r;
    }

    private User login(String phone, String openId) {
        User u = null;
        for (User x : users.values()) if (phone != null && phone.equals(x.phone) || openId != null && openId.equals(x.openId)) u = x;
        if (u == null) {
            u = new User();
            u.id = nextId();
            u.phone = phone == null ? "" : phone;
            u.openId = openId == null ? "" : openId;
            u.nickName = phone != null ? phone : "微信用户" + u.openId.substring(u.openId.length() - 4);
            u.createTime = now(0);
            for (JsonElement t : data.getAsJsonArray("coupons")) u.coupons.add(coupon(t.getAsJsonObject(), u));
            users.put(u.id, u);
        }
        return u;
    }

    private Map<String, Object> coupon(JsonObject t, User u) {
        Map<String, Object> c = ints(obj(t));
        int days = (Integer) c.remove("validDays");
        c.putAll(map("id", nextId(), "userId", u.id, "isUse", 0, "enable", 1, "getType", 1, "isReceive", 1, "logo", "",
                "productCode", "gongsiqumingdaquan", "couponStartTime", now(-60_000), "couponEndTime", now(days * 86_400_000L)));
        c.putIfAbsent("greatMasterId", "");
        return c;
    }

    private Map<String, Object> session(User u) {
        String token = new java.math.BigInteger(130, random).toString(32);
        tokens.put(token, u.id);
        return map("id", u.id, "phone", u.phone, "token", token, "openId", u.openId, "nickName", u.nickName,
                "headImgUrl", "http://images.example/avatar.png", "productCode", "gongsiqumingdaquan", "qudaoCode", "",
                "createTime", u.createTime, "lastLoginTime", now(0), "updateTime", now(0));
    }

    private JsonObject pkg(String goodsId) {
        for (String list : new String[]{"packages", "masterPackages"})
            for (JsonElement e : data.getAsJsonArray(list))
                if (e.getAsJsonObject().get("id").getAsString().equals(goodsId)) return e.getAsJsonObject();
        return null;
    }

    private Map<String, Object> packageRow(JsonObject p) {
        Map<String, Object> m = ints(obj(p));
        String t = "2024-01-01 00:00:00";
        m.putAll(map("createTime", t, "updateTime", t, "remark", m.getOrDefault("remark", "")));
        return m;
    }

    private Map<String, Object> masterPackageRow(JsonObject p) {
        Map<String, Object> m = packageRow(p);
        JsonObject master = data.getAsJsonObject("master");
        m.putAll(map("greatMasterId", master.get("id").getAsString(), "packType", m.get("bizType"), "sysType", "6",
                "nameScope", "", "nameType", "", "nameExtension", "", "packageStandDesc", m.get("nameScopeExt"),
                "packageUrl", "http://images.example/great_master/package_" + m.get("id") + ".png",
                "remarkExt6", "http://images.example/great_master/package_master_" + m.get("id") + ".png",
                "remark", master.get("urgentScale").getAsString(), "remarkExt", "", "remarkExt3", "",
                "remarkExt4", master.get("rushContent").getAsString(), "remarkExt5", master.get("noRushContent").getAsString(),
                "whetherBuy", 0, "orderId", "", "subsId", "", "userId", "", "urgentScale", master.get("urgentScale").getAsInt()));
        return m;
    }

    /** The product type of a subscription maps to the packType (or master bizType) of the goods that pay for it. */
    private static int packTypeOf(int subsType) {
        return subsType == 6 ? 3 : subsType == 8 ? 4 : subsType;
    }

    private static String scene(int type) {
        switch (type) {
            case 0: return "宝宝起名";
            case 1: return "姓名测试";
            case 2: case 5: case 7: return "大师起名";
            case 3: return "公司测名";
            case 4: return "公司起名";
            case 6: return "大师公司起名";
            case 8: return "大师店铺起名";
            default: return "公司核名";
        }
    }

    private static boolean couponFits(Map<String, Object> c, int subsType) {
        String t = String.valueOf(c.get("couponType"));
        if (t.equals("5")) return true;
        if (subsType == 0) return t.equals("0");
        if (subsType == 2 || subsType == 6 || subsType == 8) return t.equals("2");
        return t.equals("3");
    }

    private static boolean couponValid(Map<String, Object> c) {
        String n = now(0);
        return n.compareTo((String) c.get("couponStartTime")) >= 0 && n.compareTo((String) c.get("couponEndTime")) <= 0;
    }

    private void expire(Order o) {
        if (o.state == 2 && System.currentTimeMillis() > o.expireAt) o.state = 4;
    }

    private Map<String, Object> orderRow(Order o) {
        expire(o);
        Subs s = subs.get(o.subsId);
        Map<String, Object> m = new LinkedHashMap<>(s == null ? Map.of() : s.rec);
        m.putAll(map("id", o.orderId, "orderId", o.orderId, "subsId", o.subsId, "userId", o.userId, "goodsId", o.goodsId,
                "name", o.name, "goodsDesc", o.name, "usedScenes", scene(o.orderType), "amt", o.amt, "realPayAmt", o.realPayAmt,
                "orignalAmt", o.oriPrice, "couponId", o.couponId == null ? "" : o.couponId, "payChannel", o.payChannel,
                "orderState", o.state, "orderType", o.orderType, "isUrgent", o.isUrgent, "greatMasterId",
                o.greatMasterId == null ? "" : o.greatMasterId, "source", o.source, "createTime", o.createTime,
                "updateTime", o.createTime, "exprireTime", o.exprireTime, "isDel", 0, "count", 1, "namesNum", o.namesNum,
                "packType", packTypeOf(o.orderType), "productCode", "gongsiqumingdaquan", "qudaoCode", ""));
        User u = users.get(o.userId);
        if (u != null) m.put("userPhone", u.phone);
        return m;
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        // config
        guest.put("/common/getParamByKey", c -> {
            for (JsonElement e : data.getAsJsonArray("params"))
                if (e.getAsJsonObject().get("paramKey").getAsString().equals(c.s("paramKey")))
                    return ok(map("paramKey", c.s("paramKey"), "paramValue", e.getAsJsonObject().get("paramValue").getAsString(), "enable", 1));
            return ok(null);
        });
        guest.put("/common/getAllParam", c -> ok(obj2list(data.getAsJsonArray("params"))));
        guest.put("/common/getFreeFlag", c -> {
            Map<String, Object> f = ints(obj(data.get("freeFlag")));
            if (!c.s("qudaoCode").isEmpty()) f.put("qudaoCode", c.s("qudaoCode"));
            f.putAll(map("createTime", "2024-01-01 00:00:00", "updateTime", "2024-01-01 00:00:00"));
            return ok(f);
        });
        guest.put("/common/queryWeixinAccount", c -> ok(ints(obj(data.get("weixinAccount")))));
        guest.put("/common/queryScrollBannerUrl", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("banners")) {
                Map<String, Object> b = ints(obj(e));
                b.putAll(map("productCode", "gongsiqumingdaquan", "qudaoCode", "", "state", 1, "remark", "",
                        "createTime", "2024-01-01 00:00:00", "updateTime", "2024-01-01 00:00:00"));
                out.add(b);
            }
            return ok(out);
        });
        guest.put("/greatMaster/greatMasterDetail", c -> {
            JsonObject master = data.getAsJsonObject("master");
            if (!c.s("id").isEmpty() && !c.s("id").equals(master.get("id").getAsString())) return fail("大师不存在");
            List<Object> packs = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("masterPackages")) packs.add(masterPackageRow(e.getAsJsonObject()));
            Map<String, Object> info = ints(obj(master));
            info.putAll(map("createTime", "2024-01-01 00:00:00", "updateTime", "2024-01-01 00:00:00", "remark", "",
                    "email", "", "relatedAccount", "", "joinDate", "2004-01-01"));
            return ok(map("greatMasterInfo", info, "packageList", packs, "greatChildGoodsList", new ArrayList<>()));
        });
        // login
        guest.put("/common/getSmsCode", c -> {
            String phone = c.s("phone");
            if (!phone.matches("1\\d{10}")) return envelope(311, "请输入正确的手机号码", null);
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, code);
            log("SMS code for " + phone + ": " + code);
            return envelope(200, "验证码已发送", "验证码已发送");
        });
        guest.put("/common/verifySmsCode", c -> {
            String phone = c.s("phone"), code = c.s("smsCode").isEmpty() ? c.s("code") : c.s("smsCode");
            if (code.isEmpty() || !code.equals(smsCodes.get(phone))) return fail("验证码错误");
            smsCodes.remove(phone);
            return ok(session(login(phone, null)));
        });
        guest.put("/common/wxLogin", c -> {
            if (c.s("code").isEmpty()) return fail("微信授权失败");
            return ok(session(login(null, "wx" + Content.hex(c.s("code")).substring(0, 16))));
        });
        member.put("/api/logoutInfo", c -> {
            users.remove(c.user.id);
            tokens.values().removeIf(c.user.id::equals);
            return ok("注销成功");
        });
        // pickers, tags, packages
        guest.put("/api/company/getCityList", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("cities"))
                if (e.getAsString().contains(c.s("keyWord"))) out.add(map("city_name", e.getAsString()));
            return ok(out);
        });
        guest.put("/api/company/getlineList", c -> ok(industries(c.s("keyWord"), "lines", "class_name")));
        guest.put("/api/shop/getlineListV2", c -> ok(industries(c.s("keyWord"), "shopClasses", "className")));
        guest.put("/getCharacterTagsList", c -> ok(obj2list(data.getAsJsonArray("tags"))));
        guest.put("/api/package/queryList", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("packages")) {
                JsonObject p = e.getAsJsonObject();
                if (!c.s("packType").isEmpty() && p.get("packType").getAsInt() != c.i("packType", -1)) continue;
                if (!c.s("id").isEmpty() && !p.get("id").getAsString().equals(c.s("id"))) continue;
                out.add(packageRow(p));
            }
            return ok(out);
        });
        guest.put("/api/guest/greatMaster/companyNamePackage", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("masterPackages"))
                if (c.s("bizType").isEmpty() || e.getAsJsonObject().get("bizType").getAsInt() == c.i("bizType", -1))
                    out.add(masterPackageRow(e.getAsJsonObject()));
            return ok(out);
        });
        guest.put("/api/babyName/tongmingtongxing", c -> c.s("name").isEmpty() ? fail("请输入姓名") : ok(content.sameName(c.s("name"))));
        guest.put("/api/guest/returnData", c -> ok(null));
        guest.put("/userClickModuleCollect", c -> ok(null));

        companyRoutes();
        nameRoutes();
        nuclearRoutes();
        masterRoutes();
        payRoutes();
        couponRoutes();
        orderRoutes();
    }

    private static List<Object> obj2list(com.google.gson.JsonArray a) {
        return GSON.fromJson(a, new TypeToken<List<Object>>() {
        }.getType());
    }

    /** Industry classes filtered by keyword, in both shapes the app reads (class_name/children_list and className/childrenList). */
    private List<Object> industries(String kw, String list, String nameKey) {
        List<Object> out = new ArrayList<>();
        int id = 0;
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject k = e.getAsJsonObject();
            String cls = k.get(nameKey).getAsString();
            int classId = ++id * 100;
            List<Object> kids = new ArrayList<>(), kids2 = new ArrayList<>();
            int n = 0;
            for (JsonElement ch : k.getAsJsonArray("children")) {
                String line = ch.getAsString();
                n++;
                if (!kw.isEmpty() && !cls.contains(kw) && !line.contains(kw)) continue;
                kids.add(map("line_name", line));
                kids2.add(map("id", String.valueOf(classId + n), "classId", classId + n, "className", line, "parentId", classId,
                        "parentName", cls, "keyWord", line, "isShow", "1", "menuType", "2", "nums", "0", "fiveLine", "",
                        "childrenList", "", "remark", "", "createTime", "2024-01-01 00:00:00", "updateTime", "2024-01-01 00:00:00"));
            }
            if (kids.isEmpty()) continue;
            out.add(map("class_name", cls, "children_list", kids, "id", String.valueOf(classId), "classId", classId,
                    "className", cls, "parentId", 0, "parentName", "", "keyWord", cls, "isShow", "1", "menuType", "1", "nums",
                    String.valueOf(kids.size()), "fiveLine", "", "remark", "", "createTime", "2024-01-01 00:00:00",
                    "updateTime", "2024-01-01 00:00:00", "childrenList", kids2));
        }
        return out;
    }

    private void companyRoutes() {
        // company-name measurement
        member.put("/api/company/getCompanyNamePreview", c -> {
            if (c.s("company_name").isEmpty() || c.s("company_location").isEmpty() || c.s("company_line").isEmpty())
                return fail("请填写公司名称、城市和行业");
            Subs s = newSubs(c, 3, companyRec(c, c.s("company_name")));
            s.rec.put("auspiciousScore", String.valueOf(content.companyScores(s.rec, c.s("company_name"))[0]));
            return ok(content.companyMeasurePreview(s.id, s.rec));
        });
        member.put("/api/company/getCompanyNameDetail", c -> {
            Subs s = ownSubs(c, c.s("subsId"));
            if (s == null || s.type != 3) return fail("记录不存在");
            if (!s.paid) return fail("请先购买公司测名套餐");
            return ok(map("code", 200, "data", content.companyMeasureDetail(s.id, s.rec)));
        });
        member.put("/api/company/getCompanyNameRecords", c -> ok(paidRecords(c, 3)));
        // company naming
        member.put("/api/company/getCompanyObtainNamePreview", c -> {
            if (c.s("company_location").isEmpty() || c.s("company_line").isEmpty()) return fail("请选择城市和行业");
            Subs s = newSubs(c, 4, companyRec(c, ""));
            s.rec.put("namesNum", 0);
            s.rec.put("nameCountStr", "");
            return ok(content.companyNamingPreview(s.id, s.rec));
        });
        member.put("/api/company/getCompanyObtainNameDetailList", c -> {
            JsonObject cond = c.in.has("condition") && c.in.get("condition").isJsonObject() ? c.in.getAsJsonObject("condition") : new JsonObject();
            Subs s = ownSubs(c, cond.has("subs_id") ? cond.get("subs_id").getAsString() : c.s("subs_id"));
            if (s == null || s.type != 4) return fail("记录不存在");
            if (!s.paid) return fail("请先购买公司起名套餐");
            return page(c, content.companyNameList(s.id, s.rec, (Integer) s.rec.get("namesNum")), 5);
        });
        member.put("/api/company/getCompanyObtainNameDetail", c -> {
            Subs s = ownSubs(c, c.s("subsId"));
            if (s == null || s.type != 4) return fail("记录不存在");
            int id = c.i("nameId", 0), total = s.paid ? (Integer) s.rec.get("namesNum") : Content.PREVIEW_NAMES;
            if (id < 1 || id > total) return fail(s.paid ? "名字不存在" : "请先购买公司起名套餐");
            return ok(map("code", 200, "data", content.companyNameDetail(s.rec, id)));
        });
        member.put("/api/company/getCompanyObtainNameRecords", c -> ok(paidRecords(c, 4)));
    }

    private Map<String, Object> companyRec(Call c, String name) {
        return map("companyName", name, "companyNameFull", name.isEmpty() ? "" : c.s("company_location") + name + c.s("company_line")
                        + (c.i("company_type", 1) == 2 ? "合伙企业" : "有限公司"),
                "companyLocation", c.s("company_location"), "companyLine", c.s("company_line"), "companyType", c.i("company_type", 1),
                "bossName", c.s("boss_name"), "sex", c.i("sex", 0), "birthDate", c.s("birth_date"), "dateType", c.i("date_type", 1),
                "isLeap", c.i("is_leap", 0), "ztys", c.i("ztys", 0), "birthAddress", c.s("birth_address"), "cityCode", "",
                "isBoss", c.s("boss_name").isEmpty() ? 0 : 1, "isCompany", 1, "shopLocation", "", "shopLine", "");
    }

    private Map<String, Object> page(Call c, List<Map<String, Object>> all, int defSize) {
        int size = Math.max(1, c.i("size", defSize)), current = Math.max(1, c.i("current", 1));
        int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
        Map<String, Object> r = ok(new ArrayList<>(all.subList(from, to)));
        r.put("hasNext", to < all.size());
        r.put("count", all.size());
        return r;
    }

    private void nameRoutes() {
        // baby naming
        member.put("/getName", c -> {
            String surname = c.s("surname").trim();
            if (!surname.matches("[\\u4e00-\\u9fa5]{1,2}")) return envelope(312, "请填写正确的中文姓氏", null);
            if (c.s("birth_date").isEmpty() || c.s("birth_address").isEmpty()) return envelope(312, "请填写出生时间和地点", null);
            Subs s = newSubs(c, 0, personRec(c, surname, ""));
            s.rec.put("nameCharacter", c.s("name_character"));
            s.rec.put("personalityTag", c.s("name_character"));
            s.rec.put("namesNum", 0);
            return ok(content.babyPreview(s.id, s.rec));
        });
        member.put("/getNameDetailList", c -> {
            JsonObject cond = c.in.has("condition") && c.in.get("condition").isJsonObject() ? c.in.getAsJsonObject("condition") : new JsonObject();
            Subs s = ownSubs(c, cond.has("subs_id") ? cond.get("subs_id").getAsString() : c.s("subs_id"));
            if (s == null || s.type != 0) return fail("记录不存在");
            if (!s.paid) return fail("请先购买起名套餐");
            return page(c, content.babyNames(s.id, s.rec, (Integer) s.rec.get("namesNum")), 10);
        });
        member.put("/getNameDetail", c -> {
            // each name row carries tk = "subsId-index", which names it exactly; without one, subsId and nameId do
            String tk = c.s("tk");
            boolean byTk = tk.matches("\\d+-\\d+") && ownSubs(c, tk.substring(0, tk.indexOf('-'))) != null;
            Subs s = ownSubs(c, byTk ? tk.substring(0, tk.indexOf('-')) : c.s("subsId"));
            if (s == null || s.type != 0) return fail("记录不存在");
            int id = byTk ? num(tk.substring(tk.indexOf('-') + 1), 0) : c.i("nameId", 0);
            int total = s.paid ? (Integer) s.rec.get("namesNum") : Content.PREVIEW_NAMES;
            if (id < 1 || id > total) return fail(s.paid ? "名字不存在" : "请先购买起名套餐");
            Map<String, Object> d = content.babyNameDetail(s.rec, id, c.s("detailArea"));
            return d == null ? fail("未知的详情类型") : ok(d);
        });
        member.put("/getNameRecordsByGroup", c -> ok(paidRecords(c, 0)));
        // name measurement
        member.put("/detectName", c -> {
            String name = c.s("test_name").trim();
            if (!name.matches("[\\u4e00-\\u9fa5]+")) return envelope(314, "暂只支持中文姓名测试", null);
            if (name.length() < 2 || name.length() > 4) return envelope(315, "请输入2至4个字的完整姓名", null);
            Subs s = newSubs(c, 1, personRec(c, name.substring(0, 1), name));
            return ok(content.measurePreview(s.id, s.rec));
        });
        member.put("/detectNameDetail", c -> {
            Subs s = ownSubs(c, c.s("subs_id").isEmpty() ? c.s("subsId") : c.s("subs_id"));
            if (s == null || s.type != 1) return fail("记录不存在");
            if (!s.paid) return fail("请先购买姓名测试套餐");
            return ok(content.measureDetail(s.rec));
        });
        member.put("/getDetectNameRecords", c -> ok(paidRecords(c, 1)));
    }

    private Map<String, Object> personRec(Call c, String surname, String testName) {
        Map<String, Object> r = map("surname", surname, "testName", testName, "gender", String.valueOf(c.i("gender", 1)),
                "birthDate", c.s("birth_date"), "dateType", c.i("date_type", 1), "birthAddress", c.s("birth_address"),
                "ztys", c.i("ztys", 0), "isLeap", 0, "nickName", "", "fatherName", "", "motherName", "", "fixWord", "", "fixPosition", "");
        r.putAll(content.personChart(c.s("birth_date")));
        return r;
    }

    private void nuclearRoutes() {
        member.put("/api/getNuclearNamePackage", c -> ok(map("num", c.user.nuclearLeft, "id", c.user.id, "userId", c.user.id,
                "state", 1, "remark", "", "createTime", c.user.createTime, "updateTime", now(0))));
        member.put("/api/addcompanyNuclearName", c -> {
            if (c.s("companyName").isEmpty() || c.s("companyLocation").isEmpty() || c.s("companyLine").isEmpty())
                return fail("请填写公司名称、城市和行业");
            Subs s = newSubs(c, 20, map("companyName", c.s("companyName"), "companyLocation", c.s("companyLocation"),
                    "companyLine", c.s("companyLine"), "companyType", c.i("companyType", 1), "bossName", "", "birthDate", "",
                    "birthAddress", "", "sex", 0, "isUrgent", 0, "mobile", c.user.phone, "packageName", ""));
            if (c.user.nuclearLeft > 0) {
                c.user.nuclearLeft--;
                s.paid = true;
                s.heResult = content.heResult(s.rec);
                s.rec.put("state", 1);
            }
            s.rec.put("passingRate", String.valueOf(content.heRate(s.rec)));
            return ok(heData(s));
        });
        member.put("/api/getNuclearNameBysubsId", c -> {
            Subs s = ownSubs(c, c.s("subsId"));
            return s == null || s.type != 20 ? fail("记录不存在") : ok(heData(s));
        });
        member.put("/api/companyNuclearNameList", c -> {
            List<Map<String, Object>> rows = castList(paidRecords(c, 20));
            for (Map<String, Object> r : rows) r.put("companyType", Content.companyType(r)); // the list shows the type's name
            return page(c, rows, 1000);
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> castList(List<Object> l) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : l) out.add((Map<String, Object>) o);
        return out;
    }

    private Map<String, Object> heData(Subs s) {
        return map("state", s.rec.get("state"), "subsId", s.id, "nuclearNameResult", s.heResult, "companyName", s.rec.get("companyName"),
                "companyLocation", s.rec.get("companyLocation"), "companyLine", s.rec.get("companyLine"), "companyType", s.rec.get("companyType"));
    }

    private void masterRoutes() {
        member.put("/api/company/submitCompanyGreatName", c -> {
            if (c.s("companyLocation").isEmpty() || c.s("companyLine").isEmpty() || c.s("mobile").isEmpty())
                return fail("请填写城市、行业和手机号码");
            Subs s = newSubs(c, 6, masterRec(c));
            s.rec.putAll(map("companyLocation", c.s("companyLocation"), "companyLine", c.s("companyLine"), "companyType",
                    c.i("companyType", 1), "companyName", c.s("companyName"), "companyNameFull", ""));
            return ok(s.rec);
        });
        member.put("/api/shop/submitShopGreatName", c -> {
            if (c.s("shopLocation").isEmpty() || c.s("shopLine").isEmpty() || c.s("mobile").isEmpty())
                return fail("请填写城市、行业和手机号码");
            Subs s = newSubs(c, 8, masterRec(c));
            s.rec.putAll(map("shopLocation", c.s("shopLocation"), "shopLine", c.s("shopLine"), "companyLine", "",
                    "companyLocation", "", "companyType", 0, "companyName", ""));
            return ok(s.rec);
        });
        member.put("/api/company/companyGreatNameRecords", c -> ok(paidRecords(c, 6)));
        member.put("/api/shop/shopGreatNameRecords", c -> ok(paidRecords(c, 8)));
        member.put("/submitName", c -> {
            String surname = c.s("surname").trim();
            if (!surname.matches("[\\u4e00-\\u9fa5]{1,2}")) return envelope(315, "请填写正确的中文姓氏", null);
            if (c.s("birth_date").isEmpty() || c.s("mobile").isEmpty()) return envelope(315, "请填写出生时间和手机号码", null);
            Subs s = newSubs(c, 2, personRec(c, surname, ""));
            s.rec.putAll(map("mobile", c.s("mobile"), "personalityTag", c.s("personalityTag"), "nameCharacter",
                    c.s("personalityTag"), "fatherName", "", "motherName", "", "namesNum", 0));
            return ok(s.rec);
        });
        member.put("/getLinNameList", c -> {
            List<Object> out = new ArrayList<>();
            for (Object o : paidRecords(c, 2, 5, 7)) {
                @SuppressWarnings("unchecked") Map<String, Object> r = (Map<String, Object>) o;
                r.put("name", r.get("packageName"));
                r.put("attach", "大师将在" + data.getAsJsonObject("master").get("name").getAsString() + "审定后交付名字方案");
                out.add(r);
            }
            return ok(out);
        });
    }

    private Map<String, Object> masterRec(Call c) {
        return map("bossName", c.s("bossName"), "sex", c.i("sex", 0), "birthDate", c.s("birthDate"), "dateType", c.i("dateType", 1),
                "ztys", c.i("ztys", 0), "birthAddress", c.s("birthAddress"), "mobile", c.s("mobile"), "email", c.s("email"),
                "isUrgent", c.i("isUrgent", 0), "greatMasterId", c.s("greatMasterId"), "personalise", c.s("personalise"),
                "isLeap", 0, "isBoss", c.s("bossName").isEmpty() ? 0 : 1, "isCompany", 1, "cityCode", "", "nameId", "",
                "nameCountStr", "", "auspiciousScore", "", "packageName", "");
    }

    private void payRoutes() {
        member.put("/api/pay/sendPay", c -> {
            JsonObject p = pkg(c.s("goodsId"));
            Subs s = ownSubs(c, c.s("subsId"));
            String channel = c.s("payChannel");
            if (p == null) return fail("商品不存在");
            if (s == null) return fail("订单信息不存在");
            if (s.paid) return fail("该服务已购买，无需重复支付");
            boolean master = p.has("bizType");
            if ((master ? p.get("bizType") : p.get("packType")).getAsInt() != packTypeOf(s.type) || master != (s.type == 6 || s.type == 8))
                return fail("商品与服务不符");
            if (!channel.equals("WECHAT") && !channel.equals("ALIPAY")) return fail("不支持的支付方式");
            Order o = new Order();
            o.orderId = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + nextId();
            o.userId = c.user.id;
            o.subsId = s.id;
            o.goodsId = c.s("goodsId");
            o.payChannel = channel;
            o.name = p.get("name").getAsString();
            o.namesNum = p.get("namesNum").getAsInt();
            o.oriPrice = p.get("oriPrice").getAsInt();
            o.orderType = s.type;
            o.source = c.i("source", 4);
            o.isUrgent = c.i("isUrgent", 0) == 1 && (!master || p.get("urgentShow").getAsInt() == 1) ? 1 : 0;
            o.greatMasterId = c.s("greatMasterId");
            o.amt = p.get("amt").getAsInt();
            if (o.isUrgent == 1) o.amt += o.amt * data.getAsJsonObject("master").get("urgentScale").getAsInt() / 10;
            o.realPayAmt = o.amt;
            if (c.in.has("childOrderList") && c.in.get("childOrderList").isJsonArray())
                o.childOrderList = obj2list(c.in.getAsJsonArray("childOrderList"));
            if (!c.s("couponId").isEmpty()) {
                Map<String, Object> cp = null;
                for (Map<String, Object> x : c.user.coupons) if (c.s("couponId").equals(x.get("id"))) cp = x;
                if (cp == null || !Integer.valueOf(0).equals(cp.get("isUse")) || !couponValid(cp) || !couponFits(cp, s.type)
                        || o.amt < (Integer) cp.get("couponFullAmt")) return fail("优惠券不可用");
                o.couponId = c.s("couponId");
                o.realPayAmt = Math.max(1, o.amt - (Integer) cp.get("couponLessAmt"));
            }
            o.state = 2;
            o.createTime = now(0);
            o.expireAt = System.currentTimeMillis() + PAY_MINUTES * 60_000L;
            o.exprireTime = now(PAY_MINUTES * 60_000L);
            for (Order x : orders.values()) if (x.subsId.equals(s.id) && x.state == 2) x.state = 1;
            orders.put(o.orderId, o);
            lastOrderId = o.orderId;
            s.rec.put("namesNum", o.namesNum);
            s.rec.put("nameCountStr", String.valueOf(o.namesNum)); // the record list adds "个"
            s.rec.put("packageName", o.name);
            s.rec.put("isUrgent", o.isUrgent);
            log("order " + o.orderId + " awaiting payment: " + o.name + ", " + o.realPayAmt + " fen by " + channel);
            Map<String, Object> d = map("code", "SUCCESS", "orderId", o.orderId, "amt", o.realPayAmt);
            if (channel.equals("WECHAT")) {
                String nonce = Content.hex(o.orderId + "nonce").substring(0, 32), ts = String.valueOf(System.currentTimeMillis() / 1000);
                d.putAll(map("appid", "wxstub0000000001", "partnerid", "1900000001", "prepayid", "wx" + o.orderId,
                        "package", "Sign=WXPay", "packageX", "Sign=WXPay", "noncestr", nonce, "timestamp", ts));
                // This sign comes from the bare concatenated values, with no key names and no
                // merchant key. WeChat Pay instead signs the sorted key=value pairs with the
                // merchant key appended. The timestamp is in seconds, as WeChat expects, but the
                // prepayid is only the order id with a prefix and was never issued by WeChat.
                d.put("sign", Content.hex("wxstub0000000001" + "1900000001" + "wx" + o.orderId + nonce + ts).substring(0, 32).toUpperCase(Locale.ROOT));
            } else {
                // This order string puts out_trade_no, total_amount and subject at the top level,
                // has no sign_type, timestamp or biz_content, and its sign depends on the order id
                // alone. Alipay's app-pay string carries those fields inside biz_content and is
                // signed with RSA over all the sorted parameters.
                d.put("orderInfo", "app_id=2021000000000001&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.orderId
                        + "&total_amount=" + String.format(Locale.ROOT, "%.2f", o.realPayAmt / 100.0) + "&subject=" + o.name
                        + "&sign=" + Content.hex("alipay" + o.orderId));
            }
            return ok(d);
        });
        member.put("/api/pay/query", c -> {
            Order o = orders.get(c.s("id").isEmpty() ? c.s("orderId") : c.s("id"));
            if (o == null || !o.userId.equals(c.user.id)) return fail("订单不存在");
            expire(o);
            return ok(map("orderId", o.orderId, "orderState", o.state, "amt", o.realPayAmt, "subsId", o.subsId));
        });
    }

    private void couponRoutes() {
        member.put("/api/coupon/queryUserCoupon", c -> {
            List<Object> out = new ArrayList<>();
            String type = c.s("couponType"), isUse = c.s("isUse"), gm = c.s("greatMasterId");
            boolean given = !c.s("consumeAmt").isEmpty();
            int consume = c.i("consumeAmt", 0);
            for (Map<String, Object> cp : c.user.coupons) {
                if (!type.isEmpty() && !type.equals(cp.get("couponType")) && !"5".equals(cp.get("couponType"))) continue;
                if (!isUse.isEmpty() && num(isUse, 0) != (Integer) cp.get("isUse")) continue;
                if (c.s("isValid").equals("1") && !couponValid(cp)) continue;
                if (!gm.isEmpty() && !((String) cp.get("greatMasterId")).isEmpty() && !gm.equals(cp.get("greatMasterId"))) continue;
                Map<String, Object> r = new LinkedHashMap<>(cp);
                r.put("consumeAmt", consume);
                r.put("fulfill", !given || consume >= (Integer) cp.get("couponFullAmt") ? 1 : 0);
                out.add(r);
            }
            return ok(out);
        });
        member.put("/api/coupon/isExitsUniversalCoupon", c -> ok(!c.user.retentionClaimed));
        member.put("/api/coupon/getCancelOrderUniversalCoupon", c -> c.user.retentionClaimed ? ok(null) : ok(retention(c.user)));
        member.put("/api/coupon/sendUniversalCoupon", c -> {
            if (c.user.retentionClaimed) return fail("您已领取过该优惠券");
            if (!retention(c.user).get("id").equals(c.s("id"))) return fail("优惠券不存在");
            c.user.retentionClaimed = true;
            Map<String, Object> cp = coupon(data.getAsJsonObject("retentionCoupon"), c.user);
            cp.put("id", c.s("id"));
            c.user.coupons.add(cp);
            return envelope(200, "领取成功，优惠券已放入您的账户", null);
        });
    }

    private Map<String, Object> retention(User u) {
        Map<String, Object> t = ints(obj(data.get("retentionCoupon")));
        int days = (Integer) t.remove("validDays");
        t.putAll(map("id", "R" + u.id, "couponType", 5, "couponSum", 1, "couponCount", 1, "validDay", String.valueOf(days),
                "enable", 1, "getType", 2, "isUse", "0", "isValid", "1", "couponStartTime", now(0),
                "couponEndTime", now(days * 86_400_000L), "productCode", "gongsiqumingdaquan", "userId", u.id,
                "greatMasterId", "", "logo", ""));
        return t;
    }

    private void orderRoutes() {
        member.put("/order/myOrdersV2", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Order o : orders.values()) {
                if (!o.userId.equals(c.user.id)) continue;
                Map<String, Object> r = orderRow(o);
                if (c.s("orderState").isEmpty() || num(c.s("orderState"), -1) == o.state) out.add(0, r);
            }
            return page(c, out, 1000);
        });
        member.put("/order/getToPaidOrderInfo", c -> {
            Subs s = ownSubs(c, c.s("subsId"));
            if (s == null) return fail("订单信息不存在");
            return ok(map("result", GSON.toJson(record(s))));
        });
        member.put("/order/editOrderInfo", c -> {
            Order o = orders.get(c.s("orderId"));
            if (o == null || !o.userId.equals(c.user.id)) return fail("订单不存在");
            expire(o);
            if (o.state != 2) return fail(o.state == 9 ? "订单已支付" : "订单已失效，请重新下单");
            Map<String, Object> r = orderRow(o);
            r.put("childOrderList", o.childOrderList);
            return ok(r);
        });
    }
}
