// Stand-in backend: products (lists, search, detail, comments, favourites), the seller's products, freight templates, the supply market.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Db.m;
import static stubserver.Db.money;

class ProductApi {

    static void register(StubServer s) {
        s.on("/product/list", r -> Db.list(Db.page(rows(r.db, search(r)), r.page(), r.pageSize(20))));
        s.on("/store/product-list", r -> {
            Db.Store st = r.db.needStore(r.needId("store_id", "店铺不存在"));
            List<Db.Product> l = search(r);
            if ("1".equals(r.p("is_levelup"))) l.removeIf(p -> p.is_levelup != 1);
            List<Object> rows = rows(r.db, l);
            return m("list", Db.page(rows, r.page(), r.pageSize(20)), "store_id", st.id);
        });
        s.on("/product/store-list", r -> StoreApi.storeList(r));
        s.on("/default/recommend", r -> {
            List<Db.Product> l = onSale(r.db);
            l.sort((a, b) -> b.sale_count - a.sale_count);
            return rows(r.db, l.subList(0, Math.min(10, l.size())));
        });
        s.on("/product/search-word", r -> r.db.search_words);
        s.on("/product/classify", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Category c : r.db.categories) {
                List<Object> kids = new ArrayList<>();
                for (Db.Category k : c.children) kids.add(m("id", k.id, "name", k.name, "parent_id", c.id));
                out.add(m("id", c.id, "parent", c.name, "parent_id", c.id, "name", c.name, "classify", kids));
            }
            return Db.list(out);
        });
        s.on("/product/detail", r -> {
            Db.Product p = r.db.needProduct(r.needId("product_id", "商品不存在"));
            if (p.status != 1) throw new StubServer.Fail(400, "商品已下架");
            Db.Store st = r.db.store(p.store_id);
            Db.User owner = st == null ? null : r.db.user(st.user_id);
            Db.User u = r.userOrNull();
            int good = 0, normal = 0, bad = 0;
            for (Db.Comment c : r.db.comments) {
                if (c.product_id != p.id) continue;
                int g = grade(c);
                if (g == 3) good++;
                else if (g == 2) normal++;
                else bad++;
            }
            List<Object> assets = new ArrayList<>();
            for (String i : p.imgs) assets.add(m("type", i.toLowerCase().endsWith(".mp4") ? 2 : 1, "url", r.db.img(i)));
            Map<String, Object> d = r.db.productRow(p);
            d.putAll(m("imgs", r.db.imgs(p.imgs), "assets", assets, "content", content(r.db, p),
                    "comment", m("good", good, "normal", normal, "bad", bad, "all", good + normal + bad),
                    "is_fav", u != null && u.favs.contains(p.id) ? 1 : 0, "items", skus(p), "options", p.options,
                    "store", m("store_id", p.store_id, "name", st == null ? "" : st.name, "logo", st == null ? "" : r.db.img(st.logo)),
                    "chat_identifier", owner == null ? "" : owner.chat_identifier,
                    "shipping_fee", money(fee(r.db, p, r.p("province")))));
            return d;
        });
        s.on("/product/comment", r -> {
            int pid = r.needId("product_id", "商品不存在");
            String grade = r.p("grade");
            List<Object> rows = new ArrayList<>();
            for (Db.Comment c : r.db.comments) {
                if (c.product_id != pid || (!grade.isEmpty() && !grade.equals(String.valueOf(grade(c))))) continue;
                Db.User u = r.db.user(c.user_id);
                rows.add(m("id", c.id, "nickname", u == null ? "" : u.nickname, "avatar_url", u == null ? "" : r.db.img(u.avatar_url),
                        "content", c.content, "imgs", r.db.imgs(c.imgs), "score", c.score1, "score1", c.score1, "score2", c.score2,
                        "score3", c.score3, "grade", grade(c), "create_time", c.create_time));
            }
            return Db.list(Db.page(rows, r.page(), r.pageSize(20)));
        });
        s.on("/product/fav", r -> {
            Db.User u = r.user();
            Db.Product p = r.db.needProduct(r.needId("product_id", "商品不存在"));
            boolean on = !u.favs.contains(p.id);
            if (on) u.favs.add(0, p.id);
            else u.favs.remove((Integer) p.id);
            r.msg = on ? "收藏成功" : "已取消收藏";
            return m("is_fav", on ? 1 : 0, "product_id", p.id);
        });
        s.on("/product/fav-list", r -> {
            List<Db.Product> l = new ArrayList<>();
            for (int id : r.user().favs) if (r.db.product(id) != null) l.add(r.db.product(id));
            return Db.list(Db.page(rows(r.db, l), r.page(), r.pageSize(20)));
        });
        s.on("/product/fav-del", r -> {
            Db.User u = r.user();
            List<Integer> ids = r.ids("product_ids");
            if (ids.isEmpty()) throw new StubServer.Fail(400, "请选择要删除的商品");
            u.favs.removeAll(ids);
            r.msg = "删除成功";
            List<Db.Product> l = new ArrayList<>();
            for (int id : u.favs) if (r.db.product(id) != null) l.add(r.db.product(id));
            return Db.list(rows(r.db, l));
        });

        // ---- the seller's products ----
        s.on("/product/my", r -> myList(r, false));
        s.on("/product/my-third", r -> myList(r, true));
        s.on("/product/my-detail", r -> {
            Db.Product p = own(r, r.needId("product_id", "商品不存在"));
            Db.Category c = r.db.category(p.classify_id);
            Db.Tpl t = r.db.tpl(p.shipping_tpl_id);
            List<Object> items = new ArrayList<>();
            for (Db.Sku k : p.items) items.add(m("product_item_id", k.id, "option1", k.option1, "option2", k.option2, "option3", k.option3,
                    "num", k.num, "price", money(k.price)));
            return m("product_id", p.id, "id", p.id, "name", p.name, "imgs", r.db.imgs(p.imgs), "content", content(r.db, p),
                    "classify_id", p.classify_id, "classify_name", c == null ? "" : c.name,
                    "shipping_tpl_id", p.shipping_tpl_id == 0 ? "" : String.valueOf(p.shipping_tpl_id),
                    "shipping_tpl_name", t == null ? "" : t.name, "shipping_fee", t == null ? "" : String.valueOf(t.id),
                    "options", p.options, "items", items, "status", p.status);
        });
        s.on("/product/publish", r -> {
            Db.Store st = r.shop();
            Db.Product p = new Db.Product();
            p.id = r.db.nextId();
            p.store_id = st.id;
            p.create_time = Db.now();
            fill(r, p);
            r.db.products.add(p);
            r.msg = "商品添加成功";
            return m("product_id", p.id);
        });
        s.on("/product/update", r -> {
            Db.Product p = own(r, r.needId("id", "商品不存在"));
            fill(r, p);
            r.msg = "商品更新成功";
            return m("product_id", p.id);
        });
        s.on("/product/del", r -> {
            Db.Product p = own(r, r.needId("product_id", "商品不存在"));
            r.db.products.remove(p);
            for (Db.User u : r.db.users) u.favs.remove((Integer) p.id);
            r.shop().banners.removeIf(b -> b.product_id == p.id);
            r.msg = "商品删除成功";
            return counts(r.db, r.shop(), p.third_id != 0);
        });
        s.on("/product/sale", r -> setStatus(r, 1, "商品上架成功"));
        s.on("/product/off", r -> setStatus(r, 2, "商品下架成功"));
        s.on("/product/set-top", r -> {
            Db.Product p = own(r, r.needId("product_id", "商品不存在"));
            p.is_top = r.i("action", 0) == 1 ? 1 : 0;
            r.msg = p.is_top == 1 ? "已置顶" : "已取消置顶";
            return m("product_id", p.id, "is_top", p.is_top);
        });

        // ---- freight templates ----
        s.on("/product/tpl-list", r -> {
            Db.Store st = r.shop();
            List<Object> out = new ArrayList<>();
            for (Db.Tpl t : r.db.tpls) if (t.store_id == st.id) out.add(m("id", t.id, "name", t.name, "data", t.data));
            return out;
        });
        s.on("/product/tpl-add", r -> {
            Db.Tpl t = new Db.Tpl();
            t.id = r.db.nextId();
            t.store_id = r.shop().id;
            fillTpl(r, t);
            r.db.tpls.add(t);
            r.msg = "运费模板添加成功";
            return m("id", t.id);
        });
        s.on("/product/tpl-update", r -> {
            Db.Tpl t = ownTpl(r, r.needId("id", "模板不存在"));
            fillTpl(r, t);
            r.msg = "运费模板编辑成功";
            return m("id", t.id);
        });
        s.on("/product/tpl-del", r -> {
            Db.Tpl t = ownTpl(r, r.needId("id", "模板不存在"));
            for (Db.Product p : r.db.products) if (p.shipping_tpl_id == t.id) throw new StubServer.Fail(400, "该模板正在被商品使用，不能删除");
            r.db.tpls.remove(t);
            r.msg = "模板已删除";
            return m("id", t.id);
        });

        // ---- supply market ----
        s.on("/product/third-list", r -> {
            List<Db.Product> l = new ArrayList<>();
            String kw = r.p("keyword");
            int cid = r.i("classify_id", 0);
            for (Db.Product p : r.db.products) {
                if (p.is_third != 1 || p.status != 1 || (!kw.isEmpty() && !p.name.contains(kw))) continue;
                if (cid != 0 && p.classify_id != cid && !isParent(r.db, cid, p.classify_id)) continue;
                double price = r.db.minPrice(p);
                if (r.has("price_begin") && price < r.d("price_begin") || r.has("price_end") && price > r.d("price_end")) continue;
                if (r.has("profit_begin") && p.profit_price < r.d("profit_begin") || r.has("profit_end") && p.profit_price > r.d("profit_end")) continue;
                l.add(p);
            }
            sortBy(r.db, l, r.p("sort_price"), p -> r.db.minPrice(p));
            sortBy(r.db, l, r.p("sort_sale_count"), p -> p.sale_count);
            sortBy(r.db, l, r.p("sort_profit"), p -> p.profit_price);
            Db.Store mine = r.db.store(r.user().store_id);
            List<Object> rows = new ArrayList<>();
            for (Db.Product p : l) {
                Map<String, Object> row = r.db.productRow(p);
                row.put("is_add", mine != null && copyOf(r.db, mine, p.id) != null ? 1 : 0);
                rows.add(row);
            }
            return Db.list(Db.page(rows, r.page(), r.pageSize(20)));
        });
        s.on("/product/third-add", r -> {
            Db.Store st = r.shop();
            List<Integer> ids = r.ids("product_ids");
            if (ids.isEmpty()) throw new StubServer.Fail(400, "请选择商品");
            List<Integer> added = new ArrayList<>();
            for (int id : ids) {
                Db.Product src = r.db.needProduct(id);
                if (src.is_third != 1) throw new StubServer.Fail(400, "不是货源市场商品");
                if (copyOf(r.db, st, id) != null) continue;
                Db.Product p = StubServer.GSON.fromJson(StubServer.GSON.toJson(src), Db.Product.class);
                p.id = r.db.nextId();
                p.store_id = st.id;
                p.is_third = 0;
                p.third_id = src.id;
                p.sale_count = 0;
                p.is_top = 0;
                p.create_time = Db.now();
                for (Db.Sku k : p.items) k.id = r.db.nextId();
                r.db.products.add(p);
                added.add(p.id);
            }
            r.msg = "三方商品添加成功";
            return m("product_ids", added);
        });
    }

    // ---- helpers ----

    static List<Db.Product> onSale(Db db) {
        List<Db.Product> l = new ArrayList<>();
        for (Db.Product p : db.products) if (p.status == 1 && p.is_third == 0 && open(db, p.store_id)) l.add(p);
        return l;
    }

    static boolean open(Db db, int storeId) {
        Db.Store s = db.store(storeId);
        return s != null && s.status == 2;
    }

    /** Products on sale matching keyword, sort, classify_id, parent_classify_id and store_id. */
    static List<Db.Product> search(Req r) {
        List<Db.Product> l = onSale(r.db);
        String kw = r.p("keyword");
        int cid = r.i("classify_id", 0), pid = r.i("parent_classify_id", 0), sid = r.i("store_id", 0);
        l.removeIf(p -> !kw.isEmpty() && !p.name.contains(kw) && !p.summary.contains(kw) && !kindNamed(r.db, p, kw)
                || cid != 0 && p.classify_id != cid
                || pid != 0 && !isParent(r.db, pid, p.classify_id)
                || sid != 0 && p.store_id != sid);
        sort(r.db, l, r.p("sort"));
        return l;
    }

    /** A keyword naming the product's category or its parent (the category screen searches a kind by its name). */
    static boolean kindNamed(Db db, Db.Product p, String kw) {
        Db.Category c = db.category(p.classify_id), parent = db.parentOf(p.classify_id);
        return c != null && c.name.equals(kw) || parent != null && parent.name.equals(kw);
    }

    /** sort: 1 newest, 2 price down, 3 price up, 4 best-selling; the seller's top products first. */
    static void sort(Db db, List<Db.Product> l, String sort) {
        Comparator<Db.Product> c;
        switch (sort) {
            case "2": c = Comparator.comparingDouble((Db.Product p) -> db.minPrice(p)).reversed(); break;
            case "3": c = Comparator.comparingDouble(db::minPrice); break;
            case "4": c = (a, b) -> b.sale_count - a.sale_count; break;
            default: c = (a, b) -> b.id - a.id;
        }
        l.sort(((Comparator<Db.Product>) (a, b) -> b.is_top - a.is_top).thenComparing(c));
    }

    private interface Key {
        double of(Db.Product p);
    }

    private static void sortBy(Db db, List<Db.Product> l, String dir, Key k) {
        if ("1".equals(dir)) l.sort(Comparator.comparingDouble(k::of));
        if ("2".equals(dir)) l.sort((a, b) -> Double.compare(k.of(b), k.of(a)));
    }

    static boolean isParent(Db db, int parentId, int classifyId) {
        Db.Category c = db.parentOf(classifyId);
        return classifyId == parentId || c != null && c.id == parentId;
    }

    static List<Object> rows(Db db, List<Db.Product> l) {
        List<Object> out = new ArrayList<>();
        for (Db.Product p : l) out.add(db.productRow(p));
        return out;
    }

    static int grade(Db.Comment c) {
        return c.score1 >= 4 ? 3 : c.score1 == 3 ? 2 : 1;
    }

    static Map<String, Object> content(Db db, Db.Product p) {
        return m("text", p.content_text, "images", db.imgs(p.content_images));
    }

    static List<Object> skus(Db.Product p) {
        List<Object> out = new ArrayList<>();
        for (Db.Sku k : p.items) out.add(m("product_item_id", k.id, "id", k.id, "option1", k.option1, "option2", k.option2,
                "option3", k.option3, "price", money(k.price), "num", k.num));
        return out;
    }

    /** The freight of one product to a province, from its template ("" province: the lowest price). */
    static double fee(Db db, Db.Product p, String province) {
        Db.Tpl t = db.tpl(p.shipping_tpl_id);
        if (t == null || t.data.isEmpty()) return 0;
        Double other = null, min = null;
        for (Db.Area a : t.data) {
            double price = parse(a.price);
            min = min == null ? price : Math.min(min, price);
            for (String name : a.area.split("[,，、]")) {
                name = name.trim();
                if (name.isEmpty()) continue;
                if (!province.isEmpty() && (province.startsWith(name) || name.startsWith(province))) return price;
                if (name.equals("其他") || name.equals("全国")) other = price;
            }
        }
        if (other != null) return other;
        return province.isEmpty() ? min : min;
    }

    static double parse(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(400, "金额格式错误: " + s);
        }
    }

    static Db.Product own(Req r, int id) {
        Db.Product p = r.db.needProduct(id);
        if (p.store_id != r.shop().id) throw new StubServer.Fail(400, "不是您店铺的商品");
        return p;
    }

    static Db.Product copyOf(Db db, Db.Store st, int srcId) {
        for (Db.Product p : db.products) if (p.store_id == st.id && p.third_id == srcId) return p;
        return null;
    }

    private static Map<String, Object> myList(Req r, boolean third) {
        Db.Store st = r.shop();
        String status = r.p("status");
        List<Db.Product> l = new ArrayList<>();
        for (Db.Product p : r.db.products) {
            if (p.store_id != st.id || (p.third_id != 0) != third) continue;
            if (!status.isEmpty() && !status.equals("0") && !status.equals(String.valueOf(p.status))) continue;
            l.add(p);
        }
        l.sort(((Comparator<Db.Product>) (a, b) -> b.is_top - a.is_top).thenComparing((a, b) -> b.id - a.id));
        List<Object> rows = new ArrayList<>();
        for (Db.Product p : l) {
            Map<String, Object> row = r.db.productRow(p);
            boolean banner = false;
            for (Db.Banner b : st.banners) banner |= b.product_id == p.id;
            row.put("is_banner", banner ? 1 : 0);
            rows.add(row);
        }
        Map<String, Object> d = counts(r.db, st, third);
        d.put("list", Db.page(rows, r.page(), r.pageSize(20)));
        return d;
    }

    static Map<String, Object> counts(Db db, Db.Store st, boolean third) {
        int all = 0, normal = 0, off = 0;
        for (Db.Product p : db.products) {
            if (p.store_id != st.id || (p.third_id != 0) != third) continue;
            all++;
            if (p.status == 1) normal++;
            if (p.status == 2) off++;
        }
        return m("count", m("all", all, "normal", normal, "offline", off));
    }

    private static Object setStatus(Req r, int status, String msg) {
        Db.Product p = own(r, r.needId("product_id", "商品不存在"));
        if (status == 1 && p.items.isEmpty()) throw new StubServer.Fail(400, "商品没有规格，不能上架");
        p.status = status;
        r.msg = msg;
        Map<String, Object> d = counts(r.db, r.shop(), p.third_id != 0);
        d.put("product_id", p.id);
        d.put("status", p.status);
        return d;
    }

    /** Fills a product from the AddProBean JSON of /product/publish and /product/update. */
    private static void fill(Req r, Db.Product p) {
        p.name = r.need("name", "请输入商品名称");
        List<String> imgs = r.strs("imgs");
        if (imgs.isEmpty()) throw new StubServer.Fail(400, "请添加轮播图");
        JsonObject content = r.json.has("content") && r.json.get("content").isJsonObject() ? r.json.getAsJsonObject("content") : new JsonObject();
        List<String> detail = new ArrayList<>();
        if (content.has("images") && content.get("images").isJsonArray())
            for (JsonElement e : content.getAsJsonArray("images")) detail.add(e.getAsString());
        if (detail.isEmpty()) throw new StubServer.Fail(400, "请添加详情图");
        int cid = r.i("classify_id", 0);
        if (r.db.category(cid) == null) throw new StubServer.Fail(400, "请选择商品分类");
        Db.Tpl t = r.db.tpl(r.i("shipping_tpl_id", 0));
        if (t == null || t.store_id != r.shop().id) throw new StubServer.Fail(400, "请选择运费模板");
        if (r.arr("items").size() == 0) throw new StubServer.Fail(400, "至少需要添加一种属性");
        List<Db.Sku> skus = new ArrayList<>();
        for (JsonElement e : r.arr("items")) {
            JsonObject o = e.getAsJsonObject();
            Db.Sku k = new Db.Sku();
            k.option1 = str(o, "option1");
            k.option2 = str(o, "option2");
            k.option3 = str(o, "option3");
            if (str(o, "price").isEmpty()) throw new StubServer.Fail(400, "请填写价格");
            k.price = parse(str(o, "price"));
            k.num = (int) parse(str(o, "num").isEmpty() ? "0" : str(o, "num"));
            if (k.price <= 0) throw new StubServer.Fail(400, "价格必须大于0");
            for (Db.Sku old : p.items)
                if (old.option1.equals(k.option1) && old.option2.equals(k.option2) && old.option3.equals(k.option3)) k.id = old.id;
            if (k.id == 0) k.id = r.db.nextId();
            skus.add(k);
        }
        List<Db.Option> options = new ArrayList<>();
        for (JsonElement e : r.arr("options")) {
            Db.Option o = StubServer.GSON.fromJson(e, Db.Option.class);
            if (o.values == null) o.values = new ArrayList<>();
            options.add(o);
        }
        p.imgs = imgs;
        p.content_text = str(content, "text");
        p.content_images = detail;
        p.classify_id = cid;
        p.shipping_tpl_id = t.id;
        p.items = skus;
        p.options = options;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static Db.Tpl ownTpl(Req r, int id) {
        Db.Tpl t = r.db.tpl(id);
        if (t == null || t.store_id != r.shop().id) throw new StubServer.Fail(400, "模板不存在");
        return t;
    }

    private static void fillTpl(Req r, Db.Tpl t) {
        t.name = r.need("name", "请输入模板名称");
        List<Db.Area> data = new ArrayList<>();
        for (JsonElement e : r.arr("data")) {
            JsonObject o = e.getAsJsonObject();
            Db.Area a = new Db.Area();
            a.area = str(o, "area");
            a.price = str(o, "price");
            if (a.area.isEmpty()) throw new StubServer.Fail(400, "请选择地区");
            if (a.price.isEmpty()) throw new StubServer.Fail(400, "有区域没有设置运费，请确认后再提交");
            a.price = money(parse(a.price));
            data.add(a);
        }
        if (data.isEmpty()) throw new StubServer.Fail(400, "请选择地区");
        t.data = data;
    }
}
