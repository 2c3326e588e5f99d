// Stand-in backend: cart, orders and their states, payment, shipping and tracking, comments, after-sale, complaints.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.Db.m;
import static stubserver.Db.money;
import static stubserver.Db.round;

class OrderApi {

    static final String[] STATUS = {"", "待付款", "待发货", "待收货", "待评价", "已完成", "", "", "", "已取消", "售后中", "售后完成"};
    static final String[] REFUND_TYPE = {"", "退款", "退货退款", "换货"};

    static void register(StubServer s) {
        // ---- cart ----
        s.on("/order/add-cart", r -> {
            Db.User u = r.user();
            int sku = r.needId("product_item_id", "请选择商品规格");
            int num = r.i("num", 1);
            if (num < 1) throw new StubServer.Fail(400, "数量至少为1");
            Db.Product p = r.db.productOfSku(sku);
            if (p == null || p.status != 1) throw new StubServer.Fail(400, "商品已下架");
            if (p.store_id == u.store_id) throw new StubServer.Fail(400, "不能购买自己店铺的商品");
            Db.CartItem c = null;
            for (Db.CartItem x : u.cart) if (x.product_item_id == sku) c = x;
            int want = num + (c == null ? 0 : c.num);
            if (want > Db.sku(p, sku).num) throw new StubServer.Fail(400, "库存不足");
            if (c == null) {
                c = new Db.CartItem();
                c.product_item_id = sku;
                c.create_time = Db.now();
                u.cart.add(0, c);
            }
            c.num = want;
            r.msg = "购物车添加成功";
            return m("product_item_id", sku, "num", c.num, "count", u.cart.size());
        });
        s.on("/order/cart-list", r -> {
            Db.User u = r.user();
            Map<Integer, List<Object>> byStore = new LinkedHashMap<>();
            for (Db.CartItem c : u.cart) {
                Db.Product p = r.db.productOfSku(c.product_item_id);
                if (p == null) continue;
                Db.Sku k = Db.sku(p, c.product_item_id);
                boolean valid = p.status == 1 && ProductApi.open(r.db, p.store_id) && k.num > 0;
                byStore.computeIfAbsent(p.store_id, x -> new ArrayList<>()).add(m("product_item_id", k.id, "product_id", p.id,
                        "name", p.name, "cover_img", r.db.cover(p), "option1", k.option1, "option2", k.option2, "option3", k.option3,
                        "price", money(k.price), "num", c.num, "stock", k.num, "status", valid ? "1" : "0"));
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, List<Object>> e : byStore.entrySet()) {
                Db.Store st = r.db.store(e.getKey());
                out.add(m("store", m("store_id", e.getKey(), "name", st == null ? "" : st.name, "logo", st == null ? "" : r.db.img(st.logo)),
                        "items", e.getValue()));
            }
            return out;
        });
        s.on("/order/del-cart", r -> {
            Db.User u = r.user();
            List<Integer> ids = r.ids("product_item_id");
            if (ids.isEmpty()) throw new StubServer.Fail(400, "请选择要删除的商品");
            u.cart.removeIf(c -> ids.contains(c.product_item_id));
            r.msg = "删除成功";
            return m("count", u.cart.size());
        });

        // ---- checkout ----
        s.on("/order/calc-fee", r -> {
            Db.User u = r.user();
            Db.Address a = r.has("address_id") ? UserApi.address(u, r.i("address_id", 0)) : null;
            Map<Integer, List<int[]>> groups = groups(r, r.arr("items"));
            double fee = 0, goods = 0;
            for (List<int[]> g : groups.values()) {
                double f = 0;
                for (int[] it : g) {
                    Db.Product p = r.db.productOfSku(it[0]);
                    f = Math.max(f, ProductApi.fee(r.db, p, a == null ? "" : a.province));
                    goods += Db.sku(p, it[0]).price * it[1];
                }
                fee += f;
            }
            Map<String, Object> d = m("shipping_fee", money(fee), "goods_money", money(goods), "pay", money(goods + fee));
            if (a != null) d.putAll(m("id", a.id, "recipient", a.recipient, "phone", a.phone, "province", a.province,
                    "city", a.city, "district", a.district, "address", a.address));
            return d;
        });
        s.on("/order/submit", r -> {
            Db.User u = r.user();
            Db.Address a = UserApi.address(u, r.needId("address_id", "请先添加收货地址"));
            int sku = r.needId("product_item_id", "请选择商品规格");
            Db.Product p = r.db.productOfSku(sku);
            if (p == null) throw new StubServer.Fail(400, "商品不存在");
            List<int[]> items = new ArrayList<>();
            items.add(new int[]{sku, r.i("num", 1)});
            Db.Task t = null;
            int tid = r.i("task_id", 0);
            if (tid != 0 && (t = r.db.task(tid)) == null) throw new StubServer.Fail(400, "直通车任务不存在");
            Db.Order o = create(r.db, u, p.store_id, items, a, r.p("memo"), r.i("is_levelup", 0) == 1 && p.is_levelup == 1, t);
            r.msg = "下单成功";
            return m("order_id", o.id, "order_no", o.order_no, "pay", money(o.pay));
        });
        s.on("/order/cart-submit", r -> {
            Db.User u = r.user();
            if (!r.has("address_id")) throw new StubServer.Fail(400, "请先添加收货地址");
            Db.Address a = UserApi.address(u, r.i("address_id", 0));
            Map<Integer, List<int[]>> groups = groups(r, r.arr("items"));
            if (groups.isEmpty()) throw new StubServer.Fail(400, "请选择商品");
            List<Integer> ids = new ArrayList<>();
            double total = 0;
            for (Map.Entry<Integer, List<int[]>> g : groups.entrySet()) {
                Db.Order o = create(r.db, u, g.getKey(), g.getValue(), a, r.p("memo"), false, null);
                ids.add(o.id);
                total += o.pay;
                for (int[] it : g.getValue()) u.cart.removeIf(c -> c.product_item_id == it[0]);
            }
            r.msg = "下单成功";
            return m("order_ids", ids, "pay", money(total));
        });
        s.on("/order/white-calc", r -> {
            Db.User u = r.user();
            double amount = r.d("amount");
            return m("limit_white_money", money(Math.max(0, Math.min(amount, u.white_total - u.white_used))),
                    "white_money", money(u.white_total - u.white_used));
        });
        s.on("/order/payment-calc", r -> {
            Db.User u = r.user();
            double[] split = split(u, unpaid(r, u), r.i("is_white", 0) == 1, r.i("is_money", 0) == 1);
            return m("real_pay", split[3], "total", money(split[0]), "white_money", money(split[1]), "user_money", money(split[2]));
        });
        s.on("/order/payment", r -> {
            Db.User u = r.user();
            List<Db.Order> orders = unpaid(r, u);
            boolean white = r.i("is_white", 0) == 1, bal = r.i("is_money", 0) == 1;
            double[] split = split(u, orders, white, bal);
            String type = r.p("type");
            if (type.isEmpty()) {
                if (!white && !bal) throw new StubServer.Fail(400, "请选择支付方式");
                if (split[3] > 0) throw new StubServer.Fail(400, "余额不足，请选择其他支付方式");
                String no = paymentNo();
                markPaid(r.db, u, orders, split, no, white && bal ? "白条+余额" : white ? "白条支付" : "余额支付");
                r.msg = "支付成功";
                return m("payment_no", no, "order_info", "", "real_pay", 0);
            }
            if (!type.equals("1") && !type.equals("2")) throw new StubServer.Fail(400, "不支持的支付方式");
            if (split[3] <= 0) throw new StubServer.Fail(400, "无需第三方支付，请直接确认支付");
            Db.Payment p = external(r.db, u, "order", split[3]);
            for (Db.Order o : orders) p.order_ids.add(o.id);
            p.is_white = white ? 1 : 0;
            p.is_money = bal ? 1 : 0;
            return payAnswer(p, type);
        });
        s.on("/deposit/debt-payment", r -> {
            Db.User u = r.user();
            double amount = r.d("amount");
            if (amount <= 0) throw new StubServer.Fail(400, "请输入还款金额");
            if (amount > round(u.white_used)) throw new StubServer.Fail(400, "实际还款金额不能大于应还款金额");
            String type = r.need("type", "请选择支付方式");
            if (!type.equals("1") && !type.equals("2")) throw new StubServer.Fail(400, "不支持的支付方式");
            return payAnswer(external(r.db, u, "debt", amount), type);
        });

        // ---- the buyer's orders ----
        s.on("/order/buy-list", r -> {
            Db.User u = r.user();
            String st = r.p("status");
            List<Object> rows = new ArrayList<>();
            int[] c = new int[12];
            for (int i = r.db.orders.size() - 1; i >= 0; i--) {
                Db.Order o = r.db.orders.get(i);
                if (o.buyer_id != u.id || o.buyer_deleted == 1) continue;
                c[o.status]++;
                c[0]++;
                if (matches(o, st)) rows.add(row(r.db, o));
            }
            return m("count", m("all", c[0], "unpaid", c[1], "paid", c[2], "shipped", c[3], "finish", c[4], "refund", c[10] + c[11]),
                    "list", Db.page(rows, r.page(), r.pageSize(12)));
        });
        s.on("/order/white-list", r -> {
            Db.User u = r.user();
            List<Object> rows = new ArrayList<>();
            for (int i = r.db.orders.size() - 1; i >= 0; i--) {
                Db.Order o = r.db.orders.get(i);
                if (o.buyer_id == u.id && o.white_money > 0) rows.add(row(r.db, o));
            }
            return m("count", m("all", rows.size(), "paid", 0, "finish", 0, "refund", 0), "list", Db.page(rows, r.page(), r.pageSize(12)));
        });
        s.on("/order/buy-detail", r -> detail(r.db, bought(r)));
        s.on("/order/shipping-info", r -> {
            Db.Order o = visible(r);
            List<Object> tracks = new ArrayList<>();
            for (int i = o.tracks.size() - 1; i >= 0; i--) {
                Db.Track t = o.tracks.get(i);
                tracks.add(m("time", t.time, "ftime", t.time, "context", t.context));
            }
            return m("data", tracks, "status", o.status, "num", num(o), "pay", money(o.pay), "shipping_com", o.shipping_com,
                    "shipping_no", o.shipping_no, "auto_confim_time", autoConfirm(o));
        });
        s.on("/order/cancel", r -> {
            Db.Order o = bought(r);
            if (o.status != 1) throw new StubServer.Fail(400, "只有待付款的订单可以取消");
            o.status = 9;
            o.finish_time = Db.now();
            restock(r.db, o);
            r.msg = "订单已取消";
            return detail(r.db, o);
        });
        s.on("/order/confirm", r -> {
            Db.Order o = bought(r);
            if (o.status != 3) throw new StubServer.Fail(400, "订单不是待收货状态");
            confirm(r.db, o);
            r.msg = "确认收货成功";
            return detail(r.db, o);
        });
        s.on("/order/shipping-receive-delay", r -> {
            Db.Order o = bought(r);
            int days = days(r);
            if (o.status != 3) throw new StubServer.Fail(400, "订单不是待收货状态");
            if (o.receive_delay + days > 30) throw new StubServer.Fail(400, "最多延长30天");
            o.receive_delay += days;
            o.tracks.add(track("买家延长收货" + days + "天"));
            r.msg = "已设置";
            return m("auto_confim_time", autoConfirm(o));
        });
        s.on("/order/del", r -> {
            Db.User u = r.user();
            Db.Order o = r.db.order(r.needId("order_id", "订单不存在"));
            Db.Store st = o == null ? null : r.db.store(o.store_id);
            boolean buyer = o != null && o.buyer_id == u.id, seller = st != null && st.user_id == u.id;
            if (!buyer && !seller) throw new StubServer.Fail(400, "订单不存在");
            if (o.status != 5 && o.status != 9 && o.status != 11) throw new StubServer.Fail(400, "只能删除已完成或已关闭的订单");
            if (buyer) o.buyer_deleted = 1;
            else o.seller_deleted = 1;
            r.msg = "已删除";
            return m("order_id", o.id);
        });
        s.on("/order/update-shipping", r -> {
            Db.Order o = bought(r);
            if (o.status != 1 && o.status != 2) throw new StubServer.Fail(400, "订单已发货，不能修改地址");
            Db.Address a = o.shipping;
            a.recipient = r.need("recipient", "请输入接收人");
            a.phone = r.need("phone", "请输入手机号");
            a.province = r.need("province", "请选择地区");
            a.city = r.p("city");
            a.district = r.p("district");
            a.address = r.need("address", "请输入具体地址");
            r.msg = "已修改";
            return m("order_id", o.id, "shipping", a);
        });
        s.on("/order/add-comment", r -> {
            Db.Order o = r.db.order(r.needId("order_id", "订单不存在"));
            if (o == null || o.buyer_id != r.user().id) throw new StubServer.Fail(400, "订单不存在");
            if (o.status != 4) throw new StubServer.Fail(400, "订单不是待评价状态");
            if (r.arr("items").size() == 0) throw new StubServer.Fail(400, "请填写评价");
            List<Db.Comment> made = new ArrayList<>();
            for (JsonElement e : r.arr("items")) {
                JsonObject it = e.getAsJsonObject();
                Db.Comment c = new Db.Comment();
                c.product_item_id = (int) ProductApi.parse(ProductApi.str(it, "product_item_id"));
                Db.OrderItem oi = null;
                for (Db.OrderItem x : o.items) if (x.product_item_id == c.product_item_id) oi = x;
                if (oi == null) throw new StubServer.Fail(400, "订单中没有该商品");
                c.score1 = score(it, "score1", "请先给整体评价打分");
                c.score2 = score(it, "score2", "请先给物流打分");
                c.score3 = score(it, "score3", "请先给服务态度打分");
                c.id = r.db.nextId();
                c.product_id = oi.product_id;
                c.order_id = o.id;
                c.user_id = o.buyer_id;
                c.content = ProductApi.str(it, "content").isEmpty() ? "此用户没有填写评价。" : ProductApi.str(it, "content");
                if (it.has("imgs") && it.get("imgs").isJsonArray()) for (JsonElement i : it.getAsJsonArray("imgs")) c.imgs.add(i.getAsString());
                c.create_time = Db.now();
                made.add(c);
            }
            r.db.comments.addAll(made);
            o.status = 5;
            r.msg = "评价成功";
            return m("order_id", o.id, "count", made.size());
        });

        // ---- after-sale ----
        s.on("/order/apply-refund", r -> {
            Db.Order o = bought(r);
            if (o.refund != null) throw new StubServer.Fail(400, "该订单已申请售后");
            if (o.status < 2 || o.status > 5) throw new StubServer.Fail(400, "该订单不能申请售后");
            if (o.is_levelup == 1 || o.is_task == 1) throw new StubServer.Fail(400, "升级单或任务单不支持售后");
            Db.Refund f = new Db.Refund();
            f.refund_id = r.db.nextId();
            f.create_time = Db.now();
            fillRefund(r, f, o);
            o.refund = f;
            o.prev_status = o.status;
            o.status = 10;
            r.msg = "申请成功";
            return m("id", f.refund_id, "refund_id", f.refund_id, "order_id", o.id);
        });
        s.on("/order/update-refund", r -> {
            Db.User u = r.user();
            int rid = r.needId("refund_id", "售后申请不存在");
            Db.Order o = null;
            for (Db.Order x : r.db.orders) if (x.refund != null && x.refund.refund_id == rid && x.buyer_id == u.id) o = x;
            if (o == null) throw new StubServer.Fail(400, "售后申请不存在");
            if (o.refund.refund_status != 1) throw new StubServer.Fail(400, "商家已处理，不能修改");
            fillRefund(r, o.refund, o);
            r.msg = "修改成功";
            return m("id", rid, "refund_id", rid, "order_id", o.id);
        });
        s.on("/order/refund-detail", r -> {
            Db.Order o = visible(r);
            if (o.refund == null) throw new StubServer.Fail(400, "该订单没有售后申请");
            return refundView(r.db, o);
        });
        s.on("/order/refund-cancel", r -> {
            Db.Order o = visible(r);
            Db.Refund f = o.refund;
            if (f == null || o.status != 10) throw new StubServer.Fail(400, "没有进行中的售后申请");
            boolean seller = o.buyer_id != r.user().id;
            if (seller && f.refund_status != 1) throw new StubServer.Fail(400, "已同意的申请不能拒绝");
            o.refund = null;
            o.status = o.prev_status;
            o.tracks.add(track(seller ? "商家拒绝了售后申请" : "买家撤销了售后申请"));
            r.msg = seller ? "已拒绝" : "已取消申请";
            return m("order_id", o.id, "status", o.status, "refund_status", 0, "refund_text", f.refund_text, "summary", f.summary,
                    "money", money(f.money), "shipping_com", f.shipping_com, "shipping_no", f.shipping_no, "accept_address", accept(r.db, o));
        });
        s.on("/order/refund-confirm", r -> {
            Db.Order o = visible(r);
            Db.Refund f = o.refund;
            if (f == null || o.status != 10) throw new StubServer.Fail(400, "没有进行中的售后申请");
            boolean buyer = o.buyer_id == r.user().id;
            if (buyer) {
                if (f.type != 3 || f.refund_status != 2 || f.change_shipping_no.isEmpty())
                    throw new StubServer.Fail(400, "商家尚未寄出换货商品");
                finishRefund(r.db, o);
                r.msg = "换货已完成";
            } else if (f.refund_status == 1) {
                if (f.type == 1) finishRefund(r.db, o);
                else f.refund_status = 2;
                r.msg = f.type == 1 ? "退款已同意" : f.type == 2 ? "退货已同意" : "换货已同意";
            } else if (f.refund_status == 2 && f.type == 2) {
                if (f.shipping_no.isEmpty()) throw new StubServer.Fail(400, "买家尚未寄回商品");
                finishRefund(r.db, o);
                r.msg = "退款已完成";
            } else throw new StubServer.Fail(400, f.type == 3 ? "等待买家确认收到换货" : "售后已完成");
            return m("order_id", o.id, "status", o.status, "refund_status", f.refund_status);
        });
        s.on("/order/refund-set-shipping", r -> {
            Db.Order o = visible(r);
            Db.Refund f = o.refund;
            if (f == null || o.status != 10) throw new StubServer.Fail(400, "没有进行中的售后申请");
            String no = r.need("shipping_no", "请输入快递单号");
            String code = r.need("shipping_code", "请选择快递公司");
            String com = company(r.db, code);
            boolean buyer = o.buyer_id == r.user().id;
            if ("2".equals(r.p("do_type")) && !buyer) {
                if (f.type != 3 || f.refund_status != 2) throw new StubServer.Fail(400, "当前售后状态不能寄出换货");
                if (f.shipping_no.isEmpty()) throw new StubServer.Fail(400, "买家尚未寄回商品");
                f.change_shipping_no = no;
                f.change_shipping_code = code;
                f.change_shipping_com = com;
                o.tracks.add(track("商家已寄出换货商品，" + com + " " + no));
            } else if (buyer) {
                if (f.type == 1 || f.refund_status != 2) throw new StubServer.Fail(400, "请等待商家同意");
                f.shipping_no = no;
                f.shipping_code = code;
                f.shipping_com = com;
                o.tracks.add(track("买家已寄回商品，" + com + " " + no));
            } else throw new StubServer.Fail(400, "参数 do_type 错误");
            r.msg = "已提交";
            return m("order_id", o.id, "shipping_com", com, "shipping_no", no);
        });

        // ---- the seller's orders ----
        s.on("/order/shipping-company", r -> r.db.shipping_companies);
        s.on("/order/sell-list", r -> {
            Db.Store st = r.shop();
            String status = r.p("status"), level = r.p("level");
            List<Object> rows = new ArrayList<>();
            int num = 0;
            double amount = 0;
            for (int i = r.db.orders.size() - 1; i >= 0; i--) {
                Db.Order o = r.db.orders.get(i);
                if (o.store_id != st.id || o.seller_deleted == 1) continue;
                if (!level.isEmpty() && !(o.is_task == 1 && level.equals(String.valueOf(o.task_level)))) continue;
                if (!level.isEmpty() && !o.pay_time.isEmpty()) {
                    num++;
                    amount += o.pay;
                }
                if (matches(o, status)) rows.add(row(r.db, o));
            }
            return m("quick_info", m("num", num, "amount", money(amount)), "list", Db.page(rows, r.page(), r.pageSize(12)));
        });
        s.on("/order/sell-detail", r -> detail(r.db, sold(r)));
        s.on("/order/shipping", r -> {
            Db.Order o = sold(r);
            String no = r.need("shipping_no", "请输入快递单号");
            String code = r.need("code", "请选择快递公司");
            if (o.status != 2) throw new StubServer.Fail(400, o.status == 10 ? "订单售后中，不能发货" : "订单不是待发货状态");
            if (o.is_third == 1) throw new StubServer.Fail(400, "橱窗商品订单卖家不能发货");
            o.shipping_code = code;
            o.shipping_com = company(r.db, code);
            o.shipping_no = no;
            o.shipping_time = Db.now();
            o.status = 3;
            o.tracks.add(track("卖家已发货，" + o.shipping_com + " 运单号 " + no));
            r.msg = "已发货";
            return m("order_id", o.id, "list", new ArrayList<>(), "quick_info", m("num", 0, "amount", "0.00"));
        });
        s.on("/order/shipping-delay", r -> {
            Db.Order o = sold(r);
            int days = days(r);
            if (o.status != 2) throw new StubServer.Fail(400, "订单不是待发货状态");
            if (o.shipping_delay + days > 15) throw new StubServer.Fail(400, "最多延时发货15天");
            o.shipping_delay += days;
            o.tracks.add(track("卖家延时发货" + days + "天"));
            r.msg = "设置成功";
            return detail(r.db, o);
        });
        s.on("/order/statis", r -> {
            Db.Store st = r.shop();
            List<String> dates = new ArrayList<>(), c1 = new ArrayList<>(), c2 = new ArrayList<>(), c3 = new ArrayList<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            for (int i = 6; i >= 0; i--) {
                String d = day.format(new Date(System.currentTimeMillis() - i * 86400000L));
                int n = 0, items = 0;
                double sum = 0;
                for (Db.Order o : r.db.orders) {
                    if (o.store_id != st.id || !o.pay_time.startsWith(d)) continue;
                    n++;
                    sum += o.pay;
                    items += num(o);
                }
                dates.add(d.substring(5));
                c1.add(money(sum)); // TJPresenter: count1 sales (parsed as double), count2 orders and count3 items (parsed as int)
                c2.add(String.valueOf(n));
                c3.add(String.valueOf(items));
            }
            return m("date", dates, "count1", c1, "count2", c2, "count3", c3);
        });
        s.on("/order/rolling", r -> {
            List<String> out = new ArrayList<>();
            for (int i = r.db.orders.size() - 1; i >= 0 && out.size() < 10; i--) {
                Db.Order o = r.db.orders.get(i);
                Db.User b = r.db.user(o.buyer_id);
                if (o.pay_time.isEmpty() || b == null) continue;
                out.add(b.nickname.substring(0, 1) + "**" + " 购买了 " + o.items.get(0).name);
            }
            return out;
        });
        s.on("/default/prompt-message", r -> {
            Db.User u = r.user();
            int late = 0;
            for (Db.Order o : r.db.orders) {
                Db.Store st = r.db.store(o.store_id);
                if (st == null || st.user_id != u.id || o.status != 2) continue;
                if (Db.later(-(2 + o.shipping_delay)).compareTo(o.pay_time) > 0) late++;
            }
            return m("debt_order", late);
        });

        // ---- complaints ----
        s.on("/feedback/submit", r -> {
            Db.User u = r.user();
            Db.Order o = r.db.order(r.needId("order_id", "订单不存在"));
            Db.Store st = o == null ? null : r.db.store(o.store_id);
            String type = r.p("type");
            Db.Feedback f = new Db.Feedback();
            if ("2".equals(type)) {
                if (st == null || st.user_id != u.id) throw new StubServer.Fail(400, "订单不存在");
                f.target_user_id = o.buyer_id;
            } else {
                if (o == null || o.buyer_id != u.id) throw new StubServer.Fail(400, "订单不存在");
                f.target_user_id = st == null ? 0 : st.user_id;
            }
            f.content = r.need("content", "请输入内容");
            if (f.content.length() < 30) throw new StubServer.Fail(400, "投诉文字最少30个字");
            f.id = r.db.nextId();
            f.kind = "complaint";
            f.type = "2".equals(type) ? 2 : 1;
            f.user_id = u.id;
            f.order_id = o.id;
            f.imgs = r.strs("imgs");
            f.create_time = Db.now();
            r.db.feedbacks.add(f);
            r.msg = "已提交";
            return m("id", f.id);
        });
        s.on("/feedback/list", r -> complaints(r, true));
        s.on("/feedback/receive-list", r -> complaints(r, false));
        s.on("/feedback/cancel", r -> complaintStep(r, true, 1, 4, "已取消"));
        s.on("/feedback/complete", r -> complaintStep(r, true, -1, 3, "处理完成"));
        s.on("/feedback/finish", r -> complaintStep(r, false, 1, 2, "已同意"));
        s.on("/feedback/reject", r -> complaintStep(r, false, 1, 5, "已拒绝"));
    }

