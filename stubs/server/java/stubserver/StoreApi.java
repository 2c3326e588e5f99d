// Stand-in backend: shops (apply, update, details, banners, follows, fans, return address, store lists) and the deposit.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Db.m;
import static stubserver.Db.money;

class StoreApi {

    static void register(StubServer s) {
        s.on("/store/apply", r -> {
            Db.User u = r.user();
            Db.Store st = r.db.store(u.store_id);
            if (st != null && st.status == 1) throw new StubServer.Fail(400, "店铺申请审核中");
            if (st != null && st.status == 2) throw new StubServer.Fail(400, "您的店铺已经开通，无需重复申请");
            if (st != null && st.status == 9) throw new StubServer.Fail(400, "您的店铺已封禁");
            if (st == null) {
                st = new Db.Store();
                st.id = r.db.nextId();
                st.user_id = u.id;
                st.create_time = Db.now();
                r.db.stores.add(st);
                u.store_id = st.id;
            }
            fill(r, st);
            st.status = 1;
            r.msg = "申请成功";
            return m("store_id", st.id, "status", st.status, "url", "");
        });
        s.on("/store/update", r -> {
            Db.Store st = mine(r);
            if (st.status == 9) throw new StubServer.Fail(400, "您的店铺已封禁");
            fill(r, st);
            if (st.status == 3) st.status = 1;
            r.msg = "修改成功";
            return m("store_id", st.id, "status", st.status, "url", "");
        });
        s.on("/store/my-detail", r -> myDetail(r.db, mine(r)));
        s.on("/store/detail", r -> {
            Db.Store st = r.db.needStore(r.needId("store_id", "店铺不存在"));
            Db.User owner = r.db.user(st.user_id), u = r.userOrNull();
            List<Object> banners = new ArrayList<>();
            for (Db.Banner b : st.banners) banners.add(m("product_id", b.product_id, "image", r.db.img(b.image), "image_url", r.db.img(b.image)));
            Map<String, Object> d = base(r.db, st);
            d.putAll(m("fav_count", st.fans.size(), "is_fav", u != null && u.follows.contains(st.id) ? 1 : 0,
                    "invite_code", owner == null ? "" : owner.invite_code, "distance", distance(st, r.p("lat"), r.p("lng")),
                    "banners", banners, "chat_identifier", owner == null ? "" : owner.chat_identifier));
            return d;
        });
        s.on("/store/favorite", r -> {
            Db.User u = r.user();
            Db.Store st = r.db.needStore(r.needId("store_id", "店铺不存在"));
            if (st.user_id == u.id) throw new StubServer.Fail(400, "不能关注自己的店铺");
            boolean on = !u.follows.contains(st.id);
            if (on) {
                u.follows.add(st.id);
                Db.Fan f = new Db.Fan();
                f.user_id = u.id;
                f.create_time = Db.now();
                st.fans.add(0, f);
            } else {
                u.follows.remove((Integer) st.id);
                st.fans.removeIf(f -> f.user_id == u.id);
            }
            r.msg = on ? "已关注" : "已取消";
            Map<String, Object> d = base(r.db, st);
            d.putAll(m("is_fav", on ? 1 : 0, "fav_count", st.fans.size(), "distance", "", "list", new ArrayList<>()));
            return d;
        });
        s.on("/store/fav-list", r -> {
            Db.User u = r.user();
            Db.Store st = r.db.store(u.store_id);
            String date = r.p("create_time"), level = r.p("level");
            List<Object> rows = new ArrayList<>();
            if (st != null) for (Db.Fan f : st.fans) {
                Db.User x = r.db.user(f.user_id);
                if (x == null || date.matches("\\d{4}-\\d{2}-\\d{2}") && !f.create_time.startsWith(date)) continue;
                if (level.matches("\\d+") && x.level != Integer.parseInt(level)) continue;
                rows.add(m("user_id", x.id, "nickname", x.nickname, "avatar_url", r.db.img(x.avatar_url), "create_time", f.create_time,
                        "level", x.level, "level_name", r.db.level(x.level).name, "phone", x.phone.substring(0, 3) + "****" + x.phone.substring(7)));
            }
            return m("total_count", rows.size(), "list", Db.page(rows, r.page(), r.pageSize(20)));
        });
        s.on("/store/set-banner", r -> {
            Db.Store st = r.shop();
            Db.Product p = ProductApi.own(r, r.needId("product_id", "商品不存在"));
            String img = r.need("image_url", "请选择轮播图");
            st.banners.removeIf(b -> b.product_id == p.id);
            Db.Banner b = new Db.Banner();
            b.product_id = p.id;
            b.image = img;
            st.banners.add(b);
            r.msg = "设置成功";
            return m("product_id", p.id);
        });
        s.on("/store/del-banner", r -> {
            Db.Store st = r.shop();
            int pid = r.needId("product_id", "商品不存在");
            if (!st.banners.removeIf(b -> b.product_id == pid)) throw new StubServer.Fail(400, "该商品不是店铺轮播图");
            r.msg = "删除成功";
            return m("product_id", pid);
        });
        s.on("/store/get-accept-address", r -> {
            Db.Store st = r.shop();
            Map<String, Object> d = m();
            for (String k : ACCEPT) d.put(k, st.accept.containsKey(k) ? st.accept.get(k) : "");
            return d;
        });
        s.on("/store/set-accept-address", r -> {
            Db.Store st = r.shop();
            String[] msgs = {"请选择省市县", "", "", "请输入详细地址", "请输入联系人", "请输入联系人电话"};
            for (int i = 0; i < ACCEPT.length; i++) st.accept.put(ACCEPT[i], msgs[i].isEmpty() ? r.p(ACCEPT[i]) : r.need(ACCEPT[i], msgs[i]));
            r.msg = "设置成功";
            return m("store_id", st.id);
        });

        // ---- deposit ----
        s.on("/deposit/config", r -> {
            Db.Store st = r.db.store(r.user().store_id);
            return m("standard_deposit_money", r.db.cfg("std_deposit"), "deposit_money", money(st == null ? 0 : st.deposit_money));
        });
        s.on("/deposit/payment", r -> {
            Db.User u = r.user();
            Db.Store st = r.shop();
            double owed = Db.round(ProductApi.parse(r.db.cfg("std_deposit")) - st.deposit_money);
            if (owed <= 0) throw new StubServer.Fail(400, "暂时无需缴纳");
            String type = r.need("type", "请选择支付方式");
            if (type.equals("3")) {
                if (u.money < owed) throw new StubServer.Fail(400, "余额不足");
                u.money = Db.round(u.money - owed);
                Db.addEntry(u.history, -owed, "缴纳保证金", "保证金");
                payDeposit(r.db, u, owed);
                return m("payment_no", OrderApi.paymentNo(), "order_info", "");
            }
            Db.Payment p = OrderApi.external(r.db, u, "deposit", owed);
            return OrderApi.payAnswer(p, type);
        });
        s.on("/deposit/prompt-message", r -> {
            Db.User u = r.user();
            Db.Store st = r.shop();
            int num = (int) ProductApi.parse(r.db.cfg("deposit_upload_num").isEmpty() ? "3" : r.db.cfg("deposit_upload_num"));
            int have = 0;
            for (Db.Product p : r.db.products) if (p.store_id == st.id) have++;
            boolean paid = st.deposit_money >= ProductApi.parse(r.db.cfg("std_deposit"));
            return m("prompt", paid && have < num ? 1 : 0, "num", Math.max(0, num - have), "amount", money(st.deposit_money),
                    "white_money", money(u.white_total));
        });
        s.on("/deposit/history", r -> Db.list(Db.page(r.shop().deposits, r.page(), r.pageSize(20))));
        s.on("/deposit/transfer", r -> {
            Db.User u = r.user();
            Db.Store st = r.shop();
            if (st.deposit_money <= 0) throw new StubServer.Fail(400, "没有可解冻的保证金");
            for (Db.Order o : r.db.orders)
                if (o.store_id == st.id && (o.status == 2 || o.status == 3 || o.status == 10))
                    throw new StubServer.Fail(400, "店铺还有未完成的订单，暂不能解冻");
            double d = st.deposit_money;
            st.deposit_money = 0;
            u.money = Db.round(u.money + d);
            Db.addEntry(st.deposits, -d, "保证金解冻", "解冻");
            Db.addEntry(u.history, d, "保证金解冻转入余额", "保证金");
            r.msg = "已解冻";
            return m("money", money(d));
        });
    }

