/*
 * Drives the app's money screens under Robolectric, signed in as the seller, the buyer or the
 * PLATFORM user, and checks both what the screens show and what the server's Db holds afterwards.
 * Each test seeds Db rows while holding the Db's monitor, walks from the Mine tab through fromMine
 * and next, and then reads views, toasts or the Db again under the same monitor. next builds each
 * started screen from its Intent and keeps its controller. Lists are measured and laid out through
 * layout before rows are clicked or scrolled. Popups and dialogs are found by scanning every
 * window on screen, newest first.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.activity.AddAccountActivity;
import com.telvidor.activity.ApplyWithDrawingActivity;
import com.telvidor.activity.BindAccountActivity;
import com.telvidor.activity.CapitalHistroyActivity;
import com.telvidor.activity.DepositActivity;
import com.telvidor.activity.DepositLstActivity;
import com.telvidor.activity.EditAccountActivity;
import com.telvidor.activity.HKDetailActivity;
import com.telvidor.activity.JJDetailActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyEarningsActivity;
import com.telvidor.activity.MyShopActivity;
import com.telvidor.activity.ReWithDrawPwdActivity;
import com.telvidor.activity.UnfreezeActivity;
import com.telvidor.activity.WithDrawActivity;
import com.telvidor.activity.WithDrawOrderActivity;
import com.telvidor.activity.YJDetailActivity;
import com.xgr.easypay.EasyPay;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Earnings, withdrawals, withdrawal accounts, balance history and the shop deposit. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class MoneyJobsTest extends AppTest {

    /**
     * Login of the third account these tests use; the deposit payment test reads this user's
     * deposit from stores.get(2), where it starts at zero.
     */
    private static final String PLATFORM = "13800000003", PLATFORM_PWD = "platform123";

    /**
     * Runs after every test, because EasyPay's paid answer is switched through a static call and
     * would otherwise carry over into the next test.
     */
    @After
    public void unpaid() {
        EasyPay.setPaidForTest(false);
    }

    // ---------------------------------------------------------------- earnings

    @Test
    public void earningsTabsOpenTheirDetailsAndWithdrawalsPageWithoutDoubles() {
        // Every Db read or write in these tests holds the Db's monitor, as this seeding does.
        synchronized (server.db()) {
            Db.User seller = user(server, SELLER);
            // One income row per earnings tab: 30 + 5 + 95 gives the 130.00 total checked below,
            // and 30 is the reward figure.
            seller.income.add(income("reward", "礼包奖金", 30));
            seller.income.add(income("fee", "佣金", 5));
            seller.income.add(income("order", "货款", 95));
            // 25 withdrawal records with money 1 to 25. Every fifth one (5, 10, 15, 20, 25) gets
            // status 2 and the rest status 1, so the list pages as 20 then 5, and the status 2 tab
            // shows 5 rows.
            for (int i = 1; i <= 25; i++) {
                Db.Cash c = new Db.Cash();
                c.id = 7000 + i;
                c.type = 1;
                c.money = i;
                c.status = i % 5 == 0 ? 2 : 1;
                c.account_info = "支付宝 seller@alipay.example (王店主)";
                c.create_time = "2024-03-01 10:00:00";
                seller.cashes.add(c);
            }
        }
        MyEarningsActivity earn = fromMine(SELLER, SELLER_PWD, R.id.newmine_syjj, MyEarningsActivity.class);
        assertEquals("130.00", text(earn, R.id.earnimg_allsy));
        assertEquals("¥30.00", text(earn, R.id.earnimg_jj_money));
        RecyclerView lst = earn.findViewById(R.id.earnimg_lst);
        // The adapter count includes rows with no data, such as a load-more footer, so they are
        // subtracted; the single reward income gives one data row.
        assertEquals(1, lst.getAdapter().getItemCount() - loadMoreRows(lst));
        // rowClick lays the list out first, because a view holder exists only for rows that have
        // been laid out.
        JJDetailActivity jj = next(earn, rowClick(lst, 0), JJDetailActivity.class);
        assertTrue(visibleTexts(jj.getWindow().getDecorView()).contains("¥30.00"));

        // Each tab switch refills the same list, so position 0 is now the fee income, and it opens
        // its own detail screen.
        click(earn, R.id.earnimg_yj_ll);
        YJDetailActivity yj = next(earn, rowClick(lst, 0), YJDetailActivity.class);
        assertTrue(visibleTexts(yj.getWindow().getDecorView()).contains("佣金"));

        click(earn, R.id.earnimg_dp_ll);
        HKDetailActivity hk = next(earn, rowClick(lst, 0), HKDetailActivity.class);
        assertTrue(visibleTexts(hk.getWindow().getDecorView()).contains("¥95.00"));

        click(earn, R.id.earnimg_withdraw_ll);
        // The withdrawals tab shows 20 of the 25 records at first; scrolling to the end loads the
        // other 5.
        assertEquals(20, lst.getAdapter().getItemCount() - loadMoreRows(lst));
        scrollToEnd(lst);
        assertEquals(25, lst.getAdapter().getItemCount() - loadMoreRows(lst));
        TabLayout tabs = earn.findViewById(R.id.myearning_tab);
        // Tab index 2 shows only status 2; after idle, the 5 records whose i is divisible by 5
        // remain.
        tabs.getTabAt(2).select();
        idle();
        assertEquals(5, lst.getAdapter().getItemCount() - loadMoreRows(lst));  // status 2 on pages 1 and 2
        ApplyWithDrawingActivity detail = next(earn, rowClick(lst, 0), ApplyWithDrawingActivity.class);
        // The first status 2 record shows as arrived on its detail screen.
        assertEquals("已到账", text(detail, R.id.succ_state));
    }

    // ---------------------------------------------------------------- withdraw

    @Test
    public void withdrawWithThePasswordLowersTheBalance() {
        // The seller's balance in the Db starts at 500, shown here with two decimals; the rest of
        // the test counts down from it.
        WithDrawActivity wd = fromMine(SELLER, SELLER_PWD, R.id.newmine_withdraw, WithDrawActivity.class);
        assertEquals("500.00", text(wd, R.id.orderwithdraw_canwithdraw));
        WithDrawOrderActivity order = next(wd, () -> click(wd, R.id.orderwithdraw_withdraw), WithDrawOrderActivity.class);
        // The order form checks the account before the amount, so one is picked first.
        pickAccount(order, 0);
        assertEquals("可提现金额¥ 500.00", text(order, R.id.withdraw_allmoney));
        // A lone decimal point is not a number yet, and the available figure must stay as it was.
        type(order, R.id.withdraw_money_et, ".");  // the start of ".5"
        assertEquals("可提现金额¥ 500.00", text(order, R.id.withdraw_allmoney));
        type(order, R.id.withdraw_money_et, "100");
        click(order, R.id.withdraw_withdraw);
        // The withdraw button opens a password popup that repeats the amount; it is found by its
        // text across all windows.
        assertNotNull("password popup", findInWindows("¥100"));
        // Typing the six digits is enough to submit: the success toast is read without another
        // tap.
        typeInWindow("123456");
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The result screen was already started by the order screen, so the empty action only
        // picks up its Intent.
        ApplyWithDrawingActivity result = next(order, () -> { }, ApplyWithDrawingActivity.class);
        assertEquals("+¥100.00", text(result, R.id.succ_money));
        assertEquals("审核中", text(result, R.id.succ_state));
        // Both the withdraw screen and the order form close once the request succeeds.
        assertTrue(wd.isFinishing() && order.isFinishing());
        synchronized (server.db()) {
            Db.User u = user(server, SELLER);
            // 500 - 100 = 400 remains, and the withdrawal record at index 0 holds the 100.
            assertEquals(400.0, u.money, 0.001);
            assertEquals(100.0, u.cashes.get(0).money, 0.001);
        }
    }

    @Test
    public void withdrawRefusesMissingInputAWrongPasswordAndAnEndedSession() {
        // The order form validates in this order: account, then amount, then password.
        WithDrawOrderActivity order = withdrawOrder(SELLER, SELLER_PWD);
        click(order, R.id.withdraw_withdraw);
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        pickAccount(order, 0);
        click(order, R.id.withdraw_withdraw);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(order, R.id.withdraw_money_et, "100");
        click(order, R.id.withdraw_withdraw);
        // A wrong password leaves a retry message in the popup and writes nothing to the Db, as
        // the block below confirms.
        typeInWindow("654321");
        assertNotNull("wrong password popup", findInWindows("支付密码错误,请重试"));
        synchronized (server.db()) {
            assertEquals(500.0, user(server, SELLER).money, 0.001);
            assertTrue(user(server, SELLER).cashes.isEmpty());
            server.db().tokens.clear();  // the session ends
        }
        // Retrying with the right password after the tokens are gone must end at the expired-login
        // dialog, and still no withdrawal record exists.
        clickInWindows("重试");
        typeInWindow("123456");
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录过期，请重新登录"));
        synchronized (server.db()) {
            assertTrue(user(server, SELLER).cashes.isEmpty());
        }
    }

    @Test
    public void withdrawAsksToSetAnUnsetPassword() {
        // The buyer gets a withdrawal account so the checks reach the password step, where the
        // buyer has no withdrawal password.
        synchronized (server.db()) {
            Db.Account a = new Db.Account();
            a.id = 62;
            a.type = 1;
            a.real_name = "李小买";
            a.account = "buyer@alipay.example";
            user(server, BUYER).accounts.add(a);
        }
        WithDrawOrderActivity order = withdrawOrder(BUYER, BUYER_PWD);
        pickAccount(order, 0);
        type(order, R.id.withdraw_money_et, "50");
        click(order, R.id.withdraw_withdraw);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您未设置提现密码，是否前往设置"));
        // Accepting the dialog leads to the password setting screen, and the buyer's 1000 balance
        // stays untouched.
        next(order, () -> clickDialogButton("前往"), ReWithDrawPwdActivity.class);
        synchronized (server.db()) {
            assertEquals(1000.0, user(server, BUYER).money, 0.001);
        }
    }

    // ---------------------------------------------------------------- accounts

    // ---------------------------------------------------------------- accounts

    @Test
    public void withdrawalAccountsAreListedAddedAndEdited() {
        WithDrawActivity wd = fromMine(SELLER, SELLER_PWD, R.id.newmine_withdraw, WithDrawActivity.class);
        BindAccountActivity bind = next(wd, () -> click(wd, R.id.orderwithdraw_bindaccount), BindAccountActivity.class);
        // The seller's seeded account is listed on the binding screen.
        assertTrue(visibleTexts(bind.getWindow().getDecorView()).contains("seller@alipay.example"));

        AddAccountActivity add = next(bind, () -> click(bind, R.id.titlebar_right_tv), AddAccountActivity.class);
        // Chooses the bank card form; submitting it empty is refused first on the holder's name.
        click(add, R.id.addaccount_bank);
        click(add, R.id.addaccount_submit);
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.addaccount_bankcard_ckrname, "王店主");
        type(add, R.id.addaccount_bankcard_kh, "6222000011112222");
        type(add, R.id.addaccount_bankcard_khh, "招商银行");
        type(add, R.id.addaccount_bankcard_khzh, "西湖支行");
        click(add, R.id.addaccount_submit);
        assertEquals("账号绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The binding screen reloads its accounts when it resumes, so a pause and resume is how
        // the test returns to it from the add screen.
        controllers.get(bind).pause().resume();
        idle();
        assertTrue(visibleTexts(bind.getWindow().getDecorView()).contains("6222000011112222"));

        LRecyclerView lst = bind.findViewById(R.id.bindaccountlst);
        // A refresh started in code must still end once the reload is done.
        lst.refresh();  // pull to refresh
        idle();
        assertFalse("the refresh ends", lst.isRefreshing());
        // Lays out the list so its rows exist as child views for rowView to search.
        layout(lst);
        // Tapping a row's edit button raises a confirmation dialog; only confirming it starts the
        // edit screen.
        EditAccountActivity edit = next(bind, () -> {
            rowView(lst, "seller@alipay.example").findViewById(R.id.item_modification).performClick();
            idle();
            clickDialogButton("确认");
        }, EditAccountActivity.class);
        assertEquals("seller@alipay.example", text(edit, R.id.edit_aliaccount));
        type(edit, R.id.edit_realname, "王小店");
        type(edit, R.id.edit_aliaccount, "shop@alipay.example");
        // The confirmation differs by its last letter, so the submit is refused and nothing is
        // saved.
        type(edit, R.id.edit_confimaliaccount, "shop@alipay.exampl");
        click(edit, R.id.edit_submit);
        assertEquals("您输入的账号不一致，请确认", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edit_confimaliaccount, "shop@alipay.example");
        click(edit, R.id.edit_submit);
        assertEquals("账号更新成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        synchronized (server.db()) {
            List<Db.Account> accounts = user(server, SELLER).accounts;
            // The seller now has the edited account at index 0 and the new bank account, type 2,
            // at index 1.
            assertEquals(2, accounts.size());
            assertEquals("王小店", accounts.get(0).real_name);
            assertEquals("shop@alipay.example", accounts.get(0).account);
            assertEquals(2, accounts.get(1).type);
            assertEquals("招商银行", accounts.get(1).bank_name);
        }
    }

    // ---------------------------------------------------------------- balance history

    @Test
    public void balanceHistoryPagesByTwelve() {
        // 13 entries, one more than the 12 a page holds, so the second page carries exactly one
        // row.
        synchronized (server.db()) {
            for (int i = 1; i <= 13; i++) {
                Db.Entry e = new Db.Entry();
                e.change_money = "+" + i + ".00";
                e.event_name = "货款 N" + i;
                e.type_name = "货款";
                e.create_time = "2024-03-01 10:00:00";
                user(server, SELLER).history.add(e);
            }
        }
        WithDrawActivity wd = fromMine(SELLER, SELLER_PWD, R.id.newmine_withdraw, WithDrawActivity.class);
        CapitalHistroyActivity his = next(wd, () -> click(wd, R.id.titlebar_right_tv), CapitalHistroyActivity.class);
        RecyclerView lst = his.findViewById(R.id.hisroy_lst);
        layout(lst);
        // The first entry added shows on the first page.
        assertNotNull(findText(lst, "货款 N1"));
        int firstPage = lst.getAdapter().getItemCount();
        scrollToEnd(lst);
        // One scroll to the end loads the second page, adding exactly one row.
        assertEquals(firstPage + 1, lst.getAdapter().getItemCount());
        // A second scroll reaches the end, where the list shows its all-loaded footer next to the
        // 13th entry and its +13.00 amount.
        scrollToEnd(lst);
        assertNotNull(findText(lst, "货款 N13"));
        assertNotNull(findText(lst, "全部加载完成"));
        assertNotNull(findText(lst, "+13.00"));
    }

    // ---------------------------------------------------------------- deposit

    @Test
    public void depositPaymentStaysUnpaidUntilThePaymentIsConfirmed() {
        // The platform user's shop owes the full 1000.00 and has paid nothing.
        DepositActivity dep = deposit(PLATFORM, PLATFORM_PWD);
        assertEquals("¥1000.00", text(dep, R.id.deposit_needpaymoney));
        assertEquals("¥0.00", text(dep, R.id.deposit_paiedmoney));
        click(dep, R.id.deposit_paymoney);
        assertNotNull(findInWindows("还需缴纳¥1000.0元"));
        clickInWindows("确认支付");
        // Lets 200 ms pass so the unpaid answer is handled before the toast is read.
        idleFor(200);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        String no;
        synchronized (server.db()) {
            // A failed payment leaves the deposit at 0 but still records an unpaid deposit
            // payment; its number is kept to check later that it stays unpaid.
            assertEquals(0.0, server.db().stores.get(2).deposit_money, 0.001);
            Db.Payment p = new ArrayList<>(server.db().payments.values()).get(0);
            assertEquals("deposit", p.kind);
            assertFalse(p.paid);
            no = p.payment_no;
        }

        EasyPay.setPaidForTest(true);  // the provider answers paid; its notice reaches the server below
        click(dep, R.id.deposit_paymoney);
        // The payment method rows sit in a ListView; climbing from the method's text up to the
        // ListView's direct child gives the row to click.
        View wechat = findInWindows("微信");
        while (!(wechat.getParent() instanceof ListView)) wechat = (View) wechat.getParent();
        ListView ways = (ListView) wechat.getParent();
        ways.performItemClick(wechat, ways.getPositionForView(wechat), 0);
        clickInWindows("确认支付");
        // Confirms the second payment record, the one this attempt created, and the server must
        // report success.
        assertTrue(server.confirmPayment(new ArrayList<>(server.db().payments.keySet()).get(1)));
        // Lets 1100 ms pass so the delayed handling of the paid answer runs before the toast is
        // read.
        idleFor(1100);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.db()) {
            // Only the confirmed payment counts: the deposit becomes 1000 while the first, failed
            // record stays unpaid.
            assertEquals(1000.0, server.db().stores.get(2).deposit_money, 0.001);
            assertFalse(server.db().payments.get(no).paid);
        }
        // the shop has its products, so the deposit screen hands over to the ZTC detail
        assertEquals(com.telvidor.activity.MyZTCDetailActivity2.class.getName(),
                shadowOf(dep).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dep.isFinishing());
    }

    @Test
    public void depositTapsBeforeTheFiguresArriveAreIgnored() {
        // The Intent from the shop's deposit button is kept and reused to build two fresh deposit
        // screens.
        MyShopActivity shop = fromMine(SELLER, SELLER_PWD, R.id.newmine_myshop, MyShopActivity.class);
        click(shop, R.id.myshop_bzj);
        Intent i = shadowOf(shop).getNextStartedActivity();
        DepositActivity dep = null;
        // Each button is tapped on its own fresh screen while the figures are still loading, and
        // neither tap may open the unfreeze popup.
        for (int id : new int[]{R.id.deposit_paymoney, R.id.deposit_unFreeze}) {
            // built up to onResume, which asks for the figures; setup() would already deliver them
            ActivityController<DepositActivity> c = Robolectric.buildActivity(DepositActivity.class, i).create().start().postCreate(null).resume();
            dep = c.get();
            dep.findViewById(id).performClick();  // the figures are still on their way
            // Only now is the screen made visible, and idle runs the answer that was still on its
            // way.
            c.visible();
            idle();
            for (View w : windows()) assertNull("unfreeze offered without the deposit", w.findViewById(R.id.pop_unfreeze));
        }
        // Once loaded, the seller's shop, which has paid in full, is told there is nothing to pay,
        // and the unfreeze popup leads to the unfreeze screen showing 1000.00.
        click(dep, R.id.deposit_paymoney);
        assertEquals("暂时无需缴纳", ShadowToast.getTextOfLatestToast());
        click(dep, R.id.deposit_unFreeze);
        UnfreezeActivity un = next(dep, () -> clickInWindows("申请解冻"), UnfreezeActivity.class);
        assertEquals("¥1000.00", text(un, R.id.deposit_cash));
    }

    @Test
    public void depositHistoryListsThePayments() {
        DepositActivity dep = deposit(SELLER, SELLER_PWD);
        DepositLstActivity lst = next(dep, () -> click(dep, R.id.titlebar_right_tv), DepositLstActivity.class);
        layout(lst.findViewById(R.id.depositlst_lst));
        // The history lists the seller's deposit payment with its title and its +1000.00 amount.
        List<String> texts = visibleTexts(lst.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("缴纳保证金") && texts.contains("+1000.00"));
    }

    @Test
    public void unfreezeReturnsTheDepositToTheBalance() {
        DepositActivity dep = deposit(SELLER, SELLER_PWD);
        // The seller has paid in full, so paying is refused before the unfreeze is tried.
        click(dep, R.id.deposit_paymoney);
        assertEquals("暂时无需缴纳", ShadowToast.getTextOfLatestToast());
        click(dep, R.id.deposit_unFreeze);
        // The unfreeze popup shows its explanation before it offers the request.
        assertNotNull(findInWindows("保证金用于保障买家权益，店铺无未完成订单时可申请解冻。"));
        UnfreezeActivity un = next(dep, () -> clickInWindows("申请解冻"), UnfreezeActivity.class);
        assertEquals("¥1000.00", text(un, R.id.deposit_cash));
        click(un, R.id.deposit_jd);
        assertEquals("已解冻", ShadowToast.getTextOfLatestToast());
        assertTrue(un.isFinishing());
        synchronized (server.db()) {
            // The 1000 deposit moves to the balance (500 + 1000 = 1500), and the store at index 0
            // holds no deposit.
            assertEquals(0.0, server.db().stores.get(0).deposit_money, 0.001);
            assertEquals(1500.0, user(server, SELLER).money, 0.001);
        }
    }

    // ---------------------------------------------------------------- helpers

    private Db.Income income(String kind, String typeName, double money) {
        Db.Income i = new Db.Income();
        // Ids come from the kind's length: reward 8006, fee 8003, order 8005, so the three incomes
        // seeded here get distinct ids.
        i.id = 8000 + kind.length();
        i.kind = kind;
        i.type_name = typeName;
        i.order_no = "N" + kind;
        i.create_time = "2024-03-01 10:00:00";
        // Amount and fee carry the same value, while the order money is a fixed 300.
        i.money = i.fee = money;
        i.order_money = 300;
        i.buyer_nickname = i.payment_nickname = "小买家";
        return i;
    }

    /**
     * JUnit 4 builds a new test instance per test, so this map starts empty each time; next fills
     * it, and the account test pauses and resumes the binding screen through it.
     */
    private final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.HashMap<>();

    /**
     * Reaches the withdrawal order form through the withdraw screen's button.
     */
    private WithDrawOrderActivity withdrawOrder(String phone, String pwd) {
        WithDrawActivity wd = fromMine(phone, pwd, R.id.newmine_withdraw, WithDrawActivity.class);
        return next(wd, () -> click(wd, R.id.orderwithdraw_withdraw), WithDrawOrderActivity.class);
    }

    /**
     * Opens the deposit screen from a button on the shop screen.
     */
    private DepositActivity deposit(String phone, String pwd) {
        MyShopActivity shop = fromMine(phone, pwd, R.id.newmine_myshop, MyShopActivity.class);
        return next(shop, () -> click(shop, R.id.myshop_bzj), DepositActivity.class);
    }

    /** Logs in, opens the Mine tab and taps one of its rows; builds the screen it starts. */
    private <T extends Activity> T fromMine(String phone, String pwd, int id, Class<T> type) {
        // setcurrent(3) switches to the fourth tab, where the Mine rows live, and idle lets it
        // settle before the row is clicked.
        loginAs(phone, pwd);
        MainActivity main = open(MainActivity.class);
        main.setcurrent(3);
        idle();
        return next(main, () -> click(main, id), type);
    }

    /**
     * Runs the action, then takes the Intent it started from the from screen's shadow;
     * getNextStartedActivity removes it, so each started screen is taken once. setup drives the
     * new screen to resumed and visible, and its controller is kept.
     */
    private <T extends Activity> T next(Activity from, Runnable action, Class<T> type) {
        action.run();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.put(c.get(), c);
        idle();
        return c.get();
    }

    /** The row of a list that shows the text. */
    private static View rowView(RecyclerView lst, String text) {
        // Only rows currently attached as children are searched, so the list must be laid out
        // first; if no row shows the text, the test fails.
        for (int i = 0; i < lst.getChildCount(); i++)
            if (findText(lst.getChildAt(i), text) != null) return lst.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    private static int loadMoreRows(RecyclerView lst) {
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) lst.getAdapter();
        // getItemCount includes rows with no data, such as a load-more footer, while getData holds
        // only data rows, so the difference counts the extra rows.
        return a.getItemCount() - a.getData().size();
    }

    private static Runnable rowClick(RecyclerView lst, int pos) {
        // Deferred so it runs as next's action: lay out, click the row's item view, then idle. A
        // row that is not laid out has no view holder and ends in a NullPointerException.
        return () -> {
            layout(lst);
            lst.findViewHolderForAdapterPosition(pos).itemView.performClick();
            idle();
        };
    }

    private static void scrollToEnd(RecyclerView lst) {
        layout(lst);
        // 100000 px is far past the end of any list here; the RecyclerView stops at its last row.
        lst.scrollBy(0, 100000);  // a swipe up to the last row
        idle();
        // Lays out again so the rows the scroll loaded become child views.
        layout(lst);
    }

    /**
     * 1080 x 2280 px is the configured 360 x 760 dp at xxhdpi's factor of 3; measuring the root at
     * that size gives every view in its window a layout.
     */
    private static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
    }

    private static void pickAccount(WithDrawOrderActivity order, int pos) {
        ListView lst = order.findViewById(R.id.withdraw_lst);
        // A row view is built from the adapter only to pass to performItemClick, and pos serves as
        // both position and id.
        lst.performItemClick(lst.getAdapter().getView(pos, null, lst), pos, pos);
        idle();
    }

    /** The windows on screen (activities, dialogs, popups), newest last. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        // WindowManagerGlobal is a hidden framework class, so its mViews list of root views is
        // read by reflection. Copying the list keeps later window changes out of the returned one,
        // and any reflection failure fails the test.
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(global));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static TextView findInWindows(String text) {
        List<View> ws = windows();
        // Searches the newest window first, so text in a popup wins over the same text on the
        // screen below it.
        for (int i = ws.size() - 1; i >= 0; i--) {
            TextView t = findText(ws.get(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static void clickInWindows(String text) {
        TextView t = findInWindows(text);
        // Fails at once if the text is missing, rather than with a NullPointerException on the
        // click.
        assertNotNull("nothing shows " + text, t);
        t.performClick();
        idle();
    }

    /** Types into the focused edit field of the newest window (the password popup). */
    private static void typeInWindow(String text) {
        List<View> ws = windows();
        // Only the last window is searched, so the popup must be the newest window when this is
        // called.
        TextView edit = find(ws.get(ws.size() - 1), android.widget.EditText.class);
        assertNotNull("no input in the top window", edit);
        edit.setText(text);
        idle();
    }
}