    // ---- orders ----

    /** Groups [sku, num] pairs of a JSON items array by shop. */
    private static Map<Integer, List<int[]>> groups(Req r, com.google.gson.JsonArray items) {
        Map<Integer, List<int[]>> g = new LinkedHashMap<>();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            int sku = (int) ProductApi.parse(ProductApi.str(it, "product_item_id"));
            int num = (int) ProductApi.parse(ProductApi.str(it, "num").isEmpty() ? "1" : ProductApi.str(it, "num"));
            Db.Product p = r.db.productOfSku(sku);
            if (p == null) throw new StubServer.Fail(400, "商品不存在");
            g.computeIfAbsent(p.store_id, x -> new ArrayList<>()).add(new int[]{sku, num});
        }
        return g;
    }

    static Db.Order create(Db db, Db.User u, int storeId, List<int[]> items, Db.Address a, String memo, boolean levelup, Db.Task task) {
        if (storeId == u.store_id) throw new StubServer.Fail(400, "不能购买自己店铺的商品");
        if (!ProductApi.open(db, storeId)) throw new StubServer.Fail(400, "店铺已关闭");
        Db.Order o = new Db.Order();
        o.id = db.nextId();
        o.order_no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.buyer_id = u.id;
        o.store_id = storeId;
        o.status = 1;
        o.memo = memo;
        o.create_time = Db.now();
        o.is_levelup = levelup ? 1 : 0;
        if (task != null) {
            o.is_task = 1;
            o.task_id = task.id;
            o.task_level = task.level;
        }
        o.shipping = StubServer.GSON.fromJson(StubServer.GSON.toJson(a), Db.Address.class);
        double fee = 0;
        for (int[] it : items) {
            Db.Product p = db.productOfSku(it[0]);
            Db.Sku k = Db.sku(p, it[0]);
            if (p.status != 1) throw new StubServer.Fail(400, "商品已下架: " + p.name);
            if (it[1] < 1) throw new StubServer.Fail(400, "数量至少为1");
            if (it[1] > k.num) throw new StubServer.Fail(400, "库存不足: " + p.name);
            Db.OrderItem oi = new Db.OrderItem();
            oi.product_id = p.id;
            oi.product_item_id = k.id;
            oi.num = it[1];
            oi.name = p.name;
            oi.cover_img = p.imgs.isEmpty() ? "" : p.imgs.get(0);
            oi.option1 = k.option1;
            oi.option2 = k.option2;
            oi.option3 = k.option3;
            oi.price = k.price;
            o.items.add(oi);
            o.goods_money += k.price * it[1];
            if (p.third_id != 0) o.is_third = 1;
            fee = Math.max(fee, ProductApi.fee(db, p, a.province));
        }
        for (int[] it : items) Db.sku(db.productOfSku(it[0]), it[0]).num -= it[1];
        o.goods_money = round(o.goods_money);
        o.shipping_fee = round(fee);
        o.pay = round(o.goods_money + fee);
        o.tracks.add(track("订单已提交，等待付款"));
        db.orders.add(o);
        return o;
    }

    static void restock(Db db, Db.Order o) {
        for (Db.OrderItem oi : o.items) {
            Db.Product p = db.product(oi.product_id);
            Db.Sku k = p == null ? null : Db.sku(p, oi.product_item_id);
            if (k != null) k.num += oi.num;
        }
    }

    private static List<Db.Order> unpaid(Req r, Db.User u) {
        List<Integer> ids = r.ids("order_ids");
        if (ids.isEmpty()) throw new StubServer.Fail(400, "请选择订单");
        List<Db.Order> l = new ArrayList<>();
        for (int id : ids) {
            Db.Order o = r.db.order(id);
            if (o == null || o.buyer_id != u.id) throw new StubServer.Fail(400, "订单不存在");
            if (o.status != 1) throw new StubServer.Fail(400, "订单状态已改变，请刷新");
            l.add(o);
        }
        return l;
    }

    /** {total, from white credit, from balance, still to pay}. */
    private static double[] split(Db.User u, List<Db.Order> orders, boolean white, boolean bal) {
        double total = 0;
        for (Db.Order o : orders) total += o.pay;
        total = round(total);
        double w = white ? round(Math.max(0, Math.min(total, u.white_total - u.white_used))) : 0;
        double m = bal ? round(Math.max(0, Math.min(total - w, u.money))) : 0;
        return new double[]{total, w, m, round(total - w - m)};
    }

    private static void markPaid(Db db, Db.User u, List<Db.Order> orders, double[] split, String no, String typeName) {
        double w = split[1], m = split[2];
        u.white_used = round(u.white_used + w);
        u.money = round(u.money - m);
        if (m > 0) Db.addEntry(u.history, -m, "订单支付", "消费");
        double restW = w, restM = m;
        for (Db.Order o : orders) {
            o.white_money = round(Math.min(restW, o.pay));
            restW = round(restW - o.white_money);
            o.user_money = round(Math.min(restM, o.pay - o.white_money));
            restM = round(restM - o.user_money);
            o.status = 2;
            o.pay_time = Db.now();
            o.payment_no = no;
            o.pay_type_name = typeName;
            o.tracks.add(track("买家已付款（" + typeName + "），等待卖家发货"));
            Db.Store st = db.store(o.store_id);
            for (Db.OrderItem oi : o.items) {
                Db.Product p = db.product(oi.product_id);
                if (p != null) p.sale_count += oi.num;
                if (st != null) st.sale_count += oi.num;
            }
            if (o.is_levelup == 1 && u.level < db.levels.size()) {
                u.level++;
                Db.User leader = db.user(u.leader_id);
                if (leader != null) income(db, leader, "reward", "礼包奖金", o, u, round(o.pay * ProductApi.parse(db.cfg("reward_rate"))));
            }
        }
    }

    static void income(Db db, Db.User to, String kind, String typeName, Db.Order o, Db.User buyer, double money) {
        if (money <= 0) return;
        Db.Income i = new Db.Income();
        i.id = db.nextId();
        i.kind = kind;
        i.type_name = typeName;
        i.order_no = o.order_no;
        i.create_time = Db.now();
        i.money = money;
        i.fee = money;
        i.order_money = o.pay;
        i.buyer_nickname = buyer.nickname;
        i.buyer_avatar = db.img(buyer.avatar_url);
        i.payment_uid = buyer.id;
        i.payment_nickname = buyer.nickname;
        i.payment_avatar = db.img(buyer.avatar_url);
        to.income.add(0, i);
        to.money = round(to.money + money);
        Db.addEntry(to.history, money, typeName + " " + o.order_no, typeName);
    }

    /** Receipt confirmed: the seller is paid the goods money, the buyer's inviter his commission. */
    static void confirm(Db db, Db.Order o) {
        o.status = 4;
        o.finish_time = Db.now();
        o.tracks.add(track("买家已确认收货"));
        Db.User buyer = db.user(o.buyer_id);
        Db.Store st = db.store(o.store_id);
        double rate = ProductApi.parse(db.cfg("commission_rate"));
        double fee = round(o.pay * rate);
        Db.User leader = db.user(buyer.leader_id);
        if (leader != null) income(db, leader, "fee", "佣金", o, buyer, fee);
        Db.User seller = st == null ? null : db.user(st.user_id);
        if (seller != null) income(db, seller, "order", "货款", o, buyer, round(o.pay - (leader != null ? fee : 0)));
    }

    private static void finishRefund(Db db, Db.Order o) {
        Db.Refund f = o.refund;
        f.refund_status = 3;
        f.finish_time = Db.now();
        o.status = 11;
        if (f.type != 3) {
            Db.User b = db.user(o.buyer_id);
            double back = round(f.money), w = round(Math.min(back, o.white_money)), m = round(back - w);
            b.white_used = round(Math.max(0, b.white_used - w));
            b.money = round(b.money + m);
            if (m > 0) Db.addEntry(b.history, m, "售后退款 " + o.order_no, "退款");
            if (o.prev_status >= 4) {
                Db.Store st = db.store(o.store_id);
                Db.User seller = st == null ? null : db.user(st.user_id);
                if (seller != null) {
                    seller.money = round(seller.money - back);
                    Db.addEntry(seller.history, -back, "售后退款 " + o.order_no, "退款");
                }
            }
            if (o.prev_status == 2 || f.type == 2) restock(db, o);
        }
        o.tracks.add(track("售后已完成"));
    }

    private static void fillRefund(Req r, Db.Refund f, Db.Order o) {
        f.type = r.i("type", 0);
        if (f.type < 1 || f.type > 3) throw new StubServer.Fail(400, "请选择处理方式");
        f.refund_text = r.need("refund_text", "请输入原因");
        f.summary = r.p("summary");
        f.imgs = r.strs("imgs");
        f.money = f.type == 3 ? 0 : o.pay;
    }

    private static Map<String, Object> refundView(Db db, Db.Order o) {
        Db.Refund f = o.refund;
        Db.Store st = db.store(o.store_id);
        Db.User seller = st == null ? null : db.user(st.user_id);
        List<Object> products = new ArrayList<>();
        for (Db.OrderItem oi : o.items) products.add(item(db, oi));
        double w = Math.min(f.money, o.white_money);
        return m("order_id", o.id, "order_no", o.order_no, "refund_id", f.refund_id, "type", f.type, "type_name", REFUND_TYPE[f.type],
                "refund_text", f.refund_text, "summary", f.summary, "imgs", db.imgs(f.imgs), "money", money(f.money),
                "white_money", money(w), "user_money", money(f.money - w), "status", o.status, "status_name", STATUS[o.status],
                "refund_status", f.refund_status, "create_time", f.create_time, "finish_time", f.finish_time,
                "shipping_com", f.shipping_com, "shipping_no", f.shipping_no, "shipping_code", f.shipping_code,
                "change_shipping_com", f.change_shipping_com, "change_shipping_no", f.change_shipping_no,
                "change_shipping_code", f.change_shipping_code, "seller_shipping_com", f.change_shipping_com,
                "seller_shipping_no", f.change_shipping_no, "seller_shipping_code", f.change_shipping_code,
                "accept_address", accept(db, o), "product", products, "store_name", st == null ? "" : st.name,
                "seller_phone", st == null ? "" : st.phone, "seller_chat_identifier", seller == null ? "" : seller.chat_identifier);
    }

    private static Map<String, Object> accept(Db db, Db.Order o) {
        Db.Store st = db.store(o.store_id);
        Map<String, Object> a = m();
        for (String k : StoreApi.ACCEPT) a.put(k, st == null || !st.accept.containsKey(k) ? "" : st.accept.get(k));
        return a;
    }

    private static int score(JsonObject it, String k, String msg) {
        int v = (int) ProductApi.parse(ProductApi.str(it, k).isEmpty() ? "0" : ProductApi.str(it, k));
        if (v < 1 || v > 5) throw new StubServer.Fail(400, msg);
        return v;
    }

    private static int days(Req r) {
        String d = r.need("delay_day", "请输入延时天数");
        if (!d.matches("\\d+") || Integer.parseInt(d) < 1) throw new StubServer.Fail(400, "请输入正确的天数");
        return Integer.parseInt(d);
    }

    static String company(Db db, String code) {
        for (Map<String, String> c : db.shipping_companies) if (code.equals(c.get("code"))) return c.get("name");
        throw new StubServer.Fail(400, "请选择快递公司");
    }

    static Db.Track track(String text) {
        Db.Track t = new Db.Track();
        t.time = Db.now();
        t.context = text;
        return t;
    }

    static String autoConfirm(Db.Order o) {
        if (o.shipping_time.isEmpty() || o.status != 3) return "";
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.shipping_time);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(d.getTime() + (10L + o.receive_delay) * 86400000L));
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    private static boolean matches(Db.Order o, String status) {
        if (status.isEmpty() || status.equals("0")) return true;
        if (status.equals("10")) return o.status == 10 || o.status == 11;
        return status.equals(String.valueOf(o.status));
    }

    static int num(Db.Order o) {
        int n = 0;
        for (Db.OrderItem oi : o.items) n += oi.num;
        return n;
    }

    /** An order the caller bought. */
    private static Db.Order bought(Req r) {
        Db.User u = r.user();
        Db.Order o = r.db.order(r.needId("order_id", "订单不存在"));
        if (o == null || o.buyer_id != u.id) throw new StubServer.Fail(400, "订单不存在");
        return o;
    }

    /** An order of the caller's shop. */
    private static Db.Order sold(Req r) {
        Db.Store st = r.shop();
        Db.Order o = r.db.order(r.needId("order_id", "订单不存在"));
        if (o == null || o.store_id != st.id) throw new StubServer.Fail(400, "订单不存在");
        return o;
    }

    /** An order the caller bought or sold. */
    private static Db.Order visible(Req r) {
        Db.User u = r.user();
        Db.Order o = r.db.order(r.needId("order_id", "订单不存在"));
        Db.Store st = o == null ? null : r.db.store(o.store_id);
        if (o == null || o.buyer_id != u.id && (st == null || st.user_id != u.id)) throw new StubServer.Fail(400, "订单不存在");
        return o;
    }

    static Map<String, Object> item(Db db, Db.OrderItem oi) {
        List<Object> opts = new ArrayList<>();
        for (String v : new String[]{oi.option1, oi.option2, oi.option3}) if (v != null && !v.isEmpty()) opts.add(m("val", v));
        return m("product_id", oi.product_id, "product_item_id", oi.product_item_id, "name", oi.name, "cover_img", db.img(oi.cover_img),
                "option1", oi.option1, "option2", oi.option2, "option3", oi.option3, "price", money(oi.price), "num", oi.num,
                "product_options", opts);
    }

    /** An order as the lists show it. */
    static Map<String, Object> row(Db db, Db.Order o) {
        Db.Store st = db.store(o.store_id);
        Db.User b = db.user(o.buyer_id);
        List<Object> items = new ArrayList<>();
        for (Db.OrderItem oi : o.items) items.add(item(db, oi));
        return m("id", o.id, "order_id", o.id, "order_no", o.order_no, "status", o.status, "status_name", STATUS[o.status],
                "store_id", o.store_id, "store_name", st == null ? "" : st.name, "store_logo", st == null ? "" : db.img(st.logo),
                "num", num(o), "pay", money(o.pay), "shipping_fee", money(o.shipping_fee), "goods_money", money(o.goods_money),
                "is_levelup", o.is_levelup, "is_task", o.is_task, "is_third", o.is_third,
                "refund_type", o.refund == null ? "" : String.valueOf(o.refund.type),
                "shipping_delay", o.shipping_delay, "shipping_delay_money", "0", "create_time", o.create_time,
                "buyer_nickname", b == null ? "" : b.nickname, "buyer_user_id", o.buyer_id, "avatar_url", b == null ? "" : db.img(b.avatar_url),
                "items", items);
    }

    /** An order's detail (buyer's and seller's). */
    static Map<String, Object> detail(Db db, Db.Order o) {
        Map<String, Object> d = row(db, o);
        Db.Store st = db.store(o.store_id);
        Db.User seller = st == null ? null : db.user(st.user_id), b = db.user(o.buyer_id);
        d.putAll(m("memo", o.memo, "pay_time", o.pay_time, "shipping_time", o.shipping_time, "finish_time", o.finish_time,
                "auto_confim_time", autoConfirm(o), "shipping_com", o.shipping_com, "shipping_no", o.shipping_no,
                "user_money", money(o.user_money), "white_money", money(o.white_money),
                "refund_text", o.refund == null ? "" : o.refund.refund_text,
                "payment", m("payment_no", o.payment_no, "payment_time", o.pay_time, "type_name", o.pay_type_name),
                "shipping", o.shipping,
                "store", m("store_id", o.store_id, "name", st == null ? "" : st.name, "logo", st == null ? "" : db.img(st.logo),
                        "chat_identifier", seller == null ? "" : seller.chat_identifier, "phone", st == null ? "" : st.phone),
                "buyer", m("user_id", o.buyer_id, "nickname", b == null ? "" : b.nickname, "avatar_url", b == null ? "" : db.img(b.avatar_url),
                        "chat_identifier", b == null ? "" : b.chat_identifier, "phone", b == null ? "" : b.phone)));
        return d;
    }

    // ---- external payments (Alipay / WeChat stand-ins: they stay unpaid) ----

    static String paymentNo() {
        return "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + UUID.randomUUID().toString().substring(0, 6);
    }

    static Db.Payment external(Db db, Db.User u, String kind, double amount) {
        Db.Payment p = new Db.Payment();
        p.payment_no = paymentNo();
        p.kind = kind;
        p.user_id = u.id;
        p.amount = round(amount);
        db.payments.put(p.payment_no, p);
        return p;
    }

    static Map<String, Object> payAnswer(Db.Payment p, String type) {
        // The Alipay order string here has no sign or sign_type field, and the WeChat sign is only
        // the hex hashCode of the payment number, whereas Alipay and WeChat Pay order info for an
        // app payment is signed with the merchant's key; nothing here contacts either service.
        Object info = "1".equals(type)
                ? "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + p.payment_no + "&total_amount=" + money(p.amount)
                : m("appid", "wxstub", "partnerid", "1000000", "prepayid", "wx" + p.payment_no, "noncestr", p.payment_no.substring(1, 9),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "packageX", "Sign=WXPay",
                "sign", Integer.toHexString(p.payment_no.hashCode()));
        return m("payment_no", p.payment_no, "order_info", info, "amount", money(p.amount));
    }

    /** What the provider's paid notice does (only a test calls it, through StubServer.confirmPayment). */
    static boolean settleExternal(Db db, String no) {
        Db.Payment p = db.payments.get(no);
        if (p == null || p.paid) return false;
        Db.User u = db.user(p.user_id);
        if ("deposit".equals(p.kind)) StoreApi.payDeposit(db, u, p.amount);
        else if ("debt".equals(p.kind)) {
            u.white_used = round(Math.max(0, u.white_used - p.amount));
            Db.addEntry(u.history, 0, "白条还款 " + money(p.amount), "还款");
        } else {
            List<Db.Order> orders = new ArrayList<>();
            for (int id : p.order_ids) {
                Db.Order o = db.order(id);
                if (o == null || o.status != 1) return false;
                orders.add(o);
            }
            double[] split = split(u, orders, p.is_white == 1, p.is_money == 1);
            split[3] = 0;
            markPaid(db, u, orders, split, p.payment_no, "支付宝/微信");
        }
        p.paid = true;
        return true;
    }

    // ---- complaints ----

    private static Object complaints(Req r, boolean mine) {
        Db.User u = r.user();
        String[] names = {"", "处理中", "已同意", "已完成", "已取消", "已拒绝"};
        List<Object> rows = new ArrayList<>();
        for (int i = r.db.feedbacks.size() - 1; i >= 0; i--) {
            Db.Feedback f = r.db.feedbacks.get(i);
            if (!"complaint".equals(f.kind) || (mine ? f.user_id : f.target_user_id) != u.id) continue;
            Db.Order o = r.db.order(f.order_id);
            Db.User from = r.db.user(f.user_id), to = r.db.user(f.target_user_id);
            Db.Store st = o == null ? null : r.db.store(o.store_id);
            rows.add(m("id", String.valueOf(f.id), "order_id", f.order_id, "order_no", o == null ? "" : o.order_no, "type", f.type,
                    "content", f.content, "imgs", r.db.imgs(f.imgs), "status", f.status, "status_name", names[f.status],
                    "create_time", f.create_time, "nickname", from == null ? "" : from.nickname,
                    "avatar_url", from == null ? "" : r.db.img(from.avatar_url), "target_nickname", to == null ? "" : to.nickname,
                    "store_name", st == null ? "" : st.name));
        }
        return Db.list(Db.page(rows, r.page(), r.pageSize(12)));
    }

    private static Object complaintStep(Req r, boolean mine, int from, int to, String msg) {
        Db.User u = r.user();
        int id = r.needId("id", "投诉不存在");
        for (Db.Feedback f : r.db.feedbacks) {
            if (f.id != id || !"complaint".equals(f.kind) || (mine ? f.user_id : f.target_user_id) != u.id) continue;
            if (from > 0 ? f.status != from : f.status == 4 || f.status == 3) throw new StubServer.Fail(400, "该投诉已处理");
            f.status = to;
            r.msg = msg;
            return Db.list(new ArrayList<>());
        }
        throw new StubServer.Fail(400, "投诉不存在");
    }
}
