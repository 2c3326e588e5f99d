/*
 * Drives the account screens end to end under Robolectric against a stub server, checking the
 * toasts shown, the stub server's Db records and the values stored locally through
 * Constant.getData. Each test walks a screen path by tapping view ids, typing into fields and
 * starting whichever intent the current activity launched next, then compares the outcome with the
 * Db. The helpers look up users in the Db while holding its monitor, rebuild MainActivity on its
 * Mine tab, open the profile screen, and fill the withdrawal-password form and the app's input
 * dialogs. The mainCtrl field is shared between helpers: backToMine reuses the controller that
 * mine last built in the same test.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.activity.ForgetpwdActivity;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.LoginOutActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.RePwdActivity;
import com.telvidor.activity.ReWithDrawPwdActivity;
import com.telvidor.activity.RegActivity;
import com.telvidor.activity.SafeAccountActivity;
import com.telvidor.activity.UserInfoActivity;
import com.telvidor.activity.VcodeLoginActivity;
import com.telvidor.activity.XieYiActivity;
import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.base.WebViewActivity;
import com.telvidor.utils.Constant;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.Db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account and sign-in: register, log in (password, SMS), reset and change passwords, profile, log out, cancel, expired token. */
public class AccountJobsTest extends AppTest {

    /**
     * Phone used for fresh registrations; wrongInputIsRefused relies on no active user having it,
     * since it asserts user(NEW_PHONE) is null after a refused registration.
     */
    private static final String NEW_PHONE = "13900000009";