    static final String[] ACCEPT = {"accept_province", "accept_city", "accept_district", "accept_address", "accept_name", "accept_mobile"};

    static void payDeposit(Db db, Db.User u, double amount) {
        Db.Store st = db.store(u.store_id);
        if (st == null) return;
        st.deposit_money = Db.round(st.deposit_money + amount);
        Db.addEntry(st.deposits, amount, "缴纳保证金", "缴纳");
        double white = ProductApi.parse(db.cfg("white_for_deposit"));
        if (st.deposit_money >= ProductApi.parse(db.cfg("std_deposit")) && u.white_total < white) u.white_total = white;
    }

    private static Db.Store mine(Req r) {
        Db.Store st = r.db.store(r.user().store_id);
        if (st == null) throw new StubServer.Fail(401, "未开通店铺或在审核中，请先开通店铺");
        return st;
    }

    /** Fills a shop from the ApplyOpenShopPost JSON. */
    private static void fill(Req r, Db.Store st) {
        String address = r.need("address", "请输入店铺地址");
        String name = r.need("name", "请输入店铺名称");
        String phone = r.need("phone", "请输入联系电话");
        String summary = r.need("summary", "请输入店铺描述");
        String logo = r.need("logo", "请选择店铺logo");
        JsonObject cert = r.json.has("cert_data") && r.json.get("cert_data").isJsonObject() ? r.json.getAsJsonObject("cert_data") : new JsonObject();
        int type = (int) ProductApi.parse(ProductApi.str(cert, "type").isEmpty() ? "1" : ProductApi.str(cert, "type"));
        String front = ProductApi.str(cert, "front_img"), back = ProductApi.str(cert, "back_img");
        if (front.isEmpty()) throw new StubServer.Fail(400, type == 2 ? "请上传营业执照正本照片" : "请上传身份证正面照片");
        if (back.isEmpty() && type != 2) throw new StubServer.Fail(400, "请上传身份证反面照片"); // a company sends the licence front only
        st.address = address;
        st.name = name;
        st.phone = phone;
        st.store_phone = phone;
        st.summary = summary;
        st.logo = logo;
        st.province = r.p("province");
        st.city = r.p("city");
        st.district = r.p("district");
        if (r.has("lat")) st.lat = r.p("lat");
        if (r.has("lng")) st.lng = r.p("lng");
        st.cert_type = type;
        st.front_img = front;
        st.back_img = back;
        st.reject_text = "";
    }

