/*
 * Robolectric tests drive MainActivity's home tab against the stub server's database. Each test
 * seeds data through server.db() or Constant, opens the activity, then checks visible texts,
 * dialogs, toasts and the next started intent. That shows what the screen displays and where taps
 * lead. Every seeding step runs before open(MainActivity.class), and each read or write of
 * server.db() holds that object's lock. The helpers at the end support the flows: waitFor polls
 * between main-looper runs, dialogWith finds the showing dialog with a given text, and
 * clickFirstImage taps a banner's first picture.
 */
package com.telvidor.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyZTCDetailActivity2;
import com.telvidor.activity.OrderManagerActivity;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.SelectCityActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.activity.fragment.HomeFragment2;
import com.telvidor.utils.Constant;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (HomeFragment2 in MainActivity): its content, first-start prompts, location and city, the seller's warning. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class HomeJobsTest extends AppTest {

    @Test
    public void homeShowsBannersHotProductsListsTickerAndStoresTheNotices() {
        // Buyer 2 in store 2 for product 201, paid now; the ticker assertion below expects this
        // product's name with a masked buyer name.
        paidOrder(2, 2, 201, "农家土蜂蜜", 0);
        MainActivity main = open(MainActivity.class);
        View root = main.getWindow().getDecorView();
        List<String> texts = visibleTexts(root);
        // hot products (banner answer), best-selling first
        assertTrue(texts.toString(), texts.contains("40人已付款"));
        // indexOf returns -1 for a missing text, so this fails unless both texts are present and
        // the 40-payer one comes first.
        assertTrue(texts.indexOf("40人已付款") < texts.indexOf("20人已付款"));
        // the ticker shows the paid order
        assertTrue(texts.toString(), texts.contains("小** 购买了 农家土蜂蜜"));
        // the notice texts other screens read
        synchronized (server.db()) {
            // Each of the five article texts in the db must equal what Constant holds under the
            // same key; a key absent from both still passes, since assertEquals(null, null) holds.
            for (String k : new String[]{"text_deposit", "text_top", "text_ztc", "text_third", "text_feedback"})
                assertEquals(server.db().articles.get(k), Constant.getData(k));
        }
        // the recommended products below (a person scrolls down to them)
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.list);
        // Scrolling alone does not bind rows in the test; idle() lets the RecyclerView lay out the
        // lower rows before their texts are read.
        list.scrollBy(0, 5000);
        idle();
        texts = visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("月销40件"));
        assertTrue(texts.indexOf("月销40件") < texts.indexOf("月销20件"));
        // switch to the stores
        list.scrollBy(0, -10000);
        idle();
        clickText(root, "切换店铺");
        assertNotNull(findText(root, "切换商品"));
        list.scrollBy(0, 5000);
        idle();
        texts = visibleTexts(root);
        // After the switch, a store's name and sales show and the product row's monthly sales text
        // is gone, proving the list content changed and not just the button label.
        assertTrue(texts.toString(), texts.contains("山野农场") && texts.contains("销售58件") && !texts.contains("月销40件"));

        list.scrollBy(0, -10000);
        idle();
        // top banner of type 1 → the shop it names
        Banner banner = main.findViewById(R.id.banner);
        clickFirstImage(banner);
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // intents started after this one.
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity2.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("storeid"));
        // a hot product's buy → its page
        View hot = main.findViewById(R.id.bk__lst);
        clickIn(hot, R.id.item_buynow);
        Intent pro = shadowOf(main).getNextStartedActivity();
        assertEquals(ProDetailActivity.class.getName(), pro.getComponent().getClassName());
        assertEquals("201", pro.getStringExtra("id"));
    }

    @Test
    public void ztcEntryNeedsLoginAndADeposit() {
        MainActivity main = open(MainActivity.class);
        // Signed out, the middle banner's first picture only toasts and starts LoginActivity.
        clickFirstImage(main.findViewById(R.id.middlebanner));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // back on the home tab after logging in
        loginAs("13800000003", "platform123");
        clickFirstImage(main.findViewById(R.id.middlebanner));
        clickText(dialogWith("请缴纳保证金后使用直通车"), "关闭");
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // The seller account passes both checks, so the same tap now opens MyZTCDetailActivity2.
        loginAs(SELLER, SELLER_PWD);
        clickFirstImage(main.findViewById(R.id.middlebanner));
        assertEquals(MyZTCDetailActivity2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartAsksForThePrivacyTermsAndRefusingExits() {
        // Clearing "isagree" before open makes the first-start popup appear; agreeing stores "1"
        // and leaves the activity running.
        Constant.setData("isagree", "");
        MainActivity main = open(MainActivity.class);
        View pop = latestPopup();
        clickText(pop, "同意");
        assertEquals("1", Constant.getData("isagree"));
        assertFalse(main.isFinishing());

        // A second fresh start: refusing, then confirming exit, finishes the activity and leaves
        // "isagree" empty.
        Constant.setData("isagree", "");
        main = open(MainActivity.class);
        clickText(latestPopup(), "不同意");
        View dialog = dialogWith("若不同意，将退出App,无法使用");
        clickText(dialog, "确认退出");
        assertTrue(main.isFinishing());
        assertEquals("", Constant.getData("isagree"));
    }

    @Test
    public void notificationsOffAreOfferedTheSettings() {
        android.app.NotificationManager nm = (android.app.NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Must happen before open, so the activity finds notifications off when it starts and
        // shows the prompt.
        shadowOf(nm).setNotificationsEnabled(false);
        MainActivity main = open(MainActivity.class);
        View dialog = dialogWith("开通消息提示功能,以便及时接受系统通知推送");
        clickText(dialog, "前往");
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void locationAndPickedCityShowInTheHeader() {
        MainActivity main = open(MainActivity.class);
        // The location is fed straight into the fragment's listener instead of coming from a
        // location client; error code 0 marks it as a successful fix.
        HomeFragment2 home = FragmentFactory.getInstance().getHomeFragment2();
        AMapLocation loc = new AMapLocation("gps");
        loc.setErrorCode(0);
        loc.setProvince("浙江省");
        loc.setCity("杭州市");
        loc.setDistrict("西湖区");
        loc.setLatitude(30.27);
        loc.setLongitude(120.15);
        home.mLocationListener.onLocationChanged(loc);
        idle();
        // The header shows the district, while Constant keeps the province and the latitude as the
        // string "30.27" for other screens.
        assertEquals("西湖区", text(main, R.id.head_area));
        assertEquals("浙江省", Constant.getData("lopro"));
        assertEquals("30.27", Constant.getData("lat"));

        click(main, R.id.head_area);
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        // Robolectric does not launch started activities, so the picker is built by hand from the
        // captured intent; its city list fills only after loading, hence the wait for adapter
        // rows.
        ActivityController<SelectCityActivity> c = Robolectric.buildActivity(SelectCityActivity.class, pick).setup();
        SelectCityActivity city = c.get();
        ListView lv = city.findViewById(R.id.listview_all_city);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        clickText(city.getWindow().getDecorView(), "合肥市");
        assertTrue(city.isFinishing());
        // Passing the same intent back lets receiveResult match main's request; the picked city
        // then replaces the district in the header.
        shadowOf(main).receiveResult(pick, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        idle();
        assertEquals("合肥市", text(main, R.id.head_area));
    }

    @Test
    public void sellerIsWarnedOfOverdueShipments() {
        // Two unshipped store-1 orders, one paid five days ago and one now; only the old one
        // counts, hence "1笔" in the expected warning.
        paidOrder(2, 1, 101, "纯棉短袖T恤", -5);
        paidOrder(2, 1, 102, "不锈钢保温杯", 0);
        loginAs(SELLER, SELLER_PWD);
        MainActivity main = open(MainActivity.class);
        View dialog = dialogWith("您有1笔订单发货超时,系统已进入处罚程序,请立即安排发货");
        clickText(dialog, "确定");
        assertEquals(OrderManagerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the profile is cached for the other screens
        assertEquals("优选小店主", Constant.getData("nickname"));
        assertEquals("1", Constant.getData("is_store"));
    }

    @Test
    public void updateCheckOffersANewVersion() {
        // The stub server reports version "99"; a waiting dialog may show first, so the test polls
        // until the latest dialog is the AlertDialog with the upgrade question.
        server.setAppVersion("99");
        MainActivity main = open(MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(visibleTexts(d.getWindow().getDecorView()).toString().contains("是否升级到99版本？"));
    }

    // ---- helpers ----

    /** A paid order of the buyer in the store, paid days ago (0: now), still to be shipped. */
    private void paidOrder(int buyer, int store, int productId, String name, int days) {
        synchronized (server.db()) {
            Db.Order o = new Db.Order();
            // The id is 9000 plus the current order count (with 3 orders: 9003, order_no "T9003"),
            // unique as long as orders are only appended.
            o.id = 9000 + server.db().orders.size();
            o.order_no = "T" + o.id;
            o.buyer_id = buyer;
            o.store_id = store;
            o.status = 2;
            // The L suffix keeps days * 86400000 in long arithmetic; days = -5 gives a time five
            // days back, formatted in the default time zone and used as both create and pay time.
            String t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
            o.create_time = t;
            o.pay_time = t;
            Db.OrderItem i = new Db.OrderItem();
            i.product_id = productId;
            i.name = name;
            i.num = 1;
            o.items.add(i);
            server.db().orders.add(o);
        }
    }

    static void waitFor(BooleanSupplier ok) {
        // At most 200 rounds of a 50 ms sleep plus idle(), about ten seconds, stopping early once
        // the condition holds.
        for (int i = 0; i < 200 && !ok.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of being ignored.
                throw new AssertionError(e);
            }
            idle();
        }
        // The condition is checked once more after the loop, so one met during the last round
        // still passes.
        assertTrue("timed out", ok.getAsBoolean());
    }

    /** The shown dialog that holds the text (the update check's waiting dialog may come and go meanwhile). */
    static View dialogWith(String text) {
        // All shown dialogs are searched, not just the latest, and dismissed ones are skipped via
        // isShowing, because another dialog may appear or close in between.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.getWindow().getDecorView();
            if (d.isShowing() && visibleTexts(v).toString().contains(text)) return v;
        }
        throw new AssertionError("no dialog with " + text);
    }

    /** Taps the banner's first picture. */
    static void clickFirstImage(View banner) {
        // Advancing the main looper by 50 ms lets the banner's delayed posts run, so its pictures
        // exist before the tree is walked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        View v = banner;
        // Follows first children down until the view is not a group (or is an ImageView); an empty
        // group on the way fails with "empty banner".
        while (v instanceof ViewGroup && !(v instanceof android.widget.ImageView)) {
            ViewGroup g = (ViewGroup) v;
            assertTrue("empty banner", g.getChildCount() > 0);
            v = g.getChildAt(0);
        }
        v.performClick();
        idle();
    }
}
