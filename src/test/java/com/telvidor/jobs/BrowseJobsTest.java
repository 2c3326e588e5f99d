/*
 * Drives the browsing screens under Robolectric on a fixed 360×760 dp xxhdpi screen. Each test
 * opens an activity, taps views through AppTest's helpers, and chains screens: it reads the intent
 * the tapped screen started from shadowOf(x).getNextStartedActivity() and starts that intent in
 * turn. Each such read takes the intent off the queue, so the tap has to come first. Assertions
 * check visible texts, intent extras and the stub server's Db, with cart and follows read under
 * synchronized(server.db()). tappedBeforeItLoads checks how taps behave when made before a
 * screen's first answers have arrived.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.activity.CategroyActivity;
import com.telvidor.activity.ChatActivity;
import com.telvidor.activity.ConfimOrderActivity;
import com.telvidor.activity.CrunchiesActivity;
import com.telvidor.activity.DTWLActivity;
import com.telvidor.activity.HYZQActivity;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyShopDetailActivity2;
import com.telvidor.activity.OrderActivity;
import com.telvidor.activity.PJLstActivity;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.SearchActivity;
import com.telvidor.activity.SearchInfoActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.XRZQActivity;
import com.telvidor.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing: categories, search, a product's page, a shop's page, the zones. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class BrowseJobsTest extends AppTest {

    /**
     * The category screen opens from the main header's menu. Tapping a category starts the search
     * results with the category's label as the search term, so only that category's products may
     * appear.
     */
    @Test
    public void categoriesLeadToTheirProducts() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.head_menu);
        CategroyActivity cat = start(shadowOf(main).getNextStartedActivity(), CategroyActivity.class);
        List<String> texts = texts(cat);
        assertTrue(texts.toString(), texts.contains("服装") && texts.contains("食品") && texts.contains("家居") && texts.contains("零食"));
        clickText(cat.getWindow().getDecorView(), "零食");
        Intent next = shadowOf(cat).getNextStartedActivity();
        assertEquals("零食", next.getStringExtra("searchcontent"));
        SearchInfoActivity info = start(next, SearchInfoActivity.class);
        // Lets 200 ms of looper time pass so the results the screen asked for are shown before the
        // texts are read.
        idleFor(200);
        texts = texts(info);
        assertTrue(texts.toString(), texts.contains("农家土蜂蜜") && texts.contains("坚果礼盒") && !texts.contains("纯棉短袖T恤"));
        // price: first tap dearest first, second tap cheapest first
        click(info, R.id.pro_price_re);
        // visibleTexts lists strings in layout order, so comparing indexOf values compares row
        // order. With the nuts at 129.00 and the honey at 48.00, the first tap must put the nuts
        // above the honey.
        texts = texts(info);
        assertTrue(texts.toString(), texts.indexOf("坚果礼盒") < texts.indexOf("农家土蜂蜜"));
        // A second tap on the same header flips the order, so the 48.00 honey now comes before the
        // 129.00 nuts.
        click(info, R.id.pro_price_re);
        texts = texts(info);
        assertTrue(texts.toString(), texts.indexOf("农家土蜂蜜") < texts.indexOf("坚果礼盒"));
    }

    /**
     * Search from the main header: the sent term is kept as search history, the results show only
     * matching products, and the type picker switches the results to the shops that sell them.
     */
    @Test
    public void searchFindsProductsAndShopsAndKeepsTheHistory() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.head_search_tv);
        SearchActivity search = start(shadowOf(main).getNextStartedActivity(), SearchActivity.class);
        assertTrue(texts(search).toString(), texts(search).contains("保温杯"));   // hot words
        type(search, R.id.search_content, "蜂蜜");
        click(search, R.id.searchGo);
        // Checked right after the tap and before the results activity is started, so the search
        // screen itself writes the history; after a single search the stored value is just the
        // term.
        assertEquals("蜂蜜", Constant.getData("histroy"));
        SearchInfoActivity info = start(shadowOf(search).getNextStartedActivity(), SearchInfoActivity.class);
        idleFor(200);
        List<String> texts = texts(info);
        assertTrue(texts.toString(), texts.contains("农家土蜂蜜") && !texts.contains("坚果礼盒"));
        // the shops that sell it
        click(info, R.id.searchinfo_selType);
        // The type picker is a popup in its own window, so clickText searches the view latestPopup
        // returns rather than the activity.
        clickText(latestPopup(), "店铺");
        // 600 ms lets the pager move to the shop page and the shop results load; the pager must
        // then sit on page 1.
        idleFor(600);
        ViewPager vp = info.findViewById(R.id.searchinfo_vp);
        assertEquals(1, vp.getCurrentItem());
        texts = texts(info);
        assertTrue(texts.toString(), texts.contains("山野农场") && !texts.contains("优选生活馆"));
    }

    /**
     * A logged-in buyer on product 201: the copy prompt, the favourite toggle, buy-now,
     * add-to-cart and the review list.
     */
    @Test
    public void productPageShowsTheProductFavouritesAddsToCartAndBuys() {
        loginAs(BUYER, BUYER_PWD);
        // proIntent sets showdialog, so the page opens with the copy prompt; dismissing it must
        // leave the product name on the clipboard.
        ProDetailActivity pro = start(proIntent("201"), ProDetailActivity.class);
        // the home list's "copy the name" prompt
        clickText(HomeJobsTest.dialogWith("复制该商品名称去直通车购物"), "我知道了");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("农家土蜂蜜", cm.getPrimaryClip().getItemAt(0).getText().toString());
        List<String> texts = texts(pro);
        assertTrue(texts.toString(), texts.contains("农家土蜂蜜") && texts.contains("40人付款") && texts.contains("好评  1"));

        // unfavourite, favourite again
        click(pro, R.id.detail_collect);
        // The buyer starts with 201 among favourites, so the first tap removes it and the second
        // adds it back. The Db is read straight after each tap.
        assertFalse(user(server, BUYER).favs.contains(201));
        click(pro, R.id.detail_collect);
        assertTrue(user(server, BUYER).favs.contains(201));

        // buy 500g now → the confirm screen
        click(pro, R.id.detail_buy);
        // The same option popup serves buy and cart. After picking 500g, pop_buy in buy mode
        // starts the confirm screen with SKU 2011, quantity 1 and a total of 48.00.
        View pop = latestPopup();
        clickText(pop, "500g");
        clickIn(pop, R.id.pop_buy);
        Intent confirm = shadowOf(pro).getNextStartedActivity();
        assertEquals(ConfimOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("2011", confirm.getStringExtra("product_item_id"));
        assertEquals("1", confirm.getStringExtra("num"));
        assertEquals(48.0, Double.parseDouble(confirm.getStringExtra("totalprice")), 0.001);

        // add 2 × 1000g to the cart
        click(pro, R.id.detail_shoppingcart);
        pop = latestPopup();
        clickText(pop, "1000g");
        // pop_add raises the quantity from 1 to 2 before pop_buy. In cart mode pop_buy adds to the
        // cart instead of starting a screen, so the cart gains one line: SKU 2012 with num 2.
        clickIn(pop, R.id.pop_add);
        clickIn(pop, R.id.pop_buy);
        assertEquals("购物车添加成功", ShadowToast.getTextOfLatestToast());
        // Holds the Db's lock across the three reads so they see one state of the cart.
        synchronized (server.db()) {
            assertEquals(1, user(server, BUYER).cart.size());
            assertEquals(2012, user(server, BUYER).cart.get(0).product_item_id);
            assertEquals(2, user(server, BUYER).cart.get(0).num);
        }

        // its good reviews
        click(pro, R.id.detail_pj_hp);
        PJLstActivity pj = start(shadowOf(pro).getNextStartedActivity(), PJLstActivity.class);
        assertTrue(texts(pj).toString(), texts(pj).contains("蜂蜜很纯，家里人都喜欢"));
    }

    /**
     * Three taps are made while the product page's first answers are still queued. The review and
     * shop tiles start nothing then but work once loaded; back finishes the page either way.
     */
    @Test
    public void tapsBeforeThePageLoadsAreIgnoredAndWorkOnceItHas() {
        // the product page: the review and shop tiles wait for the product, back still closes
        ProDetailActivity pro = tappedBeforeItLoads(ProDetailActivity.class, proIntent("201"), R.id.detail_pj_all);
        // A null intent shows the early tap started nothing; the same tap after loading must start
        // the review list.
        assertNull(shadowOf(pro).getNextStartedActivity());
        click(pro, R.id.detail_pj_all);
        assertEquals(PJLstActivity.class.getName(), shadowOf(pro).getNextStartedActivity().getComponent().getClassName());
        pro = tappedBeforeItLoads(ProDetailActivity.class, proIntent("201"), R.id.detail_shop);
        assertNull(shadowOf(pro).getNextStartedActivity());
        click(pro, R.id.detail_shop);
        // The shop tile passes the product's store, "2" for product 201, as the storeid extra.
        assertEquals("2", shadowOf(pro).getNextStartedActivity().getStringExtra("storeid"));
        // Back is the exception: it finishes the page even when tapped before loading.
        assertTrue(tappedBeforeItLoads(ProDetailActivity.class, proIntent("201"), R.id.prodetail_back).isFinishing());

        // the shop's card: copying the invite code waits for the card
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MyShopDetailActivity2.class).putExtra("storeid", "2");
        // The card's copy button tapped before loading shows no toast. After loading, the same tap
        // shows the copied toast and puts the invite code T0004 on the clipboard.
        MyShopDetailActivity2 card = tappedBeforeItLoads(MyShopDetailActivity2.class, in, R.id.detail_copy);
        // Relies on no toast having been shown earlier in this test, since only the latest toast
        // is read.
        assertNull(ShadowToast.getTextOfLatestToast());
        click(card, R.id.detail_copy);
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("T0004", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * The option popup must reopen with nothing picked after a purchase. A colour plus size M
     * gives SKU 1011 the first time, but a colour alone in the second popup must leave pop_buy
     * disabled.
     */
    @Test
    public void aSecondPurchaseStartsWithNoOptionPicked() {
        loginAs(BUYER, BUYER_PWD);
        ProDetailActivity pro = start(proIntent("101"), ProDetailActivity.class);
        click(pro, R.id.detail_buy);
        View pop = latestPopup();
        clickText(pop, "白色");
        clickText(pop, "M");
        clickIn(pop, R.id.pop_buy);
        assertEquals("1011", shadowOf(pro).getNextStartedActivity().getStringExtra("product_item_id"));
        // buy again: a colour alone is not yet a size
        click(pro, R.id.detail_buy);
        pop = latestPopup();
        clickText(pop, "黑色");
        assertFalse(pop.findViewById(R.id.pop_buy).isEnabled());
    }

    @Test
    public void aGuestIsAskedToLogInBeforeCartOrPurchase() {
        // No login here: a cart tap shows the login prompt instead of the option popup, accepting
        // it starts LoginActivity, and the buyer's Db cart stays empty.
        ProDetailActivity pro = start(proIntent("101"), ProDetailActivity.class);
        click(pro, R.id.detail_shoppingcart);
        View dialog = HomeJobsTest.dialogWith("您暂未登录,是否前往");
        clickText(dialog, "前往");
        assertEquals(LoginActivity.class.getName(), shadowOf(pro).getNextStartedActivity().getComponent().getClassName());
        synchronized (server.db()) {
            assertTrue(user(server, BUYER).cart.isEmpty());
        }
    }

    /**
     * Store 2's page for a logged-in buyer. The header shows the name, a fan count of 1 and the
     * unfollowed label. Each follow tap flips both the button text and store 2's entry in the Db
     * follows list.
     */
    @Test
    public void shopPageListsItsProductsFollowsAndShowsItsCard() {
        loginAs(BUYER, BUYER_PWD);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity2.class).putExtra("storeid", "2");
        ShopDetailActivity2 shop = start(in, ShopDetailActivity2.class);
        List<String> texts = texts(shop);
        assertTrue(texts.toString(), texts.contains("山野农场") && texts.contains("粉丝 1") && texts.contains("关注"));
        assertTrue(texts.toString(), texts.contains("农家土蜂蜜") && texts.contains("坚果礼盒"));

        // follow, then unfollow
        click(shop, R.id.shop_collect);
        assertEquals("已关注", text(shop, R.id.shop_collect));
        synchronized (server.db()) {
            assertTrue(user(server, BUYER).follows.contains(2));
        }
        click(shop, R.id.shop_collect);
        assertEquals("关注", text(shop, R.id.shop_collect));
        synchronized (server.db()) {
            assertFalse(user(server, BUYER).follows.contains(2));
        }

        // dearest first
        click(shop, R.id.head_price);
        texts = texts(shop);
        assertTrue(texts.toString(), texts.indexOf("坚果礼盒") < texts.indexOf("农家土蜂蜜"));

        // chat with the shop
        click(shop, R.id.shop_talknum);
        // The chat intent carries a serialized ChatInfo whose chat name must be the shop's name.
        Intent chat = shadowOf(shop).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("山野农场", ((com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo) chat.getSerializableExtra("chatInfo")).getChatName());

        // the more-menu
        click(shop, R.id.head_more);
        // The more-menu is a popup; its orders entry starts OrderActivity.
        clickIn(latestPopup(), R.id.pop_orders);
        assertEquals(OrderActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());

        // the shop's card
        click(shop, R.id.head_detail);
        MyShopDetailActivity2 card = start(shadowOf(shop).getNextStartedActivity(), MyShopDetailActivity2.class);
        texts = texts(card);
        // The invite code is matched on the joined list string, so a text holding the code among
        // other characters also passes.
        assertTrue(texts.toString(), texts.contains("山野农场") && texts.toString().contains("T0004"));
    }

    @Test
    public void shopGridKeepsTheLevelUpFlagOnBuy() {
        loginAs(BUYER, BUYER_PWD);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity2.class).putExtra("storeid", "3").putExtra("is_levelup", "1");
        ShopDetailActivity2 shop = start(in, ShopDetailActivity2.class);
        click(shop, R.id.head_change);
        clickText(shop.getWindow().getDecorView(), "立即购买");
        Intent pro = shadowOf(shop).getNextStartedActivity();
        assertEquals("301", pro.getStringExtra("id"));
        assertEquals("1", pro.getStringExtra("is_levelup"));
    }

    @Test
    public void zonesListTheirProducts() {
        // member zone and newcomer zone: the product list
        HYZQActivity hy = start(new Intent(RuntimeEnvironment.getApplication(), HYZQActivity.class), HYZQActivity.class);
        assertTrue(texts(hy).toString(), texts(hy).contains("会员专区") && texts(hy).contains("农家土蜂蜜"));
        XRZQActivity xr = start(new Intent(RuntimeEnvironment.getApplication(), XRZQActivity.class), XRZQActivity.class);
        assertTrue(texts(xr).toString(), texts(xr).contains("新人专区") && texts(xr).contains("纯棉短袖T恤"));

        // promotion material and rankings from the Mine tab
        paidYesterday(2, 48.0);
        loginAs(BUYER, BUYER_PWD);
        MainActivity main = open(MainActivity.class);
        // Switches the main screen to tab 3 and idles, so the Mine entries can be found and tapped
        // on MainActivity.
        main.setcurrent(3);
        idle();
        click(main, R.id.newmine_dtwl);
        DTWLActivity dt = start(shadowOf(main).getNextStartedActivity(), DTWLActivity.class);
        // The promotion-material list must show the material kit and not ordinary products such as
        // the honey.
        assertTrue(texts(dt).toString(), texts(dt).contains("地推物料套装") && !texts(dt).contains("农家土蜂蜜"));
        click(main, R.id.newmine_sysort);
        CrunchiesActivity top = start(shadowOf(main).getNextStartedActivity(), CrunchiesActivity.class);
        // Picks the shop-sales tab before reading. The list must then show rank 1 along with store
        // 2's name and the seeded 48.00.
        clickText(top.getWindow().getDecorView(), "店铺销售");
        List<String> texts = texts(top);
        assertTrue(texts.toString(), texts.contains("第1名") && texts.toString().contains("山野农场") && texts.toString().contains("48.00"));
    }

    // ---- helpers ----

    private static Intent proIntent(String id) {
        // Builds the product-page intent with the id as a string extra and showdialog "true",
        // which opens the page with the copy prompt.
        return new Intent(RuntimeEnvironment.getApplication(), ProDetailActivity.class).putExtra("id", id).putExtra("showdialog", "true");
    }

    /** Taps the view while the screen's first answers still wait on the looper, then shows the screen: they arrive. */
    private static <T extends Activity> T tappedBeforeItLoads(Class<T> type, Intent in, int id) {
        // The view is looked up on the resumed activity, so the id must exist in the layout set up
        // in onCreate; otherwise findViewById returns null and performClick throws.
        ActivityController<T> c = Robolectric.buildActivity(type, in).create().start().resume();
        c.get().findViewById(id).performClick();
        c.visible();
        return c.get();
    }

    /**
     * Reads from the activity window's decor view only, so popups and dialogs in their own windows
     * are not included.
     */
    private static List<String> texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    private static List<String> texts(View v) {
        return visibleTexts(v);
    }

    /** A paid order of the buyer in the store, paid yesterday. */
    private void paidYesterday(int store, double pay) {
        // Adds order 9500 straight into the Db under its lock, with buyer_id 2, status 4 and one
        // item of quantity 1.
        synchronized (server.db()) {
            Db.Order o = new Db.Order();
            o.id = 9500;
            o.order_no = "T9500";
            o.buyer_id = 2;
            o.store_id = store;
            o.status = 4;
            o.pay = pay;
            // Create and pay time are both now minus 86,400,000 ms, that is 24 hours earlier,
            // formatted in the default time zone.
            o.create_time = o.pay_time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
            Db.OrderItem i = new Db.OrderItem();
            i.name = "农家土蜂蜜";
            i.num = 1;
            o.items.add(i);
            server.db().orders.add(o);
        }
    }
}