    static Map<String, Object> base(Db db, Db.Store st) {
        return m("id", st.id, "store_id", st.id, "name", st.name, "logo", db.img(st.logo), "level", st.level, "phone", st.phone,
                "store_phone", st.store_phone, "summary", st.summary, "sale_count", st.sale_count, "create_time", st.create_time,
                "province", st.province, "city", st.city, "district", st.district, "address", st.address,
                "cert_data", m("type", st.cert_type, "front_img", db.img(st.front_img), "back_img", db.img(st.back_img)));
    }

    static Map<String, Object> myDetail(Db db, Db.Store st) {
        int[] c = new int[12];
        double sales = 0, used = 0;
        for (Db.Order o : db.orders) {
            if (o.store_id != st.id || o.seller_deleted == 1) continue;
            if (o.status < 12) c[o.status == 11 ? 10 : o.status]++;
            if (!o.pay_time.isEmpty() && o.status != 11) sales += o.pay;
            if (o.status == 2 || o.status == 3) used += o.pay;
        }
        int all = 0, on = 0, off = 0;
        for (Db.Product p : db.products) {
            if (p.store_id != st.id) continue;
            all++;
            if (p.status == 1) on++;
            if (p.status == 2) off++;
        }
        double step = ProductApi.parse(db.cfg("store_level_step").isEmpty() ? "10000" : db.cfg("store_level_step"));
        int level = Math.min(5, 1 + (int) (sales / step));
        st.level = level;
        double total = level * step / 2;
        List<Object> detail = new ArrayList<>();
        for (int i = 1; i <= level; i++) detail.add(m("level", i, "available_amount", money(step / 2), "used_amount", money(i == level ? used : 0)));
        Map<String, Object> d = base(db, st);
        d.putAll(m("status", st.status, "reject_text", st.reject_text, "wx_qrcode", db.img(st.wx_qrcode), "notice", st.notice,
                "fav_count", st.fans.size(), "standard_deposit_money", db.cfg("std_deposit"), "deposit_money", money(st.deposit_money),
                "statis", m("count1", c[1], "count2", c[2], "count3", c[3], "count4", c[4], "count5", c[10]),
                "product_statis", m("count1", all, "count2", on, "count3", off),
                "level_progress", (int) sales, "level_progress_max", (int) (level * step), "next_amount", money((level + 1) * step / 2), // the quota at the next star ("额度提升至")
                "total", m("total_amount", money(total), "used_amount", money(used), "available_amount", money(Math.max(0, total - used))),
                "amount_detail", detail));
        return d;
    }

