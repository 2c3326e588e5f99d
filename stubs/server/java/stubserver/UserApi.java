// Stand-in backend: accounts, SMS codes, profile, passwords, uploads, addresses, levels, invites, verification.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static stubserver.Db.m;
import static stubserver.Db.money;

class UserApi {
    private static final Random RND = new Random();

    static void register(StubServer s) {
        s.on("/default/verify-code", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(400, "手机号格式不正确");
            int type = r.i("type", 0);
            if ((type == 1 || type == 3) && r.db.userByPhone(phone) == null) throw new StubServer.Fail(400, "该手机号未注册");
            if (type == 4 && r.db.userByPhone(phone) != null) throw new StubServer.Fail(400, "该手机号已注册");
            if (type == 2 && !r.user().phone.equals(phone)) throw new StubServer.Fail(400, "手机号与当前账号不符");
            String code = String.format("%06d", RND.nextInt(1000000));
            r.db.codes.put(phone + "#" + type, code);
            // The code is only printed to standard output here and no SMS is sent, unlike the real
            // service, whose reply "验证码发送成功" reports a sent text message; a client can only read
            // the code from this console line.
            System.out.println("[stub] SMS to " + phone + " (type " + type + "): code " + code);
            r.msg = "验证码发送成功";
            return m("phone", phone, "type", type);
        });
        s.on("/user/pwd-login", r -> {
            String phone = r.need("phone", "请输入手机号");
            String pwd = r.need("password", "请输入密码");
            Db.User u = r.db.userByPhone(phone);
            if (u == null || !u.password.equals(pwd)) throw new StubServer.Fail(400, "手机号或密码错误");
            r.msg = "登录成功";
            return login(r.db, u);
        });
        s.on("/user/sms-login", r -> {
            String phone = r.need("phone", "请输入手机号");
            checkCode(r.db, phone, 1, r.need("verify_code", "请输入验证码"));
            Db.User u = r.db.userByPhone(phone);
            if (u == null) throw new StubServer.Fail(400, "该手机号未注册");
            r.msg = "登录成功";
            return login(r.db, u);
        });
        s.on("/user/register", r -> {
            String phone = r.need("phone", "请输入手机号");
            String pwd = r.need("password", "请输入密码");
            String code = r.need("verify_code", "请输入验证码");
            if (r.db.userByPhone(phone) != null) throw new StubServer.Fail(400, "该手机号已注册");
            if (pwd.length() < 6) throw new StubServer.Fail(400, "密码至少6位");
            Db.User leader = null;
            if (r.has("invite_code")) {
                for (Db.User x : r.db.users) if (x.invite_code.equalsIgnoreCase(r.p("invite_code")) && !x.cancelled) leader = x;
                if (leader == null) throw new StubServer.Fail(400, "邀请码不存在");
            }
            checkCode(r.db, phone, 4, code);
            Db.User u = new Db.User();
            u.id = r.db.nextId();
            u.phone = phone;
            u.password = pwd;
            u.nickname = "用户" + phone.substring(phone.length() - 4);
            u.invite_code = "T" + u.id;
            // the IM account is the phone: the shop pages open chats by the shop's phone, the other screens by chat_identifier
            u.chat_identifier = phone;
            u.leader_id = leader == null ? 0 : leader.id;
            u.create_time = Db.now();
            u.white_total = Double.parseDouble(r.db.cfg("white_limit").isEmpty() ? "0" : r.db.cfg("white_limit"));
            r.db.users.add(u);
            r.msg = "注册成功";
            return m("user_id", u.id);
        });
        s.on("/user/forget-pwd", r -> {
            String phone = r.need("phone", "请输入手机号");
            String code = r.need("verify_code", "请输入验证码");
            String pwd = r.need("password", "请输入密码");
            if (!pwd.equals(r.p("re_password"))) throw new StubServer.Fail(400, "两次输入的密码不一致");
            Db.User u = r.db.userByPhone(phone);
            if (u == null) throw new StubServer.Fail(400, "该手机号未注册");
            checkCode(r.db, phone, 3, code);
            u.password = pwd;
            dropTokens(r.db, u);
            r.msg = "密码修改成功";
            return m("user_id", u.id);
        });
        s.on("/user/update-pwd", r -> {
            Db.User u = r.user();
            if (!u.password.equals(r.need("old_password", "请输入旧密码"))) throw new StubServer.Fail(400, "旧密码错误");
            String pwd = r.need("password", "请输入新密码");
            if (!pwd.equals(r.p("re_password"))) throw new StubServer.Fail(400, "两次输入的新密码不一致");
            u.password = pwd;
            dropTokens(r.db, u);
            r.msg = "密码修改成功";
            return m("user_id", u.id);
        });
        s.on("/user/update-cash-pwd", r -> {
            Db.User u = r.user();
            String code = r.need("verify_code", "请输入验证码");
            String pwd = r.need("password", "请输入新密码");
            if (!pwd.matches("\\d{6}")) throw new StubServer.Fail(400, "提现密码为6位数字");
            checkCode(r.db, u.phone, 2, code);
            u.cash_pwd = pwd;
            r.msg = "设置成功";
            return m("set_cash_pwd", 1);
        });
        s.on("/user/set-info", r -> {
            Db.User u = r.user();
            u.nickname = r.need("nickname", "请输入昵称");
            if (r.has("avatar_url")) u.avatar_url = r.p("avatar_url");
            if (r.has("wx_id")) u.wx_id = r.p("wx_id");
            r.msg = "更新成功";
            return r.db.userinfo(u);
        });
        s.on("/user/get-info", r -> m("userinfo", r.db.userinfo(r.user()), "banner", MiscApi.banners(r.db, r.db.activity)));
        s.on("/user/cancel", r -> {
            Db.User u = r.user();
            u.cancelled = true;
            dropTokens(r.db, u);
            r.msg = "申请注销成功";
            return m("user_id", u.id);
        });
        s.on("/default/upload-image", r -> {
            if (r.files.isEmpty()) throw new StubServer.Fail(400, "请选择图片");
            Object[] f = r.files.values().iterator().next();
            String orig = String.valueOf(f[0]);
            String ext = orig.lastIndexOf('.') >= 0 ? orig.substring(orig.lastIndexOf('.')).toLowerCase() : ".jpg";
            if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".jpg";
            String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
            r.db.uploads.put(name, (byte[]) f[1]);
            r.msg = "上传成功";
            return m("url", r.db.base + "uploads/" + name, "name", name);
        });

