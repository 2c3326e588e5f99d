// Stand-in backend: ZTC (直通车) promotion: overview, upgrade tasks, ZTC shops and products.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Db.m;
import static stubserver.Db.money;

class ZtcApi {

    static void register(StubServer s) {
        s.on("/quick/info", r -> {
            Db.Store st = gate(r);
            List<Object> levels = new ArrayList<>();
            int total = 0;
            double amount = 0;
            for (int level = 1; level <= maxLevel(r.db); level++) {
                int n = 0;
                double a = 0;
                for (Db.Order o : r.db.orders)
                    if (o.store_id == st.id && o.is_task == 1 && o.task_level == level && !o.pay_time.isEmpty()) {
                        n++;
                        a += o.pay;
                    }
                levels.add(m("level", level, "num", n, "amount", money(a)));
                total += n;
                amount += a;
            }
            return m("total_num", total, "total_amount", money(amount), "quick_list", levels, "level", level(r.db, r.user()));
        });
        s.on("/quick/task", r -> {
            gate(r);
            Db.User u = r.user();
            int next = Math.min(maxLevel(r.db), level(r.db, u) + 1);
            List<Object> tasks = new ArrayList<>();
            int sum = 0, count = 0;
            for (Db.Task t : r.db.ztc_tasks) {
                if (t.level != next) continue;
                double[] p = progress(r.db, u, t);
                int percent = percent(t, p);
                sum += percent;
                count++;
                tasks.add(m("task_id", t.id, "task_no", t.task_no, "task_money", money(t.task_money), "task_num", t.task_num,
                        "current_money", money(p[0]), "current_num", (int) p[1], "percent", percent, "general_percent", percent));
            }
            return m("level", level(r.db, u), "next_level", next, "total_percent", count == 0 ? 0 : sum / count,
                    "task_list", tasks, "userinfo", r.db.userinfo(u));
        });
        s.on("/quick/first-list", r -> Db.list(Db.page(stores(r, false), r.page(), r.pageSize(20))));
        s.on("/quick/list-task1", r -> Db.list(Db.page(stores(r, false), r.page(), r.pageSize(20))));
        s.on("/quick/list-task2", r -> Db.list(Db.page(stores(r, true), r.page(), r.pageSize(20))));
        s.on("/quick/product-list", r -> {
            Db.User u = r.user();
            int tid = r.i("task_id", 0);
            if (tid != 0 && r.db.task(tid) == null) throw new StubServer.Fail(400, "直通车任务不存在");
            List<Db.Product> l = ProductApi.search(r);
            l.removeIf(p -> p.store_id == u.store_id || !ztcStore(r.db, r.db.store(p.store_id)));
            return Db.list(Db.page(ProductApi.rows(r.db, l), r.page(), r.pageSize(20)));
        });
    }

    /** The user's shop, open (401) and with the full deposit paid (402). */
    static Db.Store gate(Req r) {
        Db.Store st = r.shop();
        if (!ztcStore(r.db, st)) throw new StubServer.Fail(402, "请缴纳保证金后使用直通车");
        return st;
    }

    static boolean ztcStore(Db db, Db.Store st) {
        return st != null && st.status == 2 && st.deposit_money >= ProductApi.parse(db.cfg("std_deposit"));
    }

    static int maxLevel(Db db) {
        int max = 0;
        for (Db.Task t : db.ztc_tasks) max = Math.max(max, t.level);
        return max;
    }

    /** The highest level whose tasks (and all below) are complete. */
    static int level(Db db, Db.User u) {
        int level = 0;
        for (int l = 1; l <= maxLevel(db); l++) {
            for (Db.Task t : db.ztc_tasks) if (t.level == l && percent(t, progress(db, u, t)) < 100) return level;
            level = l;
        }
        return level;
    }

    /** {money, orders} the user has paid under the task. */
    static double[] progress(Db db, Db.User u, Db.Task t) {
        double[] p = new double[2];
        for (Db.Order o : db.orders)
            if (o.buyer_id == u.id && o.task_id == t.id && !o.pay_time.isEmpty() && o.status != 11) {
                p[0] += o.pay;
                p[1]++;
            }
        return p;
    }

    static int percent(Db.Task t, double[] p) {
        double a = t.task_money <= 0 ? 1 : p[0] / t.task_money, b = t.task_num <= 0 ? 1 : p[1] / t.task_num;
        return (int) Math.min(100, Math.floor(Math.min(a, b) * 100 + 1e-9));
    }

    private static List<Object> stores(Req r, boolean byDeposit) {
        Db.User u = r.user();
        String lat = r.p("lat"), lng = r.p("lng");
        List<Db.Store> l = new ArrayList<>();
        for (Db.Store st : r.db.stores) if (st.id != u.store_id && ztcStore(r.db, st)) l.add(st);
        if (byDeposit) l.sort((a, b) -> Double.compare(b.deposit_money, a.deposit_money));
        else l.sort((a, b) -> b.sale_count - a.sale_count);
        if (!lat.isEmpty() && !lng.isEmpty()) l.sort((a, b) -> Double.compare(StoreApi.km(a, lat, lng), StoreApi.km(b, lat, lng)));
        List<Object> rows = new ArrayList<>();
        for (Db.Store st : l) {
            Map<String, Object> row = StoreApi.storeRow(r.db, st, lat, lng);
            row.put("store_amount", money(st.deposit_money));
            rows.add(row);
        }
        return rows;
    }
}
