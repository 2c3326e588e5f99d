/*
 * Robolectric tests of the Mine tab fragment, obtained from FragmentFactory, and of the screens
 * its rows start, run against the stub server's database. A test signs in with loginAs, opens the
 * tab, and reaches each screen with fromMine or fromOldMine, which tap a row and return the
 * activity the tap started. It then checks visible texts, Constant values, the clipboard, toasts
 * and the server's data. Before each test, the level fragment's static instance is cleared. The
 * helpers find RecyclerView rows by adapter position, set the date picker's wheels, read WebView
 * HTML and reopen ButterKnife's click guard through reflection.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.activity.AboutUsActivity;
import com.telvidor.activity.ConsultActivity;
import com.telvidor.activity.EquityActivity;
import com.telvidor.activity.EquityActivity2;
import com.telvidor.activity.FansLstActivity;
import com.telvidor.activity.JCLstActivity;
import com.telvidor.activity.JCNewActivity;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyCCDetailActivity;
import com.telvidor.activity.MyCollectActivity;
import com.telvidor.activity.MyShareActivity;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.ShareActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.VipActivity;
import com.telvidor.activity.XRZQActivity;
import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.activity.fragment.LevelIntrduceActivity;
import com.telvidor.activity.fragment.LevelntrduceFragment;
import com.telvidor.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab (NewMineFragment) and the screens its rows open. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class MineJobsTest extends AppTest {

    @Before
    public void freshLevelFragment() {
        // LevelIntrduceActivity hosts one static fragment; each test's activity gets a new one
        LevelntrduceFragment.instance = null;
    }

    @Test
    public void mineTabShowsTheAccountAndStoresWhatOtherScreensRead() {
        loginAs(SELLER, SELLER_PWD);
        mineTab();
        List<String> t = visibleTexts(mine());
        // The seller's nickname, level name, invite code and withdrawable balance all come from
        // the profile answer.
        assertTrue(t.toString(), t.contains("优选小店主") && t.contains("合伙人") && t.contains("邀请口令：T0001"));
        assertTrue(t.toString(), t.contains("可提现余额：￥500.00") && t.contains("提现3个工作日内到账"));
        // The same profile load caches these values in Constant; the seller is user 1.
        assertEquals("1", Constant.getData("uid"));
        assertEquals("seller_wx", Constant.getData("wx_id"));
        assertEquals("1", Constant.getData("set_cash_pwd"));
        assertEquals("400-800-6688", Constant.getData("service_phone"));
        // Store and article values are read under the db lock, like every other access to the stub
        // server's data.
        synchronized (server.db()) {
            assertEquals(server.db().stores.get(0).name, Constant.getData("shopname"));
            assertEquals(server.db().articles.get("text_service"), Constant.getData("text_service"));
        }
    }

    @Test
    public void favouritesAreListedSelectedAndDeleted() {
        loginAs(BUYER, BUYER_PWD);
        MyCollectActivity a = fromMine(mineTab(), R.id.newmine_mycollect);
        assertTrue(visibleTexts(a.findViewById(R.id.list)).contains("农家土蜂蜜"));
        // The title-bar button toggles edit mode: while editing it reads "完成" and each row shows
        // its selection box.
        click(a, R.id.titlebar_right_tv);
        assertEquals("完成", text(a, R.id.titlebar_right_tv));
        View box = row(a.findViewById(R.id.list), 0).findViewById(R.id.item_select);
        assertEquals(View.VISIBLE, box.getVisibility());
        // Selecting the first row raises the delete button's count to 1.
        box.performClick();
        idle();
        assertEquals("删除(1)", text(a, R.id.btn_Settlement));
        // Deleting ends edit mode, removes the row from the list and empties the buyer's
        // favourites on the server.
        click(a, R.id.btn_Settlement);
        assertEquals("编辑", text(a, R.id.titlebar_right_tv));
        assertFalse(visibleTexts(a.findViewById(R.id.list)).contains("农家土蜂蜜"));
        assertTrue(user(server, BUYER).favs.isEmpty());
    }

    @Test
    public void fansByDateAndByLevel() {
        loginAs(SELLER, SELLER_PWD);
        FansLstActivity a = fromMine(mineTab(), R.id.newmine_myfans);
        // The title carries the count of fans the current filter lets through.
        assertEquals("粉丝(1)", text(a, R.id.titlebar_title));
        assertTrue(visibleTexts(a.findViewById(R.id.list)).contains("小买家"));

        // A registration date of 2024-02-02 keeps the one fan; 2024-03-01 leaves none, and the
        // list empties with the count.
        pickDate(a, 2024, 2, 2);
        assertEquals("2024-02-02", text(a, R.id.fanslst_regtime_tv));
        assertEquals("粉丝(1)", text(a, R.id.titlebar_title));
        pickDate(a, 2024, 3, 1);
        assertEquals("粉丝(0)", text(a, R.id.titlebar_title));
        assertFalse(visibleTexts(a.findViewById(R.id.list)).contains("小买家"));

        // The date goes back to 2024-02-02 so only the level filter changes: "普通团队" gives 0 fans
        // and "直推" brings the one fan back.
        pickDate(a, 2024, 2, 2);
        click(a, R.id.fanslst_level_ll);
        clickItem(latestPopup(), "普通团队");
        assertEquals("普通团队", text(a, R.id.fanslst_level_tv));
        assertEquals("粉丝(0)", text(a, R.id.titlebar_title));
        click(a, R.id.fanslst_level_ll);
        clickItem(latestPopup(), "直推");
        assertEquals("粉丝(1)", text(a, R.id.titlebar_title));
    }

    @Test
    public void afterAnEmptyFilterTheFansPageOnAgain() {
        synchronized (server.db()) {
            // Adds 24 users with ids 101 to 124 and phones "139000001" plus 11 to 34 (n = 1 gives
            // "13900000111"). Each becomes a fan of the first store on 2024-02-02, so with the
            // existing fan the title reads 25.
            for (int n = 1; n <= 24; n++) {
                Db.User u = new Db.User();
                u.id = 100 + n;
                u.phone = "139000001" + (10 + n);
                u.nickname = "粉丝" + n;
                server.db().users.add(u);
                Db.Fan f = new Db.Fan();
                f.user_id = u.id;
                f.create_time = "2024-02-02 11:00:00";
                server.db().stores.get(0).fans.add(f);
            }
        }
        loginAs(SELLER, SELLER_PWD);
        FansLstActivity a = fromMine(mineTab(), R.id.newmine_myfans);
        assertEquals("粉丝(25)", text(a, R.id.titlebar_title));
        // An empty result first, then the original date again; finding "粉丝24", the last one added,
        // shows the list reloads beyond its first rows after the empty filter.
        pickDate(a, 2024, 3, 1);
        assertEquals("粉丝(0)", text(a, R.id.titlebar_title));
        pickDate(a, 2024, 2, 2);
        assertNotNull(scrollToText(a.findViewById(R.id.list), "粉丝24"));
    }

    @Test
    public void mySharesAndCommissionDetails() {
        synchronized (server.db()) {
            // An income of 39.9 for the seller; the detail screen shows it as "39.90" in both the
            // total and the row.
            Db.Income i = new Db.Income();
            i.kind = "reward";
            i.type_name = "礼包奖金";
            i.buyer_nickname = "小买家";
            i.money = 39.9;
            i.create_time = "2024-03-01 10:00:00";
            user(server, SELLER).income.add(i);
        }
        loginAs(SELLER, SELLER_PWD);
        // MyShareActivity and MyCCDetailActivity are reached only from the old Mine fragment, so
        // MainActivity is opened and fromOldMine attaches that fragment.
        MainActivity main = open(MainActivity.class);
        MyShareActivity share = fromOldMine(main, R.id.mine_myshare);
        List<String> t = visibleTexts(share.getWindow().getDecorView());
        assertTrue(t.toString(), t.contains("1人") && t.contains("小买家"));
        MyCCDetailActivity cc = fromOldMine(main, R.id.mine_ccmx);
        t = visibleTexts(cc.getWindow().getDecorView());
        assertTrue(t.toString(), t.contains("金额统计: 39.90元") && t.contains("+39.90") && t.contains("礼包奖金 小买家"));
    }

    @Test
    public void inviteFriendsWithThePosterAndTheCode() throws Exception {
        loginAs(BUYER, BUYER_PWD);
        ShareActivity a = fromMine(mineTab(), R.id.newmine_invite);
        // The buyer's code is T0002; the copy button toasts and puts exactly the code on the
        // clipboard.
        assertEquals("我的邀请口令：T0002", text(a, R.id.share_kl_tv));
        click(a, R.id.share_copy);
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        assertEquals("T0002", clipboard());

        RecyclerView posters = a.findViewById(R.id.recycler);
        // Two posters come from the server; tapping the second shows the share bar, and choosing
        // the share_qqhy target reports success.
        assertEquals(2, posters.getAdapter().getItemCount());
        row(posters, 1).performClick();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.share_ll).getVisibility());
        click(a, R.id.share_btn);
        clickIn(latestPopup(), R.id.share_qqhy);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        click(a, R.id.share_save);
        // Saving finishes asynchronously. Polls up to 100 rounds of 50 ms until the toast mentions
        // a ".jpg" file; String.valueOf turns a missing toast into "null" instead of throwing.
        for (int i = 0; i < 100 && !String.valueOf(ShadowToast.getTextOfLatestToast()).contains(".jpg"); i++) {
            Thread.sleep(50);
            idle();
        }
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith(a.getString(R.string.picture_save_success)));
        // The saved path follows the toast's first newline. The file's length must match the
        // uploaded bytes of poster 1, the one tapped.
        java.io.File saved = new java.io.File(toast.substring(toast.indexOf('\n') + 1));
        synchronized (server.db()) {
            String poster = server.db().posters.get(1);
            assertEquals(server.db().uploads.get(poster).length, saved.length());
        }

        // the level page's invite button hands over the same code
        LevelIntrduceActivity level = fromMine(mineTab(), R.id.newmine_level);
        ShareActivity b = next(level, R.id.intrduce_invite);
        assertEquals("我的邀请口令：T0002", text(b, R.id.share_kl_tv));
    }

    @Test
    public void memberLevelPrivilegesAndUpgrade() {
        loginAs(SELLER, SELLER_PWD);
        LevelIntrduceActivity a = fromMine(mineTab(), R.id.newmine_level);
        List<String> t = visibleTexts(a.getWindow().getDecorView());
        // As a partner with 1 of 10 required people, the page shows the rate, the next level's
        // name and the commission privilege.
        assertTrue(t.toString(), t.contains("合伙人") && t.contains("1人/目标10人") && t.contains("10%") && t.contains("升级为团长"));
        assertTrue(t.toString(), t.contains("推广佣金"));

        // a privilege of the next level
        click(a, R.id.intrduce_nexttq);
        assertTrue(visibleTexts(a.findViewById(R.id.intrduce_lst)).contains("团队奖励"));
        row(a.findViewById(R.id.intrduce_lst), 1).performClick();
        idle();
        EquityActivity2 e2 = started(a);
        assertTrue(html(e2, R.id.equity_web), html(e2, R.id.equity_web).contains("团队业绩奖励"));

        // the leader's WeChat id
        click(a, R.id.intrduce_contactds);
        View pop = latestPopup();
        assertTrue(visibleTexts(pop).toString(), visibleTexts(pop).toString().contains("telvidor_kf"));
        clickIn(pop, R.id.pop_copy);
        assertEquals("telvidor_kf", clipboard());

        // the privileges' detail, then the upgrade from there
        EquityActivity e = next(a, R.id.intrduce_qy);
        assertTrue(html(e, R.id.equity_web).contains("全场商品会员价"));
        click(e, R.id.equity_uplevel);
        // The upgrade from the privilege detail names store "3" and marks the intent with
        // is_levelup "1".
        Intent shop = shadowOf(e).getNextStartedActivity();
        assertEquals("3", shop.getStringExtra("storeid"));
        assertEquals("1", shop.getStringExtra("is_levelup"));

        // the upgrade button: the target is not reached, so the dialog offers the gift-pack shop
        click(a, R.id.intrduce_uplevel);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(d.getWindow().getDecorView()).toString().contains("您的业绩未达标"));
        clickText(d.getWindow().getDecorView(), "继续升级");
        ShopDetailActivity2 s = started(a);
        List<String> shopTexts = visibleTexts(s.getWindow().getDecorView());
        synchronized (server.db()) {
            // The shop must list product 301's name; get() throws if the db has no such product.
            String levelup = server.db().products.stream().filter(p -> p.id == 301).findFirst().get().name;
            assertTrue(shopTexts.toString(), shopTexts.contains(levelup));
        }
    }

    @Test
    public void tapsBeforeTheDataArriveAreIgnored() throws Exception {
        // MainActivity is built with the "current" extra at 3 and signed in only afterwards, so
        // the pause/resume is what makes the tab ask for the profile.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current", 3)).setup();
        loginAs(SELLER, SELLER_PWD);
        main.pause().resume(); // back from the login screen, the tab asks for the profile
        // Both taps land before the profile answer arrives. resetClickGuard between them stops the
        // debounce from swallowing the second tap. After idle(), the same taps copy T0001 and
        // toast that the user is already verified.
        mine().findViewById(R.id.newmine_copy).performClick();
        resetClickGuard();
        mine().findViewById(R.id.newmine_authentication).performClick();
        idle();
        clickIn(mine(), R.id.newmine_copy);
        assertEquals("T0001", clipboard());
        clickIn(mine(), R.id.newmine_authentication);
        assertEquals("您已通过实名认证，无需重复申请", ShadowToast.getTextOfLatestToast());

        // the level page started but not yet shown, its answers still wait
        ActivityController<LevelIntrduceActivity> level = Robolectric.buildActivity(LevelIntrduceActivity.class).create().start().resume();
        LevelIntrduceActivity a = level.get();
        a.findViewById(R.id.intrduce_uplevel).performClick();
        resetClickGuard();
        a.findViewById(R.id.intrduce_nexttq).performClick();
        level.visible();
        idle();
        click(a, R.id.intrduce_nexttq);
        assertTrue(visibleTexts(a.findViewById(R.id.intrduce_lst)).contains("团队奖励"));
        click(a, R.id.intrduce_uplevel);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("您的业绩未达标"));
    }

    @Test
    public void vipCentreShowsTheLevelAndOpensTheGiftPack() {
        loginAs(SELLER, SELLER_PWD);
        MainActivity main = open(MainActivity.class);
        VipActivity v = fromOldMine(main, R.id.mine_vip);
        List<String> t = visibleTexts(v.getWindow().getDecorView());
        assertTrue(t.toString(), t.toString().contains("合伙人") && t.toString().contains("5%"));
        // The VIP page's upgrade opens product 301's page with is_levelup "1".
        ProDetailActivity p = next(v, R.id.vip_update);
        assertEquals("301", p.getIntent().getStringExtra("id"));
        assertEquals("1", p.getIntent().getStringExtra("is_levelup"));
    }

    @Test
    public void mentorTutorialAndAboutUs() {
        loginAs(BUYER, BUYER_PWD);
        MainActivity main = mineTab();
        ConsultActivity c = fromMine(main, R.id.newmine_zxds);
        // The mentor screen shows the seller's nickname and WeChat id, and copying puts the bare
        // id on the clipboard.
        assertEquals("优选小店主", text(c, R.id.consult_nickname));
        assertEquals("微信号：seller_wx", text(c, R.id.consult_wechatno));
        click(c, R.id.consult_copy);
        assertEquals("seller_wx", clipboard());

        JCNewActivity jc = fromMine(main, R.id.newmine_newjc);
        assertTrue(visibleTexts(jc.getWindow().getDecorView()).contains("如何发布商品"));
        // Tutorial row 1 opens JCLstActivity, whose WebView HTML must contain that tutorial's step
        // text.
        row(jc.findViewById(R.id.jc_lst), 1).performClick();
        idle();
        JCLstActivity card = started(jc);
        assertTrue(html(card, R.id.equity_web), html(card, R.id.equity_web).contains("填写规格与价格"));

        AboutUsActivity about = fromMine(main, R.id.newmine_aboutus);
        assertEquals("关于我们", text(about, R.id.titlebar_title));
        // The about screen's name must match the app_name string resource.
        assertEquals(about.getString(R.string.app_name), text(about, R.id.aboutus_name));
    }

    @Test
    public void aNewUserIsWelcomedToTheNewcomerZone() {
        loginAs(BUYER, BUYER_PWD);
        MainActivity main = mineTab();
        // Once the buyer is signed in, the tab shows a popup; its pop_kd button starts
        // XRZQActivity.
        View pop = latestPopup();
        pop.findViewById(R.id.pop_kd).performClick();
        idle();
        XRZQActivity zone = started(main);
        assertEquals("新人专区", text(zone, R.id.titlebar_title));
    }

    @Test
    public void signedOutOrExpiredTheMineTabSendsToLogin() {
        MainActivity main = mineTab();
        // Signed out, the tab shows a login prompt, and any row tap toasts and starts
        // LoginActivity instead of its screen.
        assertTrue(visibleTexts(mine()).contains("登录"));
        mine().findViewById(R.id.newmine_mycollect).performClick();
        idle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        loginAs(BUYER, BUYER_PWD);
        // Clearing the server's tokens turns the buyer's stored token stale; reopening the tab
        // then empties access_token and shows the expired-login dialog, whose confirm starts
        // LoginActivity.
        synchronized (server.db()) {
            server.db().tokens.clear();
        }
        main = mineTab();
        assertEquals("", Constant.getData("access_token"));
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(d).contains("登录过期，请重新登录"));
        clickText(d, "确定");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    private static View mine() {
        // The NewMineFragment's view from the FragmentFactory singleton; it is null until that
        // fragment has created its view.
        return FragmentFactory.getInstance().getNewMineFragment().getView();
    }

    /** Taps a row of the Mine tab and builds the screen it starts. */
    private static <T extends Activity> T fromMine(MainActivity main, int row) {
        // idle() runs the click's work, so the tapped row's started intent is queued before
        // started(main) reads it.
        mine().findViewById(row).performClick();
        idle();
        return started(main);
    }

    /** The old Mine tab (MineFragment), which no tab of MainActivity hosts: put on MainActivity, a row tapped. */
    private static <T extends Activity> T fromOldMine(MainActivity main, int row) {
        androidx.fragment.app.Fragment old = FragmentFactory.getInstance().getMineFragment();
        // The fragment is added only once per test; commitNow attaches it at once over main's
        // content, and later calls reuse it.
        if (!old.isAdded()) {
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
            idle();
        }
        old.getView().findViewById(row).performClick();
        idle();
        return started(main);
    }

    /** The item view of the list's row at position (refresh header and footers not counted). */
    private static View row(RecyclerView list, int position) {
        for (int p = 0, n = 0; p < list.getAdapter().getItemCount(); p++) {
            // View types below Integer.MIN_VALUE + 1000 count as header or footer and are skipped.
            // Short-circuiting || means n rises only for item rows. Example: types [header, item,
            // item] with position 1 stop at p = 2.
            if (list.getAdapter().getItemViewType(p) < Integer.MIN_VALUE + 1000 || n++ != position) continue;
            list.scrollToPosition(p);
            // Scrolling, then measuring and laying out at 1080x2000, binds a view holder for the
            // row, so findViewHolderForAdapterPosition can return it.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
            return list.findViewHolderForAdapterPosition(p).itemView;
        }
        throw new AssertionError("no row " + position);
    }

    private static View row(View list, int position) {
        // Lets callers pass the View from findViewById directly.
        return row((RecyclerView) list, position);
    }

    /** ButterKnife's click listeners ignore a tap until the looper has run after the one before; a person is slower than a test. */
    private static void resetClickGuard() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        // The field is static, so setBoolean takes null as the object and reopens the guard for
        // every listener at once.
        f.setBoolean(null, true);
    }

    /** Sets the date picker's wheels and confirms. */
    private static void pickDate(FansLstActivity a, int year, int month, int day) {
        click(a, R.id.fanslst_regtime_tv);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> wheels = new java.util.ArrayList<>();
        // The wheels are collected in tree order, and the code takes the first three as year,
        // month and day.
        wheelsOf(root, wheels);
        // Wheel indexes count from year 1900, month 1 and day 1: 2024-02-02 gives 124, 1 and 1.
        wheels.get(0).setCurrentItem(year - 1900);
        wheels.get(1).setCurrentItem(month - 1);
        wheels.get(2).setCurrentItem(day - 1);
        clickText(root, "确定");
    }

    private static void wheelsOf(View v, List<WheelView> out) {
        // Pre-order walk: a view is added before any of its children are visited.
        if (v instanceof WheelView) out.add((WheelView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheelsOf(((ViewGroup) v).getChildAt(i), out);
    }

    private static String html(Activity a, int webId) {
        WebView w = a.findViewById(webId);
        // The HTML last passed to loadDataWithBaseURL; String.valueOf turns null data into "null".
        return String.valueOf(shadowOf(w).getLastLoadDataWithBaseURL().data);
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }

    /** Taps the row of the popup's list that shows the label. */
    private static void clickItem(View root, String label) {
        android.widget.ListView list = root.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched on their String.valueOf text; performItemClick gets a null view
            // and uses the index as both position and id.
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }
}