        // ---- addresses ----
        s.on("/address/list", r -> Db.list(addresses(r.user())));
        s.on("/address/default", r -> {
            Db.User u = r.user();
            for (Db.Address a : u.addresses) if (a.is_default == 1) return a;
            return u.addresses.isEmpty() ? m() : u.addresses.get(0);
        });
        s.on("/address/add", r -> {
            Db.User u = r.user();
            Db.Address a = new Db.Address();
            a.id = r.db.nextId();
            fillAddress(r, a);
            u.addresses.add(a);
            setDefault(u, a, r.i("is_default", 0) == 1 || u.addresses.size() == 1);
            r.msg = "地址添加成功";
            return m("id", a.id);
        });
        s.on("/address/edit", r -> {
            Db.User u = r.user();
            Db.Address a = address(u, r.needId("id", "地址不存在"));
            fillAddress(r, a);
            setDefault(u, a, r.i("is_default", 0) == 1);
            r.msg = "地址修改成功";
            return m("id", a.id);
        });
        s.on("/address/del", r -> {
            Db.User u = r.user();
            Db.Address a = address(u, r.needId("id", "地址不存在"));
            u.addresses.remove(a);
            if (a.is_default == 1 && !u.addresses.isEmpty()) u.addresses.get(0).is_default = 1;
            r.msg = "地址已删除";
            return m("id", a.id);
        });

