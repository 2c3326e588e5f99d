/*
 * Drives the seller's shop screens under Robolectric against the stub server: opening a shop after
 * identity review, editing and resubmitting it, the dashboard's figures and shortcuts, the shop
 * card, the seven-day statistics chart, and setting and deleting a home banner. Each test first
 * arranges server state inside synchronized(server.db()), such as review results or seeded paid
 * orders. It then logs in, works the screens, and compares toasts, started intents and Db records.
 * Some tests build MyShopDetailActivity and OpenShopActivity directly with the extras they expect.
 * The helpers seed orders, find a user's store and banners, check chart bars, and answer the image
 * picker.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyShopActivity;
import com.telvidor.activity.MyNewProActivity;
import com.telvidor.activity.MyShopDetailActivity2;
import com.telvidor.activity.NewProManagerActivity2;
import com.telvidor.activity.OpenShopActivity2;
import com.telvidor.activity.OrderManagerActivity;
import com.telvidor.activity.ShopSettingActivity;
import com.telvidor.activity.TJActivity;
import com.telvidor.bean.MyShopDataBean;
import com.telvidor.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller's shop: open one, edit it, resubmit a refused one, the dashboard, the card, statistics. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class ShopJobsTest extends AppTest {

    @Test
    public void openShopFromMineTabThenReviewOpensTheDashboard() throws Exception {
        loginAs(BUYER, BUYER_PWD);
        // Identity review must pass before the shop form opens; without it the mine tab refuses,
        // as openShopErrorPaths shows.
        server.reviewVerify(BUYER, true, "");
        MainActivity main = mineTab();
        click(main, R.id.newmine_myshop);
        OpenShopActivity2 form = next(main, OpenShopActivity2.class);
        // The form shows the deposit required to open a shop.
        assertEquals("1000.00", text(form, R.id.openshop_shopbzj));

        // Logo, ID front and ID back each get one picked image, later stored as /uploads/ paths.
        pick(form, R.id.openshop_addlogo);
        pick(form, R.id.openshop_idsfont);
        pick(form, R.id.openshop_idsback);
        click(form, R.id.openshop_shopaddress);
        // The address screen is not run; its result is fed back directly with the place name,
        // province, city and district extras the form reads.
        Intent req = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(req, Activity.RESULT_OK, new Intent().putExtra("addname", "万达广场")
                .putExtra("pro", "浙江省").putExtra("city", "杭州市").putExtra("distact", "拱墅区"));
        type(form, R.id.openshop_shopname, "小买家的店");
        type(form, R.id.openshop_shopmobile, "13800000002");
        type(form, R.id.openshop_intrduce, "好东西");
        click(form, R.id.openshop_sub);

        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        synchronized (server.db()) {
            Db.Store st = store(BUYER);
            // A new application is stored with status 1, under review, so the next tap on my shop
            // only shows 审核中 and starts nothing.
            assertEquals(1, st.status);
            assertEquals("小买家的店", st.name);
            assertEquals("万达广场", st.address);
            assertEquals("拱墅区", st.district);
            assertEquals(1, st.cert_type);
            assertTrue(st.logo.contains("/uploads/") && st.front_img.contains("/uploads/") && st.back_img.contains("/uploads/"));
        }

        main = mineTab();
        click(main, R.id.newmine_myshop);
        assertEquals("审核中", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once the store is approved, the same tap opens the dashboard with the new name.
        server.reviewStore(BUYER, true, "");
        main = mineTab();
        click(main, R.id.newmine_myshop);
        MyShopActivity shop = next(main, MyShopActivity.class);
        assertEquals("小买家的店", text(shop, R.id.myshop_shopname));
    }

    @Test
    public void editShopInformationFromShopSettings() {
        MyShopActivity shop = sellerShop();
        click(shop, R.id.titlebar_setting);
        ShopSettingActivity settings = next(shop, ShopSettingActivity.class);
        click(settings, R.id.shopsetting_changeshop);
        // The edit form opens pre-filled with the seller's seeded shop.
        OpenShopActivity2 form = next(settings, OpenShopActivity2.class);
        assertEquals("优选生活馆", text(form, R.id.openshop_shopname));
        assertEquals("文三路100号", text(form, R.id.openshop_shopaddress));

        type(form, R.id.openshop_shopname, "优选生活馆旗舰店");
        type(form, R.id.openshop_intrduce, "新的描述");
        click(form, R.id.openshop_sub);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.db()) {
            Db.Store st = store(SELLER);
            assertEquals("优选生活馆旗舰店", st.name);
            assertEquals("新的描述", st.summary);
            assertEquals("浙江省", st.province);
            // An edited shop is stored with status 2, while fields the form did not change, such
            // as the ID front image, keep their seeded values.
            assertEquals(2, st.status);
            assertTrue(st.front_img.endsWith("seed-id-front.png"));
        }
    }

    @Test
    public void resubmitARefusedShopOpensTheFormFilled() {
        loginAs(SELLER, SELLER_PWD);
        // Refuses the seller's store with a reason before the form is opened.
        server.reviewStore(SELLER, false, "证件不清晰");
        // what the old shop tab sends for a refused shop (OpenShopFPresenter status 3 / OpenShopFragment 商家信息)
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OpenShopActivity2.class)
                .putExtra("bean", new MyShopDataBean()).putExtra("isrefuse", "11");
        OpenShopActivity2 form = Robolectric.buildActivity(OpenShopActivity2.class, i).setup().get();
        idle();
        // The form shows the shop name even though the bean passed is empty.
        assertEquals("优选生活馆", text(form, R.id.openshop_shopname));
        type(form, R.id.openshop_shopmobile, "13900000009");
        click(form, R.id.openshop_sub);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.db()) {
            Db.Store st = store(SELLER);
            // Resubmitting puts the store back to status 1 and clears the refusal text.
            assertEquals(1, st.status);
            assertEquals("", st.reject_text);
            assertEquals("13900000009", st.phone);
        }
    }

    @Test
    public void shopDashboardShowsFiguresAndOpensSellerScreens() {
        // Order 9001, status 2 and paid, with one item, gives the to-ship badge a count of 1.
        synchronized (server.db()) { // a paid order waiting to be shipped
            Db.Order o = paidOrder(9001, "2024-03-01 10:00:00");
            Db.OrderItem it = new Db.OrderItem();
            it.product_id = 101;
            it.name = "纯棉短袖T恤";
            it.cover_img = "";
            it.num = 1;
            it.price = 59;
            o.items.add(it);
        }
        MyShopActivity shop = sellerShop();
        List<String> texts = visibleTexts(shop.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("优选生活馆"));
        assertTrue(texts.toString(), texts.contains("现有可提现余额" + money(SELLER) + "元"));
        assertEquals("1", text(shop, R.id.myshop_dfh_count));
        // No unpaid order is seeded, so the to-pay badge stays hidden.
        assertEquals(View.GONE, shop.findViewById(R.id.myshop_dfk_count).getVisibility());
        // Loading the dashboard also saves the shop name in Constant's stored data.
        assertEquals("优选生活馆", Constant.getData("shopname"));

        click(shop, R.id.myshop_dfh_re);
        Intent i = shadowOf(shop).getNextStartedActivity();
        assertEquals(OrderManagerActivity.class.getName(), i.getComponent().getClassName());
        // Each order shortcut opens the order manager on its own tab: currint 2 for to-ship, 4 for
        // to-review.
        assertEquals(2, i.getIntExtra("currint", -1));
        click(shop, R.id.myshop_dpj_re);
        assertEquals(4, shadowOf(shop).getNextStartedActivity().getIntExtra("currint", -1));
    }

    @Test
    public void shopCardShowsTheProfileAndCopiesTheInviteCode() {
        MyShopActivity shop = sellerShop();
        click(shop, R.id.myshop_shopname);
        MyShopDetailActivity2 card = next(shop, MyShopDetailActivity2.class);
        List<String> texts = visibleTexts(card.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("优选生活馆"));
        assertTrue(texts.toString(), texts.contains("个人"));
        assertTrue(texts.toString(), texts.contains("0571-88886666"));
        String code;
        synchronized (server.db()) {
            // The invite code is read from the Db under its lock, since it is not fixed in the
            // test.
            code = user(server, SELLER).invite_code;
        }
        assertTrue(texts.toString(), texts.contains("邀请码 " + code));
        click(card, R.id.detail_copy);
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statisticsShowSalesAndOrdersOfTheLastDays() {
        synchronized (server.db()) { // one paid order today, none on the other days
            // The order is stamped with the current time so it falls on today, the last bar of the
            // chart.
            paidOrder(9002, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        }
        loginAs(SELLER, SELLER_PWD);
        TJActivity tj = open(TJActivity.class);
        RecyclerView chart = tj.findViewById(R.id.tj_chart_lst);
        assertNotNull(chart.getAdapter());
        // Both tabs show 7 days, and only today's bar may be above zero.
        assertEquals(7, chart.getAdapter().getItemCount());
        assertBars(chart);
        click(tj, R.id.tj_tab_orders);
        assertEquals(7, chart.getAdapter().getItemCount());
        assertBars(chart);
    }

    @Test
    public void openShopErrorPaths() throws Exception {
        loginAs(BUYER, BUYER_PWD);
        MainActivity main = mineTab();
        click(main, R.id.newmine_myshop);
        // Without identity review the shop entry is refused with a toast and no screen opens.
        assertEquals("请先通过身份认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        server.reviewVerify(BUYER, true, "");
        main = mineTab();
        click(main, R.id.newmine_myshop);
        OpenShopActivity2 form = next(main, OpenShopActivity2.class);
        click(form, R.id.openshop_sub);
        assertEquals("请输入店铺地址", ShadowToast.getTextOfLatestToast());
        click(form, R.id.openshop_shopaddress);
        Intent req = shadowOf(form).getNextStartedActivityForResult().intent;
        // Only the place name comes back from the address screen, which is enough to pass the
        // address check.
        shadowOf(form).receiveResult(req, Activity.RESULT_OK, new Intent().putExtra("addname", "万达广场"));
        type(form, R.id.openshop_shopname, "店");
        type(form, R.id.openshop_shopmobile, "13800000002");
        type(form, R.id.openshop_intrduce, "描述");
        click(form, R.id.openshop_sub);
        assertEquals("请选择店铺logo", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.openshop_addlogo);
        // Choosing the company type shows the business-licence block, which then becomes required.
        click(form, R.id.openshop_shopcompany);
        assertEquals(View.VISIBLE, form.findViewById(R.id.openshop_yyzz_ll).getVisibility());
        click(form, R.id.openshop_sub);
        assertEquals("请上传营业执照正本照片", ShadowToast.getTextOfLatestToast());
        synchronized (server.db()) {
            // No failed submit creates a store, so the buyer's store_id stays 0.
            assertEquals(0, user(server, BUYER).store_id);
        }

        // a token the server no longer knows: the dashboard's call answers 403 and the app offers the login
        loginAs(SELLER, SELLER_PWD);
        // Overwriting the stored token makes the dashboard's request fail, and the app then shows
        // a login dialog.
        Constant.setData("access_token", "expired");
        MyShopActivity shop = open(MyShopActivity.class);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(visibleTexts(d.getWindow().getDecorView()).toString(), d.isShowing());
    }

    @Test
    public void setAndDeleteAShopHomeBannerFromMyProducts() throws Exception {
        MyShopActivity shop = sellerShop();
        click(shop, R.id.myshop_mypro);
        MyNewProActivity hub = next(shop, MyNewProActivity.class);
        click(hub, R.id.mynewpro_promanager);
        NewProManagerActivity2 mgr = next(hub, NewProManagerActivity2.class);
        // On a product without a banner the button offers to add one; after saving it offers to
        // delete it.
        TextView banner = ProductJobsTest.row(mgr, "不锈钢保温杯").findViewById(R.id.item_addMainbanner);
        assertEquals("添加轮播图", banner.getText().toString());
        banner.performClick();
        idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        resetPickerClickGuard();
        com.luck.picture.lib.config.PictureSelectionConfig.imageEngine = null;  // as in a fresh run: no earlier picker's engine
        pop.getContentView().findViewById(R.id.pop_addimg).performClick();
        // Answers the picker with one image; confirming the popup uploads it and stores the banner
        // for product 102.
        answerPicker(mgr, shadowOf(mgr).getNextStartedActivityForResult(), 1);
        pop.getContentView().findViewById(R.id.pop_confim).performClick();
        idle();
        synchronized (server.db()) {
            Db.Banner b = banner(102);
            assertNotNull(b);
            assertTrue(b.image, b.image.contains("/uploads/"));
        }

        banner = ProductJobsTest.row(mgr, "不锈钢保温杯").findViewById(R.id.item_addMainbanner);
        assertEquals("删除轮播图", banner.getText().toString());
        banner.performClick();
        ProductJobsTest.confirm();
        assertEquals("轮播图已删除", ShadowToast.getTextOfLatestToast());
        synchronized (server.db()) {
            assertNull(banner(102));
            // Deleting product 102's banner leaves product 101's seeded banner alone.
            assertNotNull(banner(101));
        }
    }

    @Test
    public void shopCreditAndQuotaFromTheOldShopTab() {
        loginAs(SELLER, SELLER_PWD);
        // the old shop tab (OpenShopFragment, not hosted by MainActivity) passes the /store/my-detail bean it loaded
        MyShopDataBean bean = com.telvidor.api.ApiRetrofit.getInstance().myshopdata().toBlocking().first();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.telvidor.activity.MyShopDetailActivity.class).putExtra("bean", bean);
        Activity credit = Robolectric.buildActivity(com.telvidor.activity.MyShopDetailActivity.class, i).setup().get();
        idle();
        List<String> texts = visibleTexts(credit.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("优选生活馆"));
        assertTrue(texts.toString(), texts.contains("5000.00元"));
        // The quota texts come from the seeded credit data, and the list holds one record.
        assertTrue(texts.toString(), texts.contains("再购买10000元升至2星 额度提升至10000.00"));
        assertEquals(1, ((android.widget.ListView) credit.findViewById(R.id.detail_lst)).getAdapter().getCount());
    }

    @Test
    public void theOldOpenShopFormTakesThePickedLogoAndQrCode() throws Exception {
        loginAs(BUYER, BUYER_PWD);
        // what the old shop tab (OpenShopFragment) opens for a user without a shop
        Activity form = open(com.telvidor.activity.OpenShopActivity.class);
        type(form, R.id.openshop_address, "文三路1号");
        type(form, R.id.openshop_name, "小买家的店");
        type(form, R.id.openshop_phone, "13800000002");
        type(form, R.id.openshop_desc, "好东西");
        pick(form, R.id.openshop_logo_re);
        click(form, R.id.openshop_submit);
        assertEquals("请选择二维码", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.openshop_erweima_re);
        // Clearing the toast record means a null toast afterwards shows that the submit passed
        // every check.
        ShadowToast.reset();
        click(form, R.id.openshop_submit);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private MyShopActivity sellerShop() {
        // Logs in as the seller and reaches the dashboard through the mine tab.
        loginAs(SELLER, SELLER_PWD);
        MainActivity main = mineTab();
        click(main, R.id.newmine_myshop);
        return next(main, MyShopActivity.class);
    }

    /** A paid order of 59 from the buyer to the seller's shop, waiting to be shipped, added to the server. */
    private Db.Order paidOrder(int id, String payTime) {
        // Builds order id with order number "T" + id, buyer 2, store 1, status 2 and pay 59, with
        // creation and pay time equal; the caller must hold the Db lock and may add items to the
        // returned order.
        Db.Order o = new Db.Order();
        o.id = id;
        o.order_no = "T" + id;
        o.buyer_id = 2;
        o.store_id = 1;
        o.status = 2;
        o.pay = 59;
        o.create_time = o.pay_time = payTime;
        server.db().orders.add(o);
        return o;
    }

    private Db.Banner banner(int productId) {
        // Looks only at the seller's store and returns that product's banner, or null.
        for (Db.Banner b : store(SELLER).banners) if (b.product_id == productId) return b;
        return null;
    }

    private Db.Store store(String phone) {
        Db.User u = user(server, phone);
        // Matches the user's store_id; a user without a shop has store_id 0 and gets null unless
        // some store has id 0.
        for (Db.Store s : server.db().stores) if (s.id == u.store_id) return s;
        return null;
    }

    /** No bar of the chart is drawn below zero, and today's (the last) rises above it. */
    private static void assertBars(RecyclerView chart) {
        List<Integer> heights = new java.util.ArrayList<>();
        // Creates and binds a fresh view holder for each position instead of reading on-screen
        // rows, so all 7 bars are checked whether or not they are laid out; a bar's height is its
        // layout-params height.
        for (int i = 0; i < chart.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = chart.getAdapter().createViewHolder(chart, 0);
            chart.getAdapter().bindViewHolder(row, i);
            heights.add(row.itemView.findViewById(R.id.item_view).getLayoutParams().height);
        }
        for (int h : heights) assertTrue(heights.toString(), h >= 0);
        assertTrue(heights.toString(), heights.get(heights.size() - 1) > 0);
    }

    private String money(String phone) {
        synchronized (server.db()) {
            // Locale.ROOT keeps a dot as the decimal mark, so a balance of 1234.5 becomes
            // "1234.50" as the dashboard prints it.
            return String.format(java.util.Locale.ROOT, "%.2f", user(server, phone).money);
        }
    }

    /** Taps a picture button and answers the picker with one new image file, as a person picking a photo would. */
    static void pick(Activity a, int id) throws Exception {
        // Taps the button and answers the picker request it started with one image.
        resetPickerClickGuard();
        click(a, id);
        answerPicker(a, shadowOf(a).getNextStartedActivityForResult(), 1);
    }
}