    /** /product/store-list: open shops with a product preview, by keyword; sort 2 sales, 5 distance, 6 level. */
    static Object storeList(Req r) {
        String kw = r.p("keyword"), lat = r.p("lat"), lng = r.p("lng");
        List<Db.Store> l = new ArrayList<>();
        for (Db.Store st : r.db.stores) {
            if (st.status != 2) continue;
            boolean match = kw.isEmpty() || st.name.contains(kw);
            List<Db.Product> ps = new ArrayList<>();
            for (Db.Product p : ProductApi.onSale(r.db)) if (p.store_id == st.id) {
                ps.add(p);
                match |= p.name.contains(kw);
            }
            if (match && !ps.isEmpty()) l.add(st);
        }
        switch (r.p("sort")) {
            case "2": l.sort((a, b) -> b.sale_count - a.sale_count); break;
            case "3": l.sort((a, b) -> a.sale_count - b.sale_count); break;
            case "5": l.sort((a, b) -> Double.compare(km(a, lat, lng), km(b, lat, lng))); break;
            case "6": l.sort((a, b) -> b.level - a.level); break;
            default: l.sort((a, b) -> a.id - b.id);
        }
        List<Object> rows = new ArrayList<>();
        for (Db.Store st : l) rows.add(storeRow(r.db, st, lat, lng));
        return Db.list(Db.page(rows, r.page(), r.pageSize(20)));
    }

    static Map<String, Object> storeRow(Db db, Db.Store st, String lat, String lng) {
        List<Db.Product> ps = new ArrayList<>();
        for (Db.Product p : ProductApi.onSale(db)) if (p.store_id == st.id) ps.add(p);
        ProductApi.sort(db, ps, "4");
        List<Object> prev = new ArrayList<>();
        for (Db.Product p : ps.subList(0, Math.min(3, ps.size())))
            prev.add(m("product_id", p.id, "cover_img", db.cover(p), "price", money(db.minPrice(p)), "name", p.name));
        return m("store_id", st.id, "id", st.id, "name", st.name, "logo", db.img(st.logo), "sale_count", st.sale_count,
                "level", st.level, "distance", distance(st, lat, lng), "product", prev);
    }

    static double km(Db.Store st, String lat, String lng) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat)), lo1 = Math.toRadians(Double.parseDouble(lng));
            double la2 = Math.toRadians(Double.parseDouble(st.lat)), lo2 = Math.toRadians(Double.parseDouble(st.lng));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return 2 * 6371 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }

    static String distance(Db.Store st, String lat, String lng) {
        double km = km(st, lat, lng);
        return km == Double.MAX_VALUE ? "" : String.format(java.util.Locale.ROOT, "%.1f", km);
    }
}