        // ---- levels, invites, sharing ----
        s.on("/user/level-info", r -> {
            Db.User u = r.user();
            Db.Level l = r.db.level(u.level), next = r.db.level(u.level + 1);
            int invited = invitees(r.db, u).size();
            int target = Math.max(1, next.invite_target);
            Db.User leader = r.db.user(u.leader_id);
            return m("avatar_url", r.db.img(u.avatar_url), "nickname", u.nickname, "level", u.level, "level_name", l.name,
                    "level_next_icon", next.level > u.level ? r.db.img(next.icon) : "", "levelup_current_num", invited,
                    "levelup_max_num", target, "levelup_percent", Math.min(100, invited * 100 / target),
                    "levelup_store_id", r.db.cfg("levelup_store_id"), "leader_wx_id", leader == null ? r.db.cfg("service_wx") : leader.wx_id);
        });
        s.on("/user/level-data", r -> {
            Db.User u = r.user();
            Db.Level l = r.db.level(u.level);
            List<Object> data = new ArrayList<>();
            for (Db.Level x : r.db.levels) data.add(m("level", x.level, "name", x.name, "summary", x.summary, "icon", r.db.img(x.icon)));
            return m("user_data", m("name", l.name, "level", u.level, "expired_date", u.level > 1 ? Db.later(365).substring(0, 10) : "",
                    "commission_percent", l.commission_percent, "levelup_product_id", r.db.cfg("levelup_product_id")), "level_data", data);
        });
        s.on("/user/level-summary", r -> {
            Db.User u = r.user();
            return m("list", privileges(r.db, r.db.level(u.level)), "list_next", privileges(r.db, r.db.level(u.level + 1)),
                    "video", r.db.cfg("level_video"));
        });
        s.on("/user/invite-info", r -> {
            Db.User u = r.user();
            List<Object> rows = new ArrayList<>();
            double total = 0;
            for (Db.User x : invitees(r.db, u)) {
                double spent = 0;
                for (Db.Order o : r.db.orders) if (o.buyer_id == x.id && !o.pay_time.isEmpty()) spent += o.pay;
                total += spent;
                rows.add(m("name", x.nickname, "logo", r.db.img(x.avatar_url), "date", x.create_time.length() >= 10 ? x.create_time.substring(0, 10) : "",
                        "level", x.level, "user_level", r.db.level(x.level).name, "money", money(spent),
                        "show_phone", x.phone.substring(0, 3) + "****" + x.phone.substring(7)));
            }
            return m("count", m("money", money(total), "num", rows.size()), "list", Db.page(rows, r.page(), 20));
        });
        s.on("/user/invite-money", r -> {
            Db.User u = r.user();
            List<Object> rows = new ArrayList<>();
            double total = 0;
            for (Db.Income i : u.income) {
                if (!"fee".equals(i.kind) && !"reward".equals(i.kind)) continue;
                total += i.money;
                rows.add(m("change_money", "+" + money(i.money), "create_time", i.create_time, "event_name", i.type_name + " " + i.buyer_nickname));
            }
            return m("count", money(total), "list", Db.page(rows, r.page(), 20));
        });
        s.on("/user/share-data", r -> m("imgs", r.db.imgs(r.db.posters), "invite_code", r.user().invite_code));
        s.on("/user/leader-info", r -> {
            Db.User u = r.user(), l = r.db.user(u.leader_id);
            return m("nickname", l == null ? "客服导师" : l.nickname, "avatar_url", l == null ? "" : r.db.img(l.avatar_url),
                    "wx_id", l == null || l.wx_id.isEmpty() ? r.db.cfg("service_wx") : l.wx_id, "qrcode", r.db.img(r.db.cfg("leader_qrcode")),
                    "full_img", r.db.img(r.db.cfg("leader_full_img")), "video", r.db.cfg("leader_video"));
        });
        s.on("/user/course", r -> {
            List<Object> rows = new ArrayList<>();
            int i = 0;
            for (Map<String, String> c : r.db.course) rows.add(m("id", ++i, "title", c.get("title"), "name", c.get("title"),
                    "img", r.db.img(c.get("img")), "icon", r.db.img(c.get("img")), "summary", c.get("summary")));
            return m("video", r.db.cfg("course_video"), "list", rows);
        });

