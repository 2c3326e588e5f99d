/*
 * Exercises the app's ZTC screens end to end against the test server. Orders and store data are
 * seeded through SellerOrderJobsTest's helpers, API calls or direct edits of server.db(). A user
 * then logs in and the test walks the UI from the mine tab, the old ZTC tab or a popup into the
 * overview, order, store, task-list and mission screens. Started screens are taken with
 * SellerOrderJobsTest.next or inspected first with peekNext, and their shared CONTROLLERS list is
 * emptied after each test. Assertions check both the visible texts and the server's stored orders.
 */
package com.telvidor.jobs;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyTZCActivity;
import com.telvidor.activity.MyZTCDetailActivity;
import com.telvidor.activity.MyZTCDetailActivity2;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.ZTCLstActivity;
import com.telvidor.activity.ZTCMissionActivity;
import com.telvidor.activity.ZTCOrder1Activity;
import com.telvidor.activity.ZTCOrder2Activity;
import com.telvidor.activity.ZTCOrderActivity;
import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.pop.OpenZTCPopup;
import com.telvidor.pop.SelKDPopup;
import com.telvidor.pop.ZTCXYPopup;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Db;

import static com.telvidor.jobs.SellerOrderJobsTest.CONTROLLERS;
import static com.telvidor.jobs.SellerOrderJobsTest.buyerOrder;
import static com.telvidor.jobs.SellerOrderJobsTest.dialog;
import static com.telvidor.jobs.SellerOrderJobsTest.field;
import static com.telvidor.jobs.SellerOrderJobsTest.peekNext;
import static com.telvidor.jobs.SellerOrderJobsTest.pickCourier;
import static com.telvidor.jobs.SellerOrderJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** ZTC (直通车) promotions: the overview and its gates, ZTC orders, ZTC stores and task lists, upgrade tasks, the old ZTC tab. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class ZtcJobsTest extends AppTest {

    /**
     * CONTROLLERS is a static list owned by SellerOrderJobsTest, so it outlives a single test;
     * clearing it keeps activities opened here from being seen by the next test.
     */
    @After
    public void forgetScreens() {
        CONTROLLERS.clear();
    }

    @Test
    public void ztcOverviewShowsTheFiguresByLevel() throws Exception {
        // Three orders are seeded, but only the first, built with true and "1", shows up in the
        // figures asserted below (count 1, total 97.00), so a false flag or an empty last argument
        // keeps an order out.
        buyerOrder(server, true, 1021, "1");
        buyerOrder(server, false, 1021, "1");
        buyerOrder(server, true, 1021, "");
        MyTZCActivity ztc = overview(SELLER, SELLER_PWD);
        assertEquals("优选生活馆", text(ztc, R.id.titlebar_title));
        assertEquals("1", text(ztc, R.id.mtztc_counts));
        assertEquals("¥97.00", text(ztc, R.id.mtztc_money));
        List<String> rows = visibleTexts(ztc.findViewById(R.id.myztc_lst));
        assertTrue(rows.toString(), rows.contains("1星直通车") && rows.contains("2星直通车") && rows.contains("3星直通车"));
        assertTrue(rows.toString(), rows.contains("成交订单    1") && rows.contains("成交金额   ¥ 97.00"));
    }

    @Test
    public void ztcOverviewIsGatedByTheDepositAndTheShop() throws Exception {
        // the platform's shop has paid no deposit: 402, and closing the dialog closes the screen
        MyTZCActivity ztc = overview("13800000003", "platform123");
        View d = dialog();
        assertTrue(visibleTexts(d).toString(), visibleTexts(d).contains("请缴纳保证金后使用直通车"));
        clickText(d, "关闭");
        // Closing the gate dialog finishes the overview itself, not just the dialog.
        assertTrue(ztc.isFinishing());

        // the seller's shop went back to review after he logged in: 401
        loginAs(SELLER, SELLER_PWD);
        // The store row is edited while holding the db's monitor, the lock these tests take around
        // every read or write of server.db().
        synchronized (server.db()) {
            server.db().stores.get(0).status = 1;
        }
        // This time the overview is opened directly, after the store edit, so it loads the changed
        // status and shows the other gate message.
        ztc = SellerOrderJobsTest.open(MyTZCActivity.class);
        d = dialog();
        assertTrue(visibleTexts(d).toString(), visibleTexts(d).contains("未开通店铺或在审核中，请先开通店铺"));
        clickText(d, "确定");
        assertTrue(ztc.isFinishing());
    }

    @Test
    public void shipAndRefundZtcOrdersOfOneLevel() throws Exception {
        int toShip = buyerOrder(server, true, 1021, "1");
        int toRefund = buyerOrder(server, true, 1011, "1");
        // Both seeded orders are level 1; the second is then turned into a pending refund by hand.
        synchronized (server.db()) {
            // the buyer's refund request, left as the after-sale call leaves one
            Db.Order o = order(server, toRefund);
            o.refund = new Db.Refund();
            o.refund.type = 1;
            o.refund.refund_text = "不想要了";
            // The refund asks for the whole paid amount, and prev_status keeps the order's status
            // from before it was set to 10.
            o.refund.money = o.pay;
            o.prev_status = o.status;
            o.status = 10;
        }
        MyTZCActivity ztc = overview(SELLER, SELLER_PWD);
        // Tapping the level-1 row opens that level's order list.
        clickRow(findText(ztc.findViewById(R.id.myztc_lst), "1星直通车"));
        ZTCOrderActivity orders = SellerOrderJobsTest.next(ZTCOrderActivity.class);
        assertEquals("1星直通车订单", text(orders, R.id.titlebar_title));
        // Both seeded orders carry level "1", so both are listed.
        assertEquals("2", text(orders, R.id.ztcorders_counts));
        View list = orders.findViewById(R.id.list);
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).contains("待发货") && visibleTexts(list).contains("售后中"));

        clickText(list, "发货");
        // Courier index 0 is the one the server later stores as shipping_com; the popup is read
        // from the activity's selKDPopup field.
        pickCourier((SelKDPopup) field(orders, "selKDPopup"), 0);
        View d = dialog();
        // Confirming before a tracking number is typed only shows a toast and keeps the dialog
        // open, so the same dialog view is filled in and confirmed again.
        clickText(d, "确定");
        assertEquals("请输入快递单号", toast());
        find(d, android.widget.EditText.class).setText("SF300200");
        clickText(d, "确定");
        assertEquals("已发货", toast());

        clickText(list, "同意退款");
        d = dialog();
        assertTrue(visibleTexts(d).contains("是否确定同意该笔退款"));
        clickText(d, "同意");
        assertEquals("退款已同意", toast());

        List<String> texts = visibleTexts(list);
        // The same list view is read again: the shipped order now awaits receipt, the refund is
        // done, and no ship button is left.
        assertTrue(texts.toString(), texts.contains("待收货") && texts.contains("售后完成") && !texts.contains("发货"));
        synchronized (server.db()) {
            // The stored orders confirm what the UI shows: status 3 with courier and number for
            // the shipped order, and status 11 for the refunded one.
            assertEquals(3, order(server, toShip).status);
            assertEquals("顺丰速运", order(server, toShip).shipping_com);
            assertEquals("SF300200", order(server, toShip).shipping_no);
            assertEquals(11, order(server, toRefund).status);
        }
    }

    @Test
    public void browseZtcStoresFromTheOpenZtcPopup() throws Exception {
        loginAs(SELLER, SELLER_PWD);
        MainActivity main = open(MainActivity.class);
        // The popup is built and shown by hand on the main screen rather than reached by a tap.
        OpenZTCPopup popup = new OpenZTCPopup(main);
        popup.showPopupWindow();
        idle();
        // pop_kd is the popup button that leads to the ZTC store list.
        popup.getContentView().findViewById(R.id.pop_kd).performClick();
        idle();
        ZTCLstActivity stores = SellerOrderJobsTest.next(ZTCLstActivity.class);
        List<String> texts = visibleTexts(stores.findViewById(R.id.lst));
        // only other shops with the full deposit: the seller's own and the platform's (no deposit) are left out
        assertTrue(texts.toString(), texts.contains("山野农场") && !texts.contains("优选生活馆") && !texts.contains("平台官方店"));
        clickRow(findText(stores.findViewById(R.id.lst), "山野农场"));
        // peekNext reads the intent started by the row tap, so its target class and storeid extra
        // can be checked.
        Intent shop = peekNext();
        assertEquals(ShopDetailActivity2.class.getName(), shop.getComponent().getClassName());
        assertEquals("2", shop.getStringExtra("storeid"));
    }

    @Test
    public void theOldZtcTabOpensTheTaskListsAndTheDetail() throws Exception {
        // These are the same seeded orders as in the overview test, so the detail below shows one
        // counted order.
        buyerOrder(server, true, 1021, "1");
        buyerOrder(server, false, 1021, "1");
        loginAs(SELLER, SELLER_PWD);
        MainActivity main = open(MainActivity.class);
        main.setcurrent(1);
        idle();
        // Tab 1 hosts the old ZTC fragment, fetched from FragmentFactory's singleton so its
        // buttons can be tapped directly.
        View tab = FragmentFactory.getInstance().getTelviDorFragment().getView();
        tab.findViewById(R.id.ztc_order1).performClick();
        idle();
        ZTCOrder1Activity list1 = SellerOrderJobsTest.next(ZTCOrder1Activity.class);
        assertEquals("任务列表一", text(list1, R.id.titlebar_title));
        List<String> texts = visibleTexts(list1.findViewById(R.id.lst));
        assertTrue(texts.toString(), texts.contains("山野农场") && !texts.contains("优选生活馆"));
        clickRow(findText(list1.findViewById(R.id.lst), "山野农场"));
        Intent shop = peekNext();
        assertEquals(ShopDetailActivity2.class.getName(), shop.getComponent().getClassName());
        assertEquals("2", shop.getStringExtra("storeid"));
        // The shop screen started by the row tap is taken here, before the tab's other buttons are
        // tapped.
        SellerOrderJobsTest.next(ShopDetailActivity2.class);

        tab.findViewById(R.id.ztc_order2).performClick();
        idle();
        ZTCOrder2Activity list2 = SellerOrderJobsTest.next(ZTCOrder2Activity.class);
        assertEquals("任务列表二", text(list2, R.id.titlebar_title));
        assertTrue(visibleTexts(list2.findViewById(R.id.lst)).contains("山野农场"));

        tab.findViewById(R.id.linearlayout).performClick();
        idle();
        // The detail screen receives its data as the ztcbean parcelable extra.
        assertNotNull(peekNext().getParcelableExtra("ztcbean"));
        MyZTCDetailActivity detail = SellerOrderJobsTest.next(MyZTCDetailActivity.class);
        assertEquals("直通车详情", text(detail, R.id.titlebar_title));
        assertEquals("1单", text(detail, R.id.openshop_num));
        assertEquals("97.00元", text(detail, R.id.openshop_alledu));
        List<String> rows = visibleTexts(detail.findViewById(R.id.detail_lst));
        // Rows come as level, amount and order count for each of the three levels; only level 1
        // holds the one counted order of 97.00.
        assertEquals("[1星, 97.00元, 1单, 2星, 0.00元, 0单, 3星, 0.00元, 0单]", rows.toString());
    }

    @Test
    public void upgradeTasksSearchProductsAndShopsForATask() throws Exception {
        // the seller has already bought once from another ZTC shop under task ZTC-1-A
        String token = SellerOrderJobsTest.api(server, "", "/user/pwd-login", "phone=" + SELLER + "&password=" + SELLER_PWD)
                .getAsJsonObject().get("access_token").getAsString();
        // The purchase is made through the API, not the UI: task_id=1 ties the order to a task,
        // and paying it with is_money=1 makes it show in that task's progress below.
        int id = SellerOrderJobsTest.api(server, token, "/order/submit", "address_id=51&product_item_id=2011&num=1&task_id=1")
                .getAsJsonObject().get("order_id").getAsInt();
        SellerOrderJobsTest.api(server, token, "/order/payment", "order_ids=" + id + "&is_money=1");
        MyTZCActivity ztc = overview(SELLER, SELLER_PWD);
        click(ztc, R.id.myztc_btn);
        MyZTCDetailActivity2 tasks = SellerOrderJobsTest.next(MyZTCDetailActivity2.class);
        assertEquals("优选生活馆", text(tasks, R.id.detail_shopname));
        assertEquals("1星直通车", text(tasks, R.id.detail_target));
        assertEquals("进度达到100%即获得1星直通车", text(tasks, R.id.detail_nextlevnotice));
        List<String> texts = visibleTexts(tasks.findViewById(R.id.detail_lst));
        assertTrue(texts.toString(), texts.contains("广告ZTC-1-A区") && texts.contains("广告ZTC-1-B区"));
        // The first area shows the 58.00 order placed above as 1 order and 58%, while the second
        // area has none.
        assertTrue(texts.toString(), texts.contains("已消费58.00、1单   58%") && texts.contains("已消费0.00、0单   0%"));
        // 29.0% equals the mean of the two areas' 58% and 0%.
        assertEquals("29.0%", text(tasks, R.id.detail_pro_tv));

        // The title bar's right text opens the usage terms popup, which is held in the ztcxyPopup
        // field.
        click(tasks, R.id.titlebar_right_tv);
        ZTCXYPopup terms = field(tasks, "ztcxyPopup");
        assertTrue(terms.isShowing());
        assertTrue(visibleTexts(terms.getContentView()).toString(), visibleTexts(terms.getContentView()).toString().contains("直通车使用说明"));

        // findViewById returns the first match in the list, so this taps the buy button of the
        // first task row.
        tasks.findViewById(R.id.detail_lst).findViewById(R.id.item_buynow).performClick();
        idle();
        ZTCMissionActivity mission = SellerOrderJobsTest.next(ZTCMissionActivity.class);
        View products = FragmentFactory.getInstance().getZtcMissionProFragment().getView();
        texts = visibleTexts(products);
        // The mission's product tab shows one seeded product and leaves another out.
        assertTrue(texts.toString(), texts.contains("农家土蜂蜜") && !texts.contains("不锈钢保温杯"));
        products.findViewById(R.id.item_buynow).performClick();
        idle();
        Intent buy = peekNext();
        assertEquals(ProDetailActivity.class.getName(), buy.getComponent().getClassName());
        // The task id travels on to the product screen as the taskid extra.
        assertEquals("1", buy.getStringExtra("taskid"));
        SellerOrderJobsTest.next(ProDetailActivity.class);

        click(mission, R.id.searchinfo_selType);
        // The type chooser is a plain PopupWindow, so it is fetched as the application's latest
        // popup through Robolectric's shadow.
        android.widget.PopupWindow types = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // item_store switches the search type to shops, which the selector text then shows.
        types.getContentView().findViewById(R.id.item_store).performClick();
        idle();
        assertEquals("店铺", text(mission, R.id.searchinfo_selType));
        View shops = FragmentFactory.getInstance().getZtcMissionShopFragment().getView();
        clickRow(findText(shops, "山野农场"));
        Intent shop = peekNext();
        assertEquals(ShopDetailActivity2.class.getName(), shop.getComponent().getClassName());
        assertEquals("2", shop.getStringExtra("storeid"));
        // The shop screen receives both the storeid and the same taskid.
        assertEquals("1", shop.getStringExtra("taskid"));
    }

    // ---- helpers ----

    /** Logs in and opens the ZTC overview from the mine tab, as the person does. */
    MyTZCActivity overview(String phone, String pwd) {
        loginAs(phone, pwd);
        MainActivity main = open(MainActivity.class);
        main.setcurrent(3);
        idle();
        // newmine_ztc is the ZTC entry on tab 3; its tap starts the overview that next(...)
        // returns.
        main.findViewById(R.id.newmine_ztc).performClick();
        idle();
        return SellerOrderJobsTest.next(MyTZCActivity.class);
    }

    /** Taps the list row that holds this view. */
    static void clickRow(View inRow) {
        // The view must lie inside a RecyclerView row; the loop below climbs parents until it
        // reaches the row that is a direct child of the RecyclerView, and that row gets the click.
        assertNotNull(inRow);
        View v = inRow;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }
}
