/*
 * Tests the cart, order confirmation, payment and white-credit screens under Robolectric against
 * the stub server's Db. Each test first sets up state, either by seeding the Db directly with
 * putInCart or by creating orders through the app's own ApiRetrofit client. It then logs in, opens
 * a screen and chains screens by starting the intent each tapped screen recorded. Checks cover
 * view texts, the extras passed between screens, and Db state read under
 * synchronized(server.db()). Amounts are compared as the strings each screen formats, so the sums
 * in the comments follow the stub prices: shirt 59.00, honey 48.00, nuts 129.00.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.activity.BTActivity;
import com.telvidor.activity.ConfimOrderActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.PaySuccessActivity;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.RepaymentActivity;
import com.telvidor.activity.SelAddressActivity;
import com.telvidor.activity.SelectPayWayActivity;
import com.telvidor.activity.ShoppingCartActivity;
import com.telvidor.api.ApiRetrofit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart, confirming an order, paying it, and the white credit. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class CartJobsTest extends AppTest {

    @Test
    public void cartClearsExpiredDeletesEditsCountsAndChecksOut() {
        putInCart(BUYER, 1011, 2);  // T-shirt, shop 1, 59.00
        putInCart(BUYER, 1014, 1);  // sold out: expired
        putInCart(BUYER, 2011, 1);  // honey, shop 2, 48.00
        putInCart(BUYER, 2021, 1);  // nuts, shop 2, 129.00
        loginAs(BUYER, BUYER_PWD);
        ShoppingCartActivity cart = open(ShoppingCartActivity.class);
        List<String> texts = visibleTexts(cart.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("优选生活馆") && texts.contains("山野农场") && texts.contains("坚果礼盒"));
        ViewGroup guess = (ViewGroup) cart.findViewById(R.id.shoppingcart_guesslike_lst);
        assertTrue(guess.getChildCount() > 0);
        // Takes the name of the first guess-you-like row and checks that the started product
        // page's id matches the Db product with that name.
        String liked = ((TextView) guess.getChildAt(0).findViewById(R.id.item_guess_name)).getText().toString();
        guess.getChildAt(0).performClick();
        Intent detail = shadowOf(cart).getNextStartedActivity();
        assertEquals(ProDetailActivity.class.getName(), detail.getComponent().getClassName());
        synchronized (server.db()) {
            // The id extra is a string, so the int id is turned into a string with + "" before
            // comparing.
            for (Db.Product p : server.db().products) if (p.name.equals(liked)) assertEquals(p.id + "", detail.getStringExtra("id"));
        }

        // Clearing expired lines removes only the sold-out 1014. cartOf lists the rest newest
        // first, because putInCart inserts at index 0.
        click(cart, R.id.shoppingcart_clearsx);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[2021, 2011, 1011]", cartOf(BUYER).toString());

        // The title's right button toggles edit mode, in which the settle button reads as delete.
        // The confirmation dialog counts the ticked lines, here 1.
        click(cart, R.id.titlebar_right_tv);
        assertEquals("删除", text(cart, R.id.btn_Settlement));
        clickRow(cart, R.id.cb_Item, "坚果礼盒");
        click(cart, R.id.btn_Settlement);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(dialog).contains("确定要删除这1个宝贝吗"));
        clickText(dialog, "确定");
        assertEquals("[2011, 1011]", cartOf(BUYER).toString());

        // The second tap leaves edit mode. The shirt row is then ticked and raised from 2 to 3,
        // and ticking the shop-2 group selects the honey, its only line left.
        click(cart, R.id.titlebar_right_tv);
        clickRow(cart, R.id.cb_Item, "纯棉短袖T恤");
        clickRow(cart, R.id.tv_Add, "纯棉短袖T恤");
        clickRow(cart, R.id.cb_GroupItem, "山野农场");
        assertEquals("￥225.00元", text(cart, R.id.tv_AllMoney));   // 3 x 59 + 48

        click(cart, R.id.btn_Settlement);
        Intent i = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfimOrderActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("225.00", i.getStringExtra("totalprice"));
        // num counts pieces, not lines: 3 shirts plus 1 honey gives 4.
        assertEquals("4", i.getStringExtra("num"));

        // setup() runs the lifecycle through visible; idle() then lets the address and freight
        // answers land before the fields are read.
        ConfimOrderActivity confim = Robolectric.buildActivity(ConfimOrderActivity.class, i).setup().get();
        idle();
        assertEquals("李小买", text(confim, R.id.confim_name));
        assertEquals("北京市北京市朝阳区建国路88号", text(confim, R.id.confim_address));
        assertEquals("快递￥18.00", text(confim, R.id.confim_kd));   // 8.00 from shop 1 + 10.00 from shop 2
        // 243.00 is the 225.00 of goods plus the 18.00 freight.
        assertEquals("¥243.00", text(confim, R.id.confim_allprice));
        type(confim, R.id.confim_leavemsg, "请尽快发货");
        click(confim, R.id.confim_submit);

        Intent pay = shadowOf(confim).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("243.00", pay.getStringExtra("totalprice"));
        // Submitting makes one order per shop. The Db lists the honey order before the shirt
        // order, and the id extra must hold their ids in that same order. New orders have status
        // 1, the memo lands on the shirt order, and the two pay values add up to 243.00.
        synchronized (server.db()) {
            assertEquals(2, pay.getIntegerArrayListExtra("id").size());
            Db.Order honey = server.db().orders.get(0), shirt = server.db().orders.get(1);
            assertEquals(pay.getIntegerArrayListExtra("id"), java.util.Arrays.asList(honey.id, shirt.id));
            assertEquals(1, shirt.store_id);
            assertEquals(3, shirt.items.get(0).num);
            assertEquals(1, honey.items.get(0).num);
            assertEquals("请尽快发货", shirt.memo);
            assertEquals(1, shirt.status);
            assertEquals("建国路88号", honey.shipping.address);
            assertEquals(243.0, shirt.pay + honey.pay, 0.001);
        }
        // Lines that were checked out leave the Db cart.
        assertEquals("[]", cartOf(BUYER).toString());
    }

    @Test
    public void buyNowWithAPickedAddressIsAnOrdinaryOrder() {
        loginAs(BUYER, BUYER_PWD);
        // as ShopDetailActivity2 opens a product of a shop visited for itself: is_levelup "0"
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), ProDetailActivity.class);
        detail.putExtra("id", "301");
        detail.putExtra("is_levelup", "0");
        ProDetailActivity pro = Robolectric.buildActivity(ProDetailActivity.class, detail).setup().get();
        idle();
        click(pro, R.id.detail_buy);
        View sku = shownPopup();
        clickText(sku, "标准版");
        sku.findViewById(R.id.pop_add).performClick();
        sku.findViewById(R.id.pop_buy).performClick();
        idle();

        ConfimOrderActivity confim = (ConfimOrderActivity) start(shadowOf(pro).getNextStartedActivity());
        assertEquals("北京市北京市朝阳区建国路88号", text(confim, R.id.confim_address));
        click(confim, R.id.confim_address_re);
        // The picker is started for a result. The test runs it by hand, picks the row, and passes
        // its result code and intent back through receiveResult.
        Intent pick = shadowOf(confim).getNextStartedActivityForResult().intent;
        SelAddressActivity sel = (SelAddressActivity) start(pick);
        clickItem((ListView) sel.findViewById(R.id.seladd_lst), "体育西路1号");
        assertTrue(sel.isFinishing());
        shadowOf(confim).receiveResult(pick, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        idle();
        assertEquals("广东省广州市天河区体育西路1号", text(confim, R.id.confim_address));
        // With the picked address freight is 0.00, so the total is the goods alone: 798.00, that
        // is two at 399.00.
        assertEquals("快递￥0.00", text(confim, R.id.confim_kd));
        click(confim, R.id.confim_submit);

        Intent pay = shadowOf(confim).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("798.00", pay.getStringExtra("totalprice"));
        synchronized (server.db()) {
            Db.Order o = server.db().orders.get(0);
            assertEquals(java.util.Collections.singletonList(o.id), pay.getIntegerArrayListExtra("id"));
            assertEquals(0, o.is_levelup);
            assertEquals(2, o.items.get(0).num);
            assertEquals(3011, o.items.get(0).product_item_id);
            assertEquals("体育西路1号", o.shipping.address);
            assertEquals(798.0, o.pay, 0.001);
        }
    }

    @Test
    public void payWithWhiteCreditAndBalance() {
        loginAs(BUYER, BUYER_PWD);
        int id = order("3011", 2);   // 798.00: more than the white credit (500) alone
        SelectPayWayActivity pay = payScreen(id, "798.00", "2");
        ListView special = (ListView) pay.findViewById(R.id.selectpayway_isspectallst);
        clickItem(special, "白条支付(白条可抵扣¥500.00)");
        // White credit takes 500.00 off, leaving 798 − 500 = 298, shown as ¥298.0. The 1000.00
        // balance then covers the rest, leaving ¥0.0.
        assertEquals("¥298.0", text(pay, R.id.selectpayway_total));
        clickItem(special, "余额支付(付款余额¥1000.00)");
        assertEquals("¥0.0", text(pay, R.id.selectpayway_total));
        click(pay, R.id.selectpayway_submit);
        View confirm = shownPopup();
        assertTrue(visibleTexts(confirm).contains("是否确认支付"));
        confirm.findViewById(R.id.pop_confim).performClick();
        idle();

        // On success the pay screen finishes and starts the success screen, which shows the full
        // 798.00 and the order's payment number.
        assertTrue(pay.isFinishing());
        PaySuccessActivity done = (PaySuccessActivity) start(shadowOf(pay).getNextStartedActivity());
        assertEquals("¥798.00", text(done, R.id.succ_ordermoney));
        synchronized (server.db()) {
            Db.Order o = server.db().orders.get(0);
            assertEquals("订单编号:" + o.payment_no, text(done, R.id.succ_ordernum));
            assertEquals(2, o.status);
            assertEquals(500.0, o.white_money, 0.001);
            assertEquals(298.0, o.user_money, 0.001);
            Db.User u = user(server, BUYER);
            // The balance falls from 1000 to 702 by the 298 it paid, and white_used records the
            // 500 drawn.
            assertEquals(702.0, u.money, 0.001);
            assertEquals(500.0, u.white_used, 0.001);
        }
    }

    @Test
    public void payRefusesNoChoiceAndAlipayOrWechatStayUnpaid() {
        loginAs(BUYER, BUYER_PWD);
        int id = order("2011", 1);   // 48.00 + 10.00 freight to Beijing
        SelectPayWayActivity pay = payScreen(id, "58.00", "1");
        click(pay, R.id.selectpayway_submit);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        ListView ways = (ListView) pay.findViewById(R.id.selectpayway_lst);
        for (String way : new String[]{"支付宝", "微信"}) {
            // Each way is picked in turn and submitted. After 200 ms of looper time the failure
            // toast must show, and the screen stays open.
            clickItem(ways, way);
            click(pay, R.id.selectpayway_submit);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(!pay.isFinishing());
        // Each attempt leaves one unpaid payment record of 58.00, hence 2 records. The order stays
        // at status 1 and the balance at 1000.
        synchronized (server.db()) {
            assertEquals(1, server.db().orders.get(0).status);
            assertEquals(2, server.db().payments.size());
            for (Db.Payment p : server.db().payments.values()) {
                assertTrue(!p.paid);
                assertEquals(58.0, p.amount, 0.001);
            }
            assertEquals(1000.0, user(server, BUYER).money, 0.001);
        }
    }

    @Test
    public void whiteCreditShowsWhatIsOwedAndRepaymentStaysUnpaid() {
        loginAs(BUYER, BUYER_PWD);
        int id = order("2011", 1);   // 58.00
        // Pays the order with white credit alone through the client, blocking for the first
        // response, so the Db shows 58.00 used before the Mine tab opens.
        ApiRetrofit.getInstance().subspecialpayway(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                "{\"order_ids\":[" + id + "],\"type\":\"\",\"is_white\":1,\"is_money\":0}")).toBlocking().first();
        MainActivity main = open(MainActivity.class);
        main.setcurrent(3);
        idle();
        click(main, R.id.newmine__bt);
        BTActivity bt = (BTActivity) start(shadowOf(main).getNextStartedActivity());
        assertEquals("总额度：500.00", text(bt, R.id.bt_all));
        // 442.00 left is the 500.00 limit minus the 58.00 used.
        assertEquals("442.00", text(bt, R.id.bt_less));
        assertEquals("已用额度：58.00", text(bt, R.id.bt_used));
        List<String> rows = visibleTexts(bt.findViewById(R.id.bt_lst));
        assertTrue(rows.toString(), rows.contains("山野农场") && rows.contains("农家土蜂蜜"));

        click(bt, R.id.bt_repayment);
        RepaymentActivity repay = (RepaymentActivity) start(shadowOf(bt).getNextStartedActivity());
        assertEquals("待还款58.00", text(repay, R.id.repayment_waitrepay));
        click(repay, R.id.repayment_submit);
        // An empty field, an amount over the 58.00 owed, and a lone "." each stop the submit with
        // a toast; the lone dot gets the same toast as an empty field.
        assertEquals("请输入还款金额", ShadowToast.getTextOfLatestToast());
        type(repay, R.id.repayment_money_et, "100");
        click(repay, R.id.repayment_submit);
        assertEquals("实际还款金额不能大于应还款金额", ShadowToast.getTextOfLatestToast());
        type(repay, R.id.repayment_money_et, ".");
        click(repay, R.id.repayment_submit);
        assertEquals("请输入还款金额", ShadowToast.getTextOfLatestToast());

        // The all button fills in the whole 58.00 owed.
        click(repay, R.id.repayment_allmoney);
        assertEquals("58.00", text(repay, R.id.repayment_money_et));
        click(repay, R.id.repayment_submit);            // Alipay, the preselected row
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        clickItem((ListView) repay.findViewById(R.id.repayment_selpay_lst), "微信");
        click(repay, R.id.repayment_submit);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!repay.isFinishing());
        synchronized (server.db()) {
            // Both failed repayments leave unpaid payment records of kind "debt" for 58.00, and
            // white_used stays at 58.00.
            assertEquals(2, server.db().payments.size());
            for (Db.Payment p : server.db().payments.values()) {
                assertEquals("debt", p.kind);
                assertEquals(58.0, p.amount, 0.001);
                assertTrue(!p.paid);
            }
            assertEquals(58.0, user(server, BUYER).white_used, 0.001);
        }
    }

    @Test
    public void checkoutNeedsASelectionAndAnAddress() {
        // The seeded user has no delivery address, and putInCart places 4011 ahead of 1011.
        // Settling with nothing ticked must start nothing.
        putInCart("13800000004", 1011, 1);   // the farm's owner has no delivery address
        putInCart("13800000004", 4011, 1);   // listed first: shop 3
        loginAs("13800000004", "farm123");
        ShoppingCartActivity cart = open(ShoppingCartActivity.class);
        click(cart, R.id.btn_Settlement);
        assertEquals(null, shadowOf(cart).getNextStartedActivity());
        clickRow(cart, R.id.cb_Item, "纯棉短袖T恤");
        assertEquals("￥59.00元", text(cart, R.id.tv_AllMoney));
        click(cart, R.id.btn_Settlement);
        ConfimOrderActivity confim = (ConfimOrderActivity) start(shadowOf(cart).getNextStartedActivity());
        List<String> shown = visibleTexts(confim.findViewById(R.id.confim_lst));
        assertTrue(shown.toString(), shown.contains("优选生活馆") && shown.contains("纯棉短袖T恤") && !shown.contains("竹纤维毛巾三条装"));
        // Without an address the confirm screen shows the add-address view and refuses to submit:
        // no order is made and the cart keeps both lines.
        assertEquals(View.VISIBLE, confim.findViewById(R.id.confim_seladdlessone).getVisibility());
        click(confim, R.id.confim_submit);
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(confim).getNextStartedActivity());
        synchronized (server.db()) {
            assertTrue(server.db().orders.isEmpty());
        }
        assertEquals("[4011, 1011]", cartOf("13800000004").toString());
    }

    // ---- helpers ----

    /** An unpaid order of the logged-in user, made through the app's own client (address 52, Beijing). */
    private static int order(String sku, int num) {
        // Calls the confirm-order endpoint, blocks for the first response and returns its order
        // id. SKU and quantity go as strings; the other arguments are fixed.
        return ApiRetrofit.getInstance().subconfimorder(sku, num + "", "52", "0", "", "").toBlocking().first().getData().getOrder_id();
    }

    /** The pay screen as ConfimPresenter opens it. */
    private static SelectPayWayActivity payScreen(int orderId, String total, String num) {
        // Packs the single order id into an Integer list under "id", with total and piece count as
        // strings, then starts the pay screen.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SelectPayWayActivity.class);
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(orderId);
        i.putIntegerArrayListExtra("id", ids);
        i.putExtra("totalprice", total);
        i.putExtra("num", num);
        return (SelectPayWayActivity) start(i);
    }

    private void putInCart(String phone, int sku, int num) {
        // Every user whose phone matches gets the line at index 0, so later calls appear earlier.
        // An unknown phone adds nothing and raises no error.
        synchronized (server.db()) {
            for (Db.User u : server.db().users) {
                if (!u.phone.equals(phone)) continue;
                Db.CartItem c = new Db.CartItem();
                c.product_item_id = sku;
                c.num = num;
                u.cart.add(0, c);
            }
        }
    }

    private List<Integer> cartOf(String phone) {
        List<Integer> out = new ArrayList<>();
        synchronized (server.db()) {
            // Collects SKU ids in the Db cart's own order while holding the lock; an unknown phone
            // gives an empty list, printed as "[]".
            for (Db.User u : server.db().users) if (u.phone.equals(phone)) for (Db.CartItem c : u.cart) out.add(c.product_item_id);
        }
        return out;
    }

    /** Clicks the view with this id in the list row (group or child) that shows the text. */
    private static void clickRow(Activity a, int id, String rowText) {
        // Scans the expandable list's current child views and clicks the id inside the first row
        // whose visible texts contain the text. Group and child rows are both children, so a shop
        // name finds its group row. idle() lets the click take effect; no match throws an
        // AssertionError.
        for (View row : rows(a.findViewById(R.id.expandableListView))) {
            if (visibleTexts(row).contains(rowText)) {
                row.findViewById(id).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + rowText);
    }

    private static List<View> rows(View list) {
        List<View> out = new ArrayList<>();
        // Copies only the direct children, so rows the list has not laid out as children, such as
        // those scrolled off screen, are not found.
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) out.add(g.getChildAt(i));
        return out;
    }
}