        // ---- verification and supplier application ----
        s.on("/user/manual-result", r -> {
            Db.User u = r.user();
            return m("status", u.is_verify, "reject_msg", u.verify_reject);
        });
        s.on("/user/verify-token", r -> {
            Db.User u = r.user();
            if (u.is_verify == 1) throw new StubServer.Fail(400, "您已通过实名认证，无需重复申请");
            return m("verify_token", "vt-" + UUID.randomUUID(), "userinfo", r.db.userinfo(u));
        });
        s.on("/user/verify-result", r -> {
            Db.User u = r.user();
            if (u.is_verify != 1) throw new StubServer.Fail(400, "实名认证未通过");
            return m("verify_token", "", "status", u.is_verify);
        });
        s.on("/user/apply-verify", r -> {
            Db.User u = r.user();
            u.verify.put("real_name", r.need("real_name", "请输入姓名"));
            u.verify.put("idcard", r.need("idcard_number", "请输入身份证号码"));
            return m("status", u.is_verify);
        });
        s.on("/user/verify-manual", r -> {
            Db.User u = r.user();
            if (u.is_verify == 1) throw new StubServer.Fail(400, "您已通过实名认证，无需重复申请");
            u.verify.put("real_name", r.need("real_name", "请输入姓名"));
            u.verify.put("phone", r.need("phone", "请输入联系电话"));
            u.verify.put("idcard", r.need("idcard", "请输入身份证号码"));
            u.verify.put("front_img", r.need("front_img", "请上传身份证照片"));
            u.verify.put("back_img", r.need("back_img", "请上传身份证照片"));
            u.verify.put("body_img", r.need("body_img", "请上传手持身份证照片"));
            u.is_verify = 2;
            u.verify_reject = "";
            r.msg = "认证提交成功";
            return m("status", u.is_verify);
        });
        s.on("/third/apply-result", r -> {
            Db.User u = r.user();
            Map<String, Object> d = m("status", u.third_status, "reject_text", u.third_reject, "url", r.db.cfg("third_url"));
            for (String k : new String[]{"real_name", "phone", "idcard", "front_img", "back_img", "license_img", "com_address", "summary"}) {
                String v = u.third.get(k);
                d.put(k, v == null ? "" : v);
            }
            return d;
        });
        s.on("/third/apply", r -> {
            Db.User u = r.user();
            if (u.is_verify != 1) throw new StubServer.Fail(400, "请先通过身份认证");
            if (u.third_status == 1) throw new StubServer.Fail(400, "审核中");
            if (u.third_status == 2) throw new StubServer.Fail(400, "审核已通过");
            String[][] need = {{"real_name", "请输入姓名"}, {"phone", "请输入联系电话"}, {"idcard", "请输入身份证号码"},
                    {"front_img", "请上传身份证照片"}, {"back_img", "请上传身份证照片"}, {"license_img", "请上传手持身份证照片"},
                    {"com_address", "请输入地址"}};
            for (String[] n : need) u.third.put(n[0], r.need(n[0], n[1]));
            u.third.put("summary", r.p("summary"));
            u.third_status = 1;
            u.third_reject = "";
            r.msg = "申请提交成功";
            return m("status", u.third_status);
        });
    }

    static Map<String, Object> login(Db db, Db.User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, u);
        return m("access_token", token, "userinfo", db.userinfo(u));
    }

    static void dropTokens(Db db, Db.User u) {
        db.tokens.values().removeIf(x -> x == u);
    }

    static void checkCode(Db db, String phone, int type, String code) {
        String want = db.codes.get(phone + "#" + type);
        if (want == null || !want.equals(code)) throw new StubServer.Fail(400, "验证码错误");
        db.codes.remove(phone + "#" + type);
    }

    static List<Db.Address> addresses(Db.User u) {
        List<Db.Address> l = new ArrayList<>(u.addresses);
        l.sort((a, b) -> b.is_default - a.is_default);
        return l;
    }

    static Db.Address address(Db.User u, int id) {
        for (Db.Address a : u.addresses) if (a.id == id) return a;
        throw new StubServer.Fail(400, "地址不存在");
    }

    private static void fillAddress(Req r, Db.Address a) {
        a.recipient = r.need("recipient", "请输入接收人");
        a.phone = r.need("phone", "请输入手机号");
        a.province = r.need("province", "请选择地区");
        a.city = r.p("city");
        a.district = r.p("district");
        a.address = r.need("address", "请输入具体地址");
    }

    private static void setDefault(Db.User u, Db.Address a, boolean on) {
        if (on) for (Db.Address x : u.addresses) x.is_default = x == a ? 1 : 0;
        else {
            a.is_default = 0;
            boolean any = false;
            for (Db.Address x : u.addresses) any |= x.is_default == 1;
            if (!any) u.addresses.get(0).is_default = 1;
        }
    }

    static List<Db.User> invitees(Db db, Db.User u) {
        List<Db.User> l = new ArrayList<>();
        for (Db.User x : db.users) if (x.leader_id == u.id && !x.cancelled) l.add(x);
        return l;
    }

    private static List<Object> privileges(Db db, Db.Level l) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> p : l.privileges) out.add(m("name", p.get("name"), "icon", db.img(p.get("icon")), "summary", p.get("summary")));
        return out;
    }
}
