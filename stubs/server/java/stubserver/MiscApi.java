// Stand-in backend: home banners, articles, FAQ, settings texts, service info, update check, rankings, feedback and reports.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubserver.Db.m;
import static stubserver.Db.money;

class MiscApi {

    static void register(StubServer s) {
        s.on("/default/banner", r -> {
            List<Db.Product> hot = ProductApi.onSale(r.db);
            hot.sort((a, b) -> b.sale_count - a.sale_count);
            return m("banner", banners(r.db, r.db.banners), "activity", banners(r.db, r.db.activity),
                    "hot_products", ProductApi.rows(r.db, hot.subList(0, Math.min(6, hot.size()))));
        });
        s.on("/default/article", r -> {
            String name = r.need("name", "缺少文章名称");
            String text = r.db.articles.get(name);
            if (text == null) throw new StubServer.Fail(400, "文章不存在: " + name);
            return m("name", name, "text", text);
        });
        s.on("/default/faq", r -> {
            List<Object> out = new ArrayList<>();
            int i = 0;
            for (Map<String, String> f : r.db.faq) out.add(m("id", ++i, "title", f.get("title"), "name", f.get("title"),
                    "content", f.get("content"), "icon", r.db.img(f.get("icon"))));
            return out;
        });
        s.on("/default/conf", r -> m("cash_day_text", r.db.cfg("cash_day"), "text_deposit1", r.db.articles.get("text_deposit1"),
                "cash_rate", r.db.cfg("cash_rate"), "cash_min", r.db.cfg("cash_min"), "std_deposit", r.db.cfg("std_deposit")));
        s.on("/default/service", r -> m("service_phone", r.db.cfg("service_phone"), "chat_identifier", r.db.cfg("service_chat"),
                "wx_id", r.db.cfg("service_wx")));
        s.on("/default/app-info", r -> m("android", m("version", r.db.appVersion, "link", r.db.base + "uploads/app.apk",
                "force_update", 0, "summary", "当前已是最新版本 " + r.db.appVersion)));
        s.on("/default/dt-product", r -> {
            List<Db.Product> l = ProductApi.onSale(r.db);
            String sid = r.db.cfg("dt_store_id");
            l.removeIf(p -> !String.valueOf(p.store_id).equals(sid));
            return Db.page(ProductApi.rows(r.db, l), r.page(), r.pageSize(20));
        });
        s.on("/default/top", r -> top(r));
        s.on("/default/issue-submit", r -> {
            Db.User u = r.user();
            Db.Feedback f = new Db.Feedback();
            f.content = r.need("content", "请输入反馈内容");
            f.contact = r.p("contact");
            return keep(r, u, f, "issue", "已提交");
        });
        s.on("/default/feedback-submit", r -> {
            Db.User u = r.user();
            Db.Feedback f = new Db.Feedback();
            f.content = r.need("summary", "请输入投诉内容");
            f.contact = r.p("contact");
            f.real_name = r.p("real_name");
            return keep(r, u, f, "report", "已投诉");
        });
    }

    private static Object keep(Req r, Db.User u, Db.Feedback f, String kind, String msg) {
        f.id = r.db.nextId();
        f.kind = kind;
        f.user_id = u.id;
        f.imgs = r.strs("imgs");
        f.create_time = Db.now();
        r.db.feedbacks.add(f);
        r.msg = msg;
        return m("id", f.id);
    }

    static List<Object> banners(Db db, List<Map<String, Object>> l) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : l) {
            Object type = b.get("type");
            out.add(m("image_url", db.img(String.valueOf(b.get("image_url"))), "type", type instanceof Double ? ((Double) type).intValue() : type,
                    "param", String.valueOf(b.get("param"))));
        }
        return out;
    }

    /** Rankings: type 1 yesterday, 2 this month; classify 1 invites, 2 shop sales, 3 commission, 4 bonus, 5 saved. */
    private static Object top(Req r) {
        String since = "2".equals(r.p("type")) ? Db.now().substring(0, 7) : Db.later(-1).substring(0, 10);
        int classify = r.i("classify", 1);
        Map<Db.User, Double> val = new LinkedHashMap<>();
        for (Db.User u : r.db.users) {
            if (u.cancelled) continue;
            double v = 0;
            if (classify == 1) for (Db.User x : UserApi.invitees(r.db, u)) v += x.create_time.startsWith(since) ? 1 : 0;
            if (classify == 2) for (Db.Order o : r.db.orders) {
                Db.Store st = r.db.store(o.store_id);
                if (st != null && st.user_id == u.id && o.pay_time.startsWith(since)) v += o.pay;
            }
            if (classify == 3 || classify == 4) for (Db.Income i : u.income)
                if (i.kind.equals(classify == 3 ? "fee" : "reward") && i.create_time.startsWith(since)) v += i.money;
            if (classify == 5) for (Db.Order o : r.db.orders) if (o.buyer_id == u.id && o.pay_time.startsWith(since)) v += o.white_money;
            if (v > 0) val.put(u, v);
        }
        List<Map.Entry<Db.User, Double>> l = new ArrayList<>(val.entrySet());
        l.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Db.User, Double> e : l) {
            Db.User u = e.getKey();
            Db.Address a = u.addresses.isEmpty() ? null : u.addresses.get(0);
            rows.add(m("nickname", u.nickname, "avatar_url", r.db.img(u.avatar_url), "area", a == null ? "" : a.province + a.city,
                    "level_name", r.db.level(u.level).name, "val", classify == 1 ? String.valueOf(e.getValue().intValue()) : money(e.getValue())));
        }
        return m("top", rows);
    }

    /** A small PNG for a seed image name (the seed ships names, not files). */
    static byte[] placeholder(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x404040 | (name.hashCode() & 0xBFBFBF)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
