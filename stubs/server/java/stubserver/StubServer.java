// Stand-in for the app's backend (the real one can't be had): a small HTTP server, state in memory,
// seeded from seed.json. Every answer is the envelope {"code":200,"msg":"...","data":...}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** A handler answers the data of the envelope, or throws Fail for an error envelope. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error envelope: code and message (the app toasts the message for codes it has no dialog for). */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    final Db db;
    int port;

    private StubServer(Db db) {
        this.db = db;
        UserApi.register(this);
        ProductApi.register(this);
        StoreApi.register(this);
        OrderApi.register(this);
        MoneyApi.register(this);
        ZtcApi.register(this);
        MiscApi.register(this);
    }

    /** Starts on 127.0.0.1 at the port (0: a free one), state seeded from seed.json on the classpath. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(Db.seeded());
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.start();
        s.port = s.http.getAddress().getPort();
        s.db.base = s.url();
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public int port() {
        return port;
    }

    /** The last SMS code made for this phone and module (type), or null. */
    public String lastCode(String phone, int type) {
        synchronized (db) {
            return db.codes.get(phone + "#" + type);
        }
    }

    /** What a payment provider's notice would do: marks an Alipay/WeChat payment as paid. False if unknown. */
    public boolean confirmPayment(String paymentNo) {
        synchronized (db) {
            return OrderApi.settleExternal(db, paymentNo);
        }
    }

    /** What the platform's review does: opens (true) or refuses (false, with the reason) the shop of the user with this phone. */
    public boolean reviewStore(String phone, boolean open, String reason) {
        synchronized (db) {
            Db.User u = db.userByPhone(phone);
            Db.Store st = u == null ? null : db.store(u.store_id);
            if (st == null) return false;
            st.status = open ? 2 : 3;
            st.reject_text = open ? "" : reason;
            return true;
        }
    }

    /** What the platform's review does for a manual identity check: status 1 verified, 3 refused. */
    public boolean reviewVerify(String phone, boolean ok, String reason) {
        synchronized (db) {
            Db.User u = db.userByPhone(phone);
            if (u == null) return false;
            u.is_verify = ok ? 1 : 3;
            u.verify_reject = ok ? "" : reason;
            return true;
        }
    }

    /** The version /default/app-info answers (the update check sees "no new version" when it equals the app's). */
    public void setAppVersion(String version) {
        synchronized (db) {
            db.appVersion = version;
        }
    }

    /** The state, for tests that check what the server now holds. Lock on it while reading. */
    public Db db() {
        return db;
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        try {
            if (path.startsWith("/uploads/") && "GET".equals(ex.getRequestMethod())) {
                byte[] file;
                String name = path.substring("/uploads/".length());
                synchronized (db) {
                    file = db.uploads.get(name);
                    if (file == null && name.startsWith("seed-")) db.uploads.put(name, file = MiscApi.placeholder(name));
                }
                if (file == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, Req.mime(path), file);
                }
                return;
            }
            Map<String, Object> env = new LinkedHashMap<>();
            Handler h = routes.get(path);
            try {
                if (h == null) throw new Fail(404, "接口不存在: " + path);
                Req r = new Req(this, ex, path, readAll(ex.getRequestBody()));
                Object data;
                synchronized (db) {
                    data = h.handle(r);
                }
                env.put("code", 200);
                env.put("msg", r.msg);
                env.put("data", data);
            } catch (Fail f) {
                env.put("code", f.code);
                env.put("msg", f.getMessage());
                env.put("data", null);
            } catch (Exception e) {
                e.printStackTrace();
                env.put("code", 500);
                env.put("msg", "服务器错误: " + e);
                env.put("data", null);
            }
            System.out.println("[stub] " + ex.getRequestMethod() + " " + path + " -> " + env.get("code"));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
        return b.toByteArray();
    }

    /** Own program: port as the first argument (default 8123); prints the URL and the seed accounts. */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("Stand-in server at " + s.url());
        synchronized (s.db) {
            for (Db.User u : s.db.users) System.out.println("  account " + u.phone + " / " + u.password + " (" + u.nickname + ")");
        }
    }
}
