// Stand-in backend: balance, withdrawal accounts, withdrawals, money history and earnings.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Db.m;
import static stubserver.Db.money;
import static stubserver.Db.round;

class MoneyApi {

    static void register(StubServer s) {
        s.on("/user/money-info", r -> {
            Db.User u = r.user();
            Db.Store st = r.db.store(u.store_id);
            return m("money", money(u.money), "freeze_money", money(u.freeze_money),
                    "deposit_money", money(st == null ? 0 : st.deposit_money), "std_deposit_money", r.db.cfg("std_deposit"),
                    "white_show", u.white_show, "white_money", money(u.white_total - u.white_used), "white_used", money(u.white_used),
                    "white_total", money(u.white_total));
        });
        s.on("/cash/list-account", r -> {
            List<Object> rows = new ArrayList<>();
            for (Db.Account a : r.user().accounts) rows.add(account(a));
            return Db.list(rows);
        });
        s.on("/cash/add-account", r -> {
            Db.User u = r.user();
            Db.Account a = new Db.Account();
            a.type = r.i("type", 0);
            if (a.type != 1 && a.type != 2) throw new StubServer.Fail(400, "请选择账户类型");
            for (Db.Account x : u.accounts) if (x.type == a.type) a = x;
            fillAccount(r, a);
            if (a.id == 0) {
                a.id = r.db.nextId();
                u.accounts.add(a);
                r.msg = "账号绑定成功";
            } else r.msg = "账号更新成功";
            return account(a);
        });
        s.on("/cash/update-account", r -> {
            Db.User u = r.user();
            int id = r.needId("id", "账户不存在");
            for (Db.Account a : u.accounts)
                if (a.id == id) {
                    fillAccount(r, a);
                    r.msg = "账号更新成功";
                    return account(a);
                }
            throw new StubServer.Fail(400, "账户不存在");
        });
        s.on("/cash/info", r -> {
            Db.User u = r.user();
            double rate = ProductApi.parse(r.db.cfg("cash_rate")), money = r.d("money");
            return m("money", money(money), "rate", r.db.cfg("cash_rate"), "fee", money(money * rate), "real_money", money(money - money * rate),
                    "min", r.db.cfg("cash_min"), "max", money(u.money), "balance", money(u.money));
        });
        s.on("/cash/submit", r -> {
            Db.User u = r.user();
            if (u.cash_pwd.isEmpty()) throw new StubServer.Fail(411, "您未设置提现密码，请先设置");
            int type = r.i("type", 0);
            Db.Account acc = null;
            for (Db.Account a : u.accounts) if (a.type == type) acc = a;
            if (acc == null) throw new StubServer.Fail(400, "请选择提现方式");
            double amount = r.d("money");
            if (amount <= 0) throw new StubServer.Fail(400, "请输入提现金额");
            if (!u.cash_pwd.equals(r.p("cash_pwd"))) throw new StubServer.Fail(411, "支付密码错误,请重试");
            if (amount < ProductApi.parse(r.db.cfg("cash_min"))) throw new StubServer.Fail(400, "最低提现金额" + r.db.cfg("cash_min") + "元");
            if (amount > round(u.money)) throw new StubServer.Fail(400, "输入的金额已超过可提现金额");
            Db.Cash c = new Db.Cash();
            c.id = r.db.nextId();
            c.type = type;
            c.money = round(amount);
            c.fee = round(amount * ProductApi.parse(r.db.cfg("cash_rate")));
            c.account_info = (type == 1 ? "支付宝 " : acc.bank_name + " ") + acc.account + " (" + acc.real_name + ")";
            c.create_time = Db.now();
            u.cashes.add(0, c);
            u.money = round(u.money - amount);
            u.freeze_money = round(u.freeze_money + amount);
            Db.addEntry(u.history, -amount, "提现申请", "提现");
            r.msg = "提现成功";
            return m("cash_id", c.id);
        });
        s.on("/cash/detail", r -> {
            int id = r.needId("cash_id", "提现记录不存在");
            for (Db.Cash c : r.user().cashes) if (c.id == id) return cash(c);
            throw new StubServer.Fail(400, "提现记录不存在");
        });
        s.on("/cash/money-history", r -> Db.list(Db.page(r.user().history, r.page(), r.pageSize(12))));

        // ---- earnings ----
        s.on("/income/data", r -> {
            Db.User u = r.user();
            double[] sum = new double[5];
            double total = 0, yesterday = 0;
            String y = Db.later(-1).substring(0, 10);
            for (Db.Income i : u.income) {
                int k = "reward".equals(i.kind) ? 1 : "fee".equals(i.kind) ? 2 : 3;
                sum[k] += i.money;
                total += i.money;
                if (i.create_time.startsWith(y)) yesterday += i.money;
            }
            for (Db.Cash c : u.cashes) sum[4] += c.money;
            return m("total", money(total), "total_yestoday", money(yesterday), "sum1", money(sum[1]), "sum2", money(sum[2]),
                    "sum3", money(sum[3]), "sum4", money(sum[4]), "list", new ArrayList<>());
        });
        s.on("/income/reward-list", r -> incomes(r, "reward"));
        s.on("/income/fee-list", r -> incomes(r, "fee"));
        s.on("/income/order-list", r -> incomes(r, "order"));
        s.on("/income/cash-list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Db.Cash c : r.user().cashes) rows.add(cash(c));
            return Db.list(Db.page(rows, r.page(), r.pageSize(20)));  // the app takes fewer than 20 rows as the last page
        });
    }

    private static Object incomes(Req r, String kind) {
        List<Object> rows = new ArrayList<>();
        for (Db.Income i : r.user().income) {
            if (!kind.equals(i.kind)) continue;
            rows.add(m("id", i.id, "type_name", i.type_name, "order_no", i.order_no, "create_time", i.create_time, "money", money(i.money),
                    "fee", money(i.fee), "order_money", money(i.order_money), "buyer_nickname", i.buyer_nickname, "buyer_avatar", i.buyer_avatar,
                    "payment_uid", i.payment_uid, "payment_nickname", i.payment_nickname, "payment_avatar", i.payment_avatar,
                    "status", String.valueOf(i.status), "status_name", i.status == 2 ? "已到账" : "待到账"));
        }
        return Db.list(Db.page(rows, r.page(), r.pageSize(20)));
    }

    private static Map<String, Object> cash(Db.Cash c) {
        return m("id", c.id, "cash_id", c.id, "money", money(c.money), "fee", money(c.fee), "account_info", c.account_info,
                "create_time", c.create_time, "status", String.valueOf(c.status), "status_name", c.status == 1 ? "审核中" : "已到账",
                "type_name", c.type == 1 ? "支付宝提现" : "银行卡提现", "order_no", "C" + c.id, "order_money", money(c.money),
                "buyer_avatar", "", "buyer_nickname", "", "payment_avatar", "", "payment_nickname", "", "payment_uid", "");
    }

    private static Map<String, Object> account(Db.Account a) {
        return m("id", a.id, "type", a.type, "type_name", a.type == 1 ? "支付宝" : "银行卡", "real_name", a.real_name,
                "account", a.account, "bank_name", a.bank_name, "bank_branch", a.bank_branch);
    }

    private static void fillAccount(Req r, Db.Account a) {
        a.real_name = r.need("real_name", a.type == 2 ? "请输入持卡人姓名" : "请输入真实姓名");
        a.account = r.need("account", a.type == 2 ? "请输入银行卡号" : "请输入支付宝账号");
        a.bank_name = r.p("bank_name");
        a.bank_branch = r.p("bank_branch");
        if (a.type == 2 && a.bank_name.isEmpty()) throw new StubServer.Fail(400, "请输入开户行");
    }
}
