package com.health.ziyang.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.Executors;

import javax.net.ssl.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A stand-in for the app's back-end server, which can't be had here. One HTTPS listener serves, by Host header, the API
 * (api. and qaapi.wellness.example: POST, JSON body, answered as BaseResponse {Tag 1 | 2004 login expired | 0 error,
 * Message, Data, Total}) and the OSS bucket ({bucket}.{region}.aliyuncs.com: the SDK's uploads, public reads). The
 * catalogue comes from stubs/server/data.json, its images (objects the bucket holds from the start, served to GET with
 * what the app uploads) from stubs/server/catalogue; all else is computed from the requests and the state they build
 * (Backend). WeChat pays outside: what is paid by WeChat (a top-up, a booking, 加钟, a 改项目 difference) takes effect
 * when WeChat's pay notice comes ({@link #wxPaid}); a balance payment at once.
 *
 * <p>System properties: stub.server.port (443), .bind (127.0.0.1), .keystore (target/stub-server/server.p12, from
 * keys.sh), .storepass (changeit), .data (stubs/server/data.json), .catalogue (stubs/server/catalogue), .log (true:
 * print each request); relative paths are looked up from the working directory upwards. The static methods keep their
 * state in system properties, so a copy of this class in another class loader (a test sandbox) reaches the copy that
 * serves.
 */
public final class StubServer {
    static final String P = "stub.server.", CODE = P + "code.", HOST = P + "host", WEB = P + "webConfig", GEN = P + "generation",
            EXPIRE = P + "expire", RUNNING = P + "running", PAID = P + "paid.";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpsServer server;
    private static Backend backend;
    private static String loadedGen, loadedExpire;

    private StubServer() {}

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (server != null || System.getProperty(RUNNING) != null) return;
        try {
            backend = load();
            char[] pass = System.getProperty(P + "storepass", "changeit").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(file(P + "keystore", "target/stub-server/server.p12"))) { ks.load(in, pass); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(System.getProperty(P + "bind", "127.0.0.1"), port()), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", StubServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
            server.start();
            System.setProperty(RUNNING, "" + port());
            System.out.println("[stub-server] serving https on port " + port());
        } catch (Exception e) {
            server = null;
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    /** Stops the server that this copy started, if any. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        System.clearProperty(RUNNING);
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    /** Drops all state: the next request starts again from the data file. */
    public static void reset() {
        for (String k : System.getProperties().stringPropertyNames()) if (k.startsWith(CODE) || k.startsWith(HOST) || k.startsWith(PAID)) System.clearProperty(k);
        System.clearProperty(WEB);
        System.setProperty(GEN, "" + System.nanoTime());
    }

    /** The last SMS code made for the number, or null. */
    public static String lastCode(String mobile) { return System.getProperty(CODE + mobile); }

    /** The Host of the last API request, or null. */
    public static String lastHost() { return System.getProperty(HOST); }

    /** The Host of the last API request to a path such as "/Image/GetScrollImage", or null. */
    public static String lastHost(String path) { return System.getProperty(HOST + path); }

    /** Sets what /User/GetWebconfig answers ("0" sends the app to qaapi); null returns to the data file's value. */
    public static void setWebConfig(String value) {
        if (value == null) System.clearProperty(WEB); else System.setProperty(WEB, value);
    }

    /** WeChat Pay's notice that the prepay id was paid. */
    public static void wxPaid(String prepayId) { System.setProperty(PAID + prepayId, "1"); }

    /** Ends every sign-in: the tokens handed out so far get Tag 2004. */
    public static void expireTokens() { System.setProperty(EXPIRE, "" + System.nanoTime()); }

    public static int port() { return Integer.getInteger(P + "port", 443); }

    private static Path file(String property, String def) {
        Path p = Paths.get(System.getProperty(property, def));
        for (Path dir = Paths.get("").toAbsolutePath(); !p.isAbsolute() && dir != null; dir = dir.getParent())
            if (Files.exists(dir.resolve(p))) return dir.resolve(p);
        return p;
    }

    private static Backend load() throws IOException {
        loadedGen = System.getProperty(GEN);
        loadedExpire = System.getProperty(EXPIRE);
        Backend b = new Backend(new String(Files.readAllBytes(file(P + "data", "stubs/server/data.json")), UTF_8));
        try (DirectoryStream<Path> images = Files.newDirectoryStream(file(P + "catalogue", "stubs/server/catalogue"))) {
            for (Path image : images) b.objects.put("catalogue/" + image.getFileName(), Files.readAllBytes(image));
        }
        return b;
    }

    /** The state, after what reset, expireTokens and setWebConfig asked since the last request. */
    private static synchronized Backend state() throws IOException {
        if (!Objects.equals(loadedGen, System.getProperty(GEN))) backend = load();
        if (!Objects.equals(loadedExpire, System.getProperty(EXPIRE))) backend.users.forEach(u -> u.token = null);
        loadedExpire = System.getProperty(EXPIRE);
        new ArrayList<>(backend.wxPending.keySet()).stream().filter(id -> System.getProperty(PAID + id) != null).forEach(id -> backend.wxPending.remove(id).run());
        backend.webConfig = System.getProperty(WEB, backend.data.webConfig);
        return backend;
    }

    private static void serve(HttpExchange ex) {
        try {
            String host = Objects.toString(ex.getRequestHeaders().getFirst("Host"), "").replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) out.write(buf, 0, n);
            byte[] body = out.toByteArray();
            if (Boolean.getBoolean(P + "log")) System.out.println("[stub-server] " + ex.getRequestMethod() + " " + host + ex.getRequestURI());
            synchronized (StubServer.class) {
                Backend b = state();
                if (host.endsWith(".aliyuncs.com")) oss(ex, b, host, body); else api(ex, b, host, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "text/plain", ("" + e).getBytes(UTF_8)); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, Backend b, String host, byte[] body) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", "POST only".getBytes(UTF_8)); return; }
        System.setProperty(HOST, host);
        System.setProperty(HOST + path, host);
        Map<String, Object> res = new LinkedHashMap<>();
        try {
            JsonElement json = body.length == 0 ? null : JsonParser.parseString(new String(body, UTF_8));
            Headers h = ex.getRequestHeaders();
            Object data = b.handle(path, new Backend.Req(json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(),
                    h.getFirst("token"), h.getFirst("lat"), h.getFirst("lng")));
            if (data == Backend.UNKNOWN) { send(ex, 404, "text/plain", ("no such path " + path).getBytes(UTF_8)); return; }
            res.putAll(Backend.map("Tag", 1, "Message", "操作成功", "Data", data instanceof Backend.Page ? ((Backend.Page) data).list : data,
                    "Total", data instanceof Backend.Page ? ((Backend.Page) data).total : null));
        } catch (Backend.Fail f) {
            res.putAll(Backend.map("Tag", f.tag, "Message", f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            res.putAll(Backend.map("Tag", 500, "Message", "服务器错误: " + e));
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(res).getBytes(UTF_8));
    }

    /**
     * The OSS SDK's PutObject (V1 signature, virtual-host style): kept when its STS key and token were handed out and are
     * valid. A GET (public read) answers with the object the bucket holds.
     */
    private static void oss(HttpExchange ex, Backend b, String host, byte[] body) throws IOException {
        Map<String, String> c = b.data.rules.credentials;
        String key = ex.getRequestURI().getPath().substring(1), id = Backend.hex(12), error = null;
        String auth = Objects.toString(ex.getRequestHeaders().getFirst("Authorization"), ""), ak = auth.replaceAll("^OSS (.*):[^:]*$", "$1");
        if (!host.equals(c.get("BucketName") + "." + c.get("Region") + ".aliyuncs.com")) error = "404 NoSuchBucket";
        else if ("GET".equals(ex.getRequestMethod())) error = b.objects.containsKey(key) ? null : "404 NoSuchKey";
        else if (!"PUT".equals(ex.getRequestMethod())) error = "405 MethodNotAllowed";
        else if (key.isEmpty()) error = "400 InvalidObjectName";
        else if (!b.keyValid(ak, ex.getRequestHeaders().getFirst("x-oss-security-token"))) error = "403 InvalidAccessKeyId";
        ex.getResponseHeaders().set("x-oss-request-id", id);
        if (error != null) {
            send(ex, Integer.parseInt(error.substring(0, 3)), "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + error.substring(4)
                    + "</Code><Message>" + error + "</Message><RequestId>" + id + "</RequestId><HostId>" + host + "</HostId></Error>").getBytes(UTF_8));
            return;
        }
        if ("GET".equals(ex.getRequestMethod())) {
            send(ex, 200, URLConnection.guessContentTypeFromName(key), b.objects.get(key));
            return;
        }
        b.objects.put(key, body);
        ex.getResponseHeaders().set("ETag", "\"" + Backend.md5(body).toUpperCase() + "\"");
        send(ex, 200, null, null);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) ex.getResponseBody().write(body);
    }
}