    @Test
    public void registerReadTheAgreementThenLogIn() {
        RegActivity reg = next(open(LoginActivity.class), R.id.login_reg, RegActivity.class);
        // The agreement screen is opened from the registration form and its text checked before
        // the form is filled in.
        click(reg, R.id.reg_fwxy);
        XieYiActivity xieyi = (XieYiActivity) start(shadowOf(reg).getNextStartedActivity());
        assertTrue(text(xieyi, R.id.xieyi_tv).contains("欢迎使用本平台"));

        type(reg, R.id.reg_phone_et, NEW_PHONE);
        // A code has to be requested before server.lastCode can return one for this phone; the
        // toast confirms the send went through.
        click(reg, R.id.reg_vcode_tv);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.reg_vcode_et, server.lastCode(NEW_PHONE, 4));
        type(reg, R.id.reg_pwd, "newpass1");
        type(reg, R.id.reg_invitecode, "T0001");
        // Ticking the agreement box is required, otherwise submit only shows the agreement prompt,
        // as wrongInputIsRefused checks.
        click(reg, R.id.reg_check);
        click(reg, R.id.reg_submit);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.isFinishing());
        Db.User u = user(NEW_PHONE);
        assertEquals("newpass1", u.password);
        // With the invite code typed above, the new user's leader_id is expected to be 1.
        assertEquals(1, u.leader_id);

        loginAs(NEW_PHONE, "newpass1");
        // The token saved locally by the login must map, in the server's token table, to the very
        // user record that registration created.
        assertEquals(u, server.db().tokens.get(Constant.getData("access_token")));
    }

    @Test
    public void passwordLoginFromTheMineTab() {
        MainActivity main = mine();
        // While logged out, tapping the nickname on the Mine tab leads to the login screen.
        LoginActivity login = next(main, R.id.newmine_nickname, LoginActivity.class);
        type(login, R.id.login_phone_et, BUYER);
        type(login, R.id.login_pwd_et, BUYER_PWD);
        click(login, R.id.login_submit);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals(user(BUYER), server.db().tokens.get(Constant.getData("access_token")));
        assertEquals("小买家", Constant.getData("nickname"));
        // A successful login also signs into the Tencent IM SDK under the user's chat_identifier.
        assertEquals(user(BUYER).chat_identifier, TIMManager.getInstance().getLoginUser());

        // The tab reloads on resume, so the nickname appears only after the pause and resume done
        // by backToMine.
        main = backToMine();
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("小买家"));
    }

    @Test
    public void smsLogin() {
        VcodeLoginActivity vl = next(open(LoginActivity.class), R.id.login_vcode_tv, VcodeLoginActivity.class);
        type(vl, R.id.vcodelogin_phone_et, SELLER);
        click(vl, R.id.vcodelogin_vcode_tv);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        type(vl, R.id.vcodelogin_vcode_et, server.lastCode(SELLER, 1));
        click(vl, R.id.vcodelogin_submit);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(user(SELLER), server.db().tokens.get(Constant.getData("access_token")));
        // A seller's login also stores its store id locally.
        assertEquals("1", Constant.getData("store_id"));
        assertTrue(vl.isFinishing());
        // SMS login starts MainActivity as well as finishing itself.
        assertEquals(MainActivity.class.getName(), shadowOf(vl).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetForgottenPassword() {
        ForgetpwdActivity fp = next(open(LoginActivity.class), R.id.login_forget_pwd, ForgetpwdActivity.class);
        type(fp, R.id.repwd_phone_et, BUYER);
        click(fp, R.id.repwd_vcode_tv);
        type(fp, R.id.repwd_vcode_et, server.lastCode(BUYER, 3));
        type(fp, R.id.repwd_newpwd, "fresh456");
        type(fp, R.id.repwd_repwd, "fresh456");
        click(fp, R.id.repwd_submit);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(fp.isFinishing());
        assertEquals("fresh456", user(BUYER).password);

        // The old password must now be refused, and the login screen stays open on failure.
        LoginActivity login = tryLogin(BUYER, BUYER_PWD);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        loginAs(BUYER, "fresh456");
    }

    @Test
    public void changeLoginPassword() {
        loginAs(BUYER, BUYER_PWD);
        SafeAccountActivity safe = next(userInfo(), R.id.usrinfo_saveaccount, SafeAccountActivity.class);
        RePwdActivity re = next(safe, R.id.safe_loginpwd, RePwdActivity.class);
        type(re, R.id.repwd_oldpwd, BUYER_PWD);
        type(re, R.id.repwd_newpwd, "changed789");
        type(re, R.id.repwd_repwd, "changed789");
        click(re, R.id.repwd_btn);
        // Changing the login password logs the person out: the local token becomes empty and
        // LoginActivity is started.
        assertEquals("密码修改成功,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("changed789", user(BUYER).password);
        assertEquals("", Constant.getData("access_token"));
        assertTrue(re.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(re).getNextStartedActivity().getComponent().getClassName());
        loginAs(BUYER, "changed789");
    }

    @Test
    public void setThenChangeWithdrawalPassword() {
        loginAs(BUYER, BUYER_PWD);
        SafeAccountActivity safe = next(userInfo(), R.id.usrinfo_saveaccount, SafeAccountActivity.class);
        ReWithDrawPwdActivity w = next(safe, R.id.safe_withdrawpwd, ReWithDrawPwdActivity.class);
        // The title reads as "set" while the user has no cash_pwd and as "change" once one exists,
        // as checked after the second open below.
        assertEquals("设置提现密码", text(w, R.id.titlebar_title));
        setCashPwd(w, "112233");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(w.isFinishing());
        assertEquals("112233", user(BUYER).cash_pwd);

        // The same SafeAccountActivity is tapped again to open a second withdrawal-password
        // screen.
        w = next(safe, R.id.safe_withdrawpwd, ReWithDrawPwdActivity.class);
        assertEquals("修改提现密码", text(w, R.id.titlebar_title));
        setCashPwd(w, "445566");
        assertEquals("445566", user(BUYER).cash_pwd);
    }

    @Test
    public void editProfileThenTheMineTabShowsIt() throws Exception {
        loginAs(BUYER, BUYER_PWD);
        UserInfoActivity info = userInfo();
        // The avatar row launches the PictureSelector picker; its UI is not driven here, its
        // answer is delivered as an activity result instead.
        click(info, R.id.userinfo_headimg_ll);
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File img = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            // The content is never decoded; the upload is only compared byte for byte with this
            // file.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // Uploads present beforehand are remembered, so the set difference below isolates the new
        // upload's name.
        Set<String> before = new HashSet<>(server.db().uploads.keySet());
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        media.setCompressPath(img.getPath());
        // putIntentResult packs the media list into the result intent the app reads back.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Lets the upload finish before the Db is inspected.
        idle();
        Set<String> added = new HashSet<>(server.db().uploads.keySet());
        added.removeAll(before);
        assertEquals(1, added.size());
        String name = added.iterator().next();
        assertArrayEquals(Files.readAllBytes(img.toPath()), server.db().uploads.get(name));

        // Nickname and WeChat id are entered through input dialogs; nothing reaches the server
        // until the title bar's right button is tapped.
        enterInDialog(info, R.id.userinfo_nickname, "新昵称");
        enterInDialog(info, R.id.userinfo_wechatno, "wx_new");
        assertEquals("新昵称", text(info, R.id.userinfo_nickname));
        click(info, R.id.titlebar_right_tv);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        Db.User u = user(BUYER);
        assertEquals("新昵称", u.nickname);
        assertEquals("wx_new", u.wx_id);
        // The failure message shows the URL; the avatar URL has to end with the stored upload's
        // name.
        assertTrue(u.avatar_url, u.avatar_url.endsWith(name));

        MainActivity main = backToMine();
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("新昵称"));
        // The locally stored profile values are updated as well, not only the server record.
        assertTrue(Constant.getData("avatar_url").endsWith(name));
        assertEquals("wx_new", Constant.getData("wx_id"));
    }

    @Test
    public void logOut() {
        loginAs(BUYER, BUYER_PWD);
        UserInfoActivity info = userInfo();
        click(info, R.id.userinfo_loginout2);
        // Logging out first asks for confirmation in a dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(d.getWindow().getDecorView()).contains("确定退出账户吗"));
        clickText(d.getWindow().getDecorView(), "退出");
        // Lets the logout work complete before its effects are checked.
        idle();
        assertEquals("已退出当前账号", ShadowToast.getTextOfLatestToast());
        assertEquals("", Constant.getData("access_token"));
        // Logout also signs out of the IM SDK, so getLoginUser is null.
        assertNull(TIMManager.getInstance().getLoginUser());
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = backToMine();
        // The Mine tab offers to log in again after the reload.
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("登录"));
    }

    @Test
    public void cancelTheAccount() {
        loginAs(BUYER, BUYER_PWD);
        SafeAccountActivity safe = next(userInfo(), R.id.usrinfo_saveaccount, SafeAccountActivity.class);
        click(safe, R.id.safe_zx);
        // started but not yet shown, the notice's answer still waits: a tap on it does nothing
        ActivityController<LoginOutActivity> c = Robolectric.buildActivity(LoginOutActivity.class, shadowOf(safe).getNextStartedActivity()).create().start().resume();
        LoginOutActivity out = c.get();
        out.findViewById(R.id.loginout_zxxy).performClick();
        assertNull(shadowOf(out).getNextStartedActivity());
        // Only after becoming visible and idling does the screen show the loaded balance and
        // answer taps on the notice.
        c.visible();
        idle();
        assertEquals("¥1000.00", text(out, R.id.loginout_canwithdraw));
        click(out, R.id.loginout_zxxy);
        Intent notice = shadowOf(out).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("直通车账户注销通知", notice.getStringExtra("title"));
        assertTrue(notice.getStringExtra("html").contains("注销后账户信息将无法恢复"));

        // Submitting without ticking the notice box is refused and leaves the user not cancelled.
        click(out, R.id.loginout_btn);
        assertEquals("请先同意直通车账户注销通知", ShadowToast.getTextOfLatestToast());
        assertFalse(user(BUYER).cancelled);
        click(out, R.id.loginout_check);
        click(out, R.id.loginout_btn);
        assertEquals("申请注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(out.isFinishing());
        assertEquals("", Constant.getData("access_token"));
        // user() skips cancelled users, so the Db is scanned directly to find the cancelled
        // record.
        synchronized (server.db()) {
            for (Db.User x : server.db().users) if (x.phone.equals(BUYER)) assertTrue(x.cancelled);
        }
        // A cancelled account no longer logs in with its old password.
        tryLogin(BUYER, BUYER_PWD);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredTokenLeadsToLogin() {
        // A token the stub server is not expected to accept.
        Constant.setData("access_token", "expired-token");
        MainActivity main = mine();
        // Loading the Mine tab sends the token; its rejection shows a dialog and clears the token
        // before anything is tapped.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        assertTrue(visibleTexts(d.getWindow().getDecorView()).contains("登录过期，请重新登录"));
        assertEquals("", Constant.getData("access_token"));
        clickText(d.getWindow().getDecorView(), "确定");
        // Confirming the dialog leads to the login screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongInputIsRefused() {
        // An empty password is refused with a prompt; the returned screen is reused below to reach
        // registration and reset.
        LoginActivity login = tryLogin(BUYER, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        tryLogin(BUYER, "wrong");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt leaves a token stored.
        assertEquals("", Constant.getData("access_token"));

        RegActivity reg = next(login, R.id.login_reg, RegActivity.class);
        type(reg, R.id.reg_phone_et, NEW_PHONE);
        // A code is typed before any is requested and before agreeing; the agreement check is the
        // one that answers first.
        type(reg, R.id.reg_vcode_et, "000000");
        type(reg, R.id.reg_pwd, "newpass1");
        click(reg, R.id.reg_submit);
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        click(reg, R.id.reg_check);
        click(reg, R.id.reg_vcode_tv);
        // wrong() guarantees a code that differs from the one the server sent.
        type(reg, R.id.reg_vcode_et, wrong(server.lastCode(NEW_PHONE, 4)));
        click(reg, R.id.reg_submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(user(NEW_PHONE));
        assertFalse(reg.isFinishing());

        // The two new passwords differ, so the reset is refused and the stored password stays as
        // it was.
        ForgetpwdActivity fp = next(login, R.id.login_forget_pwd, ForgetpwdActivity.class);
        type(fp, R.id.repwd_phone_et, BUYER);
        type(fp, R.id.repwd_vcode_et, "123456");
        type(fp, R.id.repwd_newpwd, "aaa111");
        type(fp, R.id.repwd_repwd, "bbb222");
        click(fp, R.id.repwd_submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(BUYER_PWD, user(BUYER).password);
    }

    // ---- helpers ----

    private static String wrong(String code) {
        // Returns a six-digit string unequal to code: "000000" gives "111111", anything else gives
        // "000000"; only the inequality matters.
        return code.equals("000000") ? "111111" : "000000";
    }

    /**
     * Finds the first non-cancelled user with this phone, or null; holding the Db's monitor keeps
     * the scan from overlapping other code that synchronizes on the same object.
     */
    private Db.User user(String phone) {
        synchronized (server.db()) {
            for (Db.User u : server.db().users) if (u.phone.equals(phone) && !u.cancelled) return u;
        }
        return null;
    }

    /**
     * Set by mine and reused by backToMine; backToMine needs mine to have run earlier in the same
     * test.
     */
    private ActivityController<MainActivity> mainCtrl;

    /** MainActivity on its Mine tab. */
    private MainActivity mine() {
        // setup takes the activity through create, start, resume and visible.
        mainCtrl = Robolectric.buildActivity(MainActivity.class).setup();
        mainCtrl.get().setcurrent(3);
        idle();
        return mainCtrl.get();
    }

    /** The person comes back to MainActivity (its Mine tab reloads on resume). */
    private MainActivity backToMine() {
        // Pause then resume makes the Mine tab reload.
        mainCtrl.pause().resume();
        idle();
        return mainCtrl.get();
    }

    /** Mine tab → the profile row → UserInfoActivity. */
    private UserInfoActivity userInfo() {
        MainActivity main = mine();
        // The profile row is looked up inside the Mine fragment's own view, since the same id
        // appears in other tabs.
        FragmentFactory.getInstance().getNewMineFragment().getView().findViewById(R.id.relativelayout).performClick();
        idle();
        Intent i = shadowOf(main).getNextStartedActivity();
        // The started intent is checked to target UserInfoActivity before it is started and cast.
        assertEquals(UserInfoActivity.class.getName(), i.getComponent().getClassName());
        return (UserInfoActivity) start(i);
    }

    /**
     * Opens a fresh LoginActivity each call and returns it so callers can check whether it
     * finished.
     */
    private static LoginActivity tryLogin(String phone, String pwd) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_phone_et, phone);
        type(login, R.id.login_pwd_et, pwd);
        click(login, R.id.login_submit);
        return login;
    }

    /**
     * Expects the buyer's phone prefilled, requests a code, then enters the same password twice
     * and submits.
     */
    private void setCashPwd(ReWithDrawPwdActivity w, String pwd) {
        assertEquals(BUYER, text(w, R.id.repwd_phone_et));
        click(w, R.id.repwd_vcode_tv);
        type(w, R.id.repwd_vcode_et, server.lastCode(BUYER, 2));
        type(w, R.id.repwd_newpwd, pwd);
        type(w, R.id.repwd_repwd, pwd);
        click(w, R.id.repwd_btn);
    }

    /** Opens the input dialog behind the view id, types the text and confirms it. */
    private static void enterInDialog(Activity a, int id, String text) {
        click(a, id);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<EditText> edits = new ArrayList<>();
        find(root, EditText.class, edits);
        // The first EditText in depth-first order gets the text.
        edits.get(0).setText(text);
        clickText(root, "确定");
    }

    /**
     * Depth-first, parent before children, appends every view of the given type to out.
     */
    private static <V extends View> void find(View v, Class<V> type, List<V> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), type, out);
        }
    }
}
