// Stand-in backend: one request, with its query, form, JSON and multipart parameters and its user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    final StubServer server;
    final Db db;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    JsonObject json = new JsonObject();
    /** Multipart files: part name -> {file name, bytes}. */
    final Map<String, Object[]> files = new LinkedHashMap<>();
    final String token;
    String msg = "success";

    Req(StubServer server, HttpExchange ex, String path, byte[] body) {
        this.server = server;
        this.db = server.db;
        this.path = path;
        String t = ex.getRequestHeaders().getFirst("access-token");
        this.token = t == null ? "" : t.trim();
        parseForm(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.contains("multipart/form-data")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.contains("json") || (body.length > 0 && (body[0] == '{' || body[0] == '['))) {
            try {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new StubServer.Fail(400, "请求数据格式错误");
            }
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            params.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private void parseMultipart(byte[] body, String contentType) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) files.put(name == null ? "file" : name, new Object[]{filename, content});
            else if (name != null) params.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String mime(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    // ---- parameters (JSON body first, then form and query) ----

    /** The parameter as text, "" when absent or null. */
    String p(String k) {
        JsonElement e = json.get(k);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        String v = params.get(k);
        return v == null || "null".equals(v) ? "" : v.trim();
    }

    boolean has(String k) {
        return !p(k).isEmpty();
    }

    int i(String k, int def) {
        String v = p(k);
        try {
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(400, "参数 " + k + " 格式错误");
        }
    }

    double d(String k) {
        String v = p(k);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(400, "金额格式错误");
        }
    }

    /** The parameter, or 400 with the message when it is empty. */
    String need(String k, String message) {
        String v = p(k);
        if (v.isEmpty()) throw new StubServer.Fail(400, message);
        return v;
    }

    int needId(String k, String message) {
        need(k, message);
        return i(k, 0);
    }

    JsonArray arr(String k) {
        JsonElement e = json.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A list of texts: a JSON array, or a comma-separated parameter. */
    List<String> strs(String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = json.get(k);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        } else {
            for (String s : p(k).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    List<Integer> ids(String k) {
        List<Integer> out = new ArrayList<>();
        for (String s : strs(k)) {
            try {
                out.add((int) Double.parseDouble(s));
            } catch (NumberFormatException e) {
                throw new StubServer.Fail(400, "参数 " + k + " 格式错误");
            }
        }
        return out;
    }

    int page() {
        return Math.max(1, i("page", 1));
    }

    int pageSize(int def) {
        return Math.max(1, i("page_size", def));
    }

    // ---- who asks ----

    Db.User userOrNull() {
        return token.isEmpty() ? null : db.tokens.get(token);
    }

    /** The user of the access-token header, or 403. */
    Db.User user() {
        Db.User u = userOrNull();
        if (u == null) throw new StubServer.Fail(403, "登录过期，请重新登录");
        return u;
    }

    /** The user's open shop, or 401. */
    Db.Store shop() {
        Db.Store s = db.store(user().store_id);
        if (s == null || s.status != 2) throw new StubServer.Fail(401, "未开通店铺或在审核中，请先开通店铺");
        return s;
    }
}
