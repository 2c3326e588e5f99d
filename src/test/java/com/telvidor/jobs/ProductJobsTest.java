/*
 * Drives the seller's product screens end to end under Robolectric: publishing and editing a
 * product, taking it off and on sale, pinning and deleting it, freight templates, and picking
 * goods from the supply market. Each test logs in, walks to its screen by tapping real views, and
 * then checks both the latest toast and the records in the stub server's Db. Db reads and writes
 * sit inside synchronized(server.db()) because the stub server shares that object with the test.
 * The helpers build the navigation chains and answer dialogs, pickers and popups. They find list
 * rows by their text after forcing a layout, so lookups only work after a click has been followed
 * by idle or layout.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.activity.AddProActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyNewProActivity;
import com.telvidor.activity.MyShopActivity;
import com.telvidor.activity.NewProManagerActivity2;
import com.telvidor.activity.FreightLstActivity;
import com.telvidor.activity.ProKindActivity;
import com.telvidor.activity.SetFreightActivity;
import com.telvidor.activity.ShopSettingActivity;
import com.telvidor.activity.SupplyMarketActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.YFActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller's products: publish and edit, manage (on/off sale, top, delete), freight templates, the supply market. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class ProductJobsTest extends AppTest {

    @Test
    public void publishProductThenItShowsInTheShop() throws Exception {
        // Route to the add form: dashboard, then the my-products hub, then the release button,
        // with each next() taking the screen the previous click started.
        MyShopActivity shop = sellerShop();
        click(shop, R.id.myshop_mypro);
        MyNewProActivity hub = next(shop, MyNewProActivity.class);
        click(hub, R.id.mynewpro_releasepro);
        AddProActivity add = next(hub, AddProActivity.class);

        // in each grid a picture picked offline, whose upload never runs, is deleted after the good ones
        setOnline(false);
        pickInGrid(add, R.id.addpro_img, 1);
        pickInGrid(add, R.id.addpro_detailimg, 1);
        setOnline(true);
        pickInGrid(add, R.id.addpro_img, 2);
        pickInGrid(add, R.id.addpro_detailimg, 1);
        // The offline picture sits at index 0 of each grid, so deleting index 0 leaves 2 carousel
        // images and 1 detail image, which the Db checks below expect.
        deletePicture(add.findViewById(R.id.addpro_img), 0);
        deletePicture(add.findViewById(R.id.addpro_detailimg), 0);
        type(add, R.id.addpro_proname, "亚麻围巾");
        type(add, R.id.addpro_desc, "柔软透气");
        click(add, R.id.addpro_kind_re);
        // The category list is expandable, so the click needs a flat position: child 1 of group 0
        // is packed first and then converted to its row index; that category shows as 女装 and is
        // stored as classify_id 12.
        returnFrom(add, ProKindActivity.class, k -> {
            ExpandableListView l = k.findViewById(R.id.prokindlst_elst);
            l.performItemClick(null, l.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 0);
        });
        assertEquals("女装", text(add, R.id.addpro_kind));
        click(add, R.id.addpro_yf);
        // Confirming the freight screen without changing it returns the seller's template 江浙沪包邮,
        // stored as shipping_tpl_id 11.
        returnFrom(add, YFActivity.class, y -> click(y, R.id.yf_btn));
        assertEquals("江浙沪包邮", text(add, R.id.addpro_yf));

        // Adds one attribute group through the text dialog; the loop then adds two values to that
        // first group, and each value becomes one row of the stock/price grid, hence 2 rows.
        click(add, R.id.addpro_addkind_re);
        answerDialog2("颜色");
        ViewGroup groups = add.findViewById(R.id.addpro_kindll);
        for (String v : new String[]{"米白", "灰色"}) {
            groups.getChildAt(0).findViewById(R.id.addview_addllimg).performClick();
            answerDialog2(v);
        }
        ViewGroup grid = add.findViewById(R.id.addpro_kcprice_ll);
        assertEquals(2, grid.getChildCount());
        // Row 0 gets stock 10 and price 59, which reappear as items.get(0).num and price in the
        // Db.
        fillRow(grid, 0, "10", "59");
        fillRow(grid, 1, "5", "69");
        click(add, R.id.addpro_btn);

        assertEquals("商品添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        synchronized (server.db()) {
            Db.Product p = product("亚麻围巾");
            assertNotNull(p);
            // Store 1 is the seller's store, so the product was filed under the logged-in shop.
            assertEquals(1, p.store_id);
            assertEquals(12, p.classify_id);
            assertEquals(11, p.shipping_tpl_id);
            assertEquals(2, p.imgs.size());
            assertEquals(1, p.content_images.size());
            assertEquals("柔软透气", p.content_text);
            assertEquals(2, p.items.size());
            assertEquals("米白", p.items.get(0).option1);
            assertEquals(59.0, p.items.get(0).price, 0.001);
            assertEquals(10, p.items.get(0).num);
            assertEquals("颜色", p.options.get(0).name);
        }

        // The shop preview must list the new product by name among its visible texts.
        click(shop, R.id.myshop_yl);
        ShopDetailActivity2 page = next(shop, ShopDetailActivity2.class);
        assertTrue(visibleTexts(page.getWindow().getDecorView()).toString().contains("亚麻围巾"));
        // and in search, opened as SearchActivity opens it
        Intent search = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.telvidor.activity.SearchInfoActivity.class)
                .putExtra("searchcontent", "围巾");
        Activity found = Robolectric.buildActivity(com.telvidor.activity.SearchInfoActivity.class, search).setup().get();
        // Waiting 200 ms covers the delayed list request and lets its answer be bound before the
        // row lookup.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the list asks 100 ms later
        assertNotNull(row(found, "亚麻围巾"));
    }

    @Test
    public void editProductFromProductManager() throws Exception {
        // Tapping item_state2 on a selling row opens the add form in edit mode, filled from the
        // server.
        NewProManagerActivity2 mgr = productManager();
        View row = row(mgr, "纯棉短袖T恤");
        row.findViewById(R.id.item_state2).performClick();
        idle();
        AddProActivity edit = next(mgr, AddProActivity.class);
        assertEquals("纯棉短袖T恤", text(edit, R.id.addpro_proname));
        ViewGroup grid = edit.findViewById(R.id.addpro_kcprice_ll);
        // The row count before editing is kept so the Db can show that editing kept every variant
        // rather than adding or losing one.
        int rows = grid.getChildCount();
        assertTrue(rows > 0);
        type(edit, R.id.addpro_proname, "纯棉短袖T恤(新款)");
        ViewGroup first = (ViewGroup) grid.getChildAt(0);
        ((EditText) first.getChildAt(first.getChildCount() - 1)).setText("88");
        click(edit, R.id.addpro_btn);

        assertEquals("商品更新成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.db()) {
            Db.Product p = product("纯棉短袖T恤(新款)");
            assertNotNull(p);
            // Id 101 is the product's existing id, so the save changed that record instead of
            // adding a new one.
            assertEquals(101, p.id);
            assertEquals(rows, p.items.size());
            assertEquals(88.0, p.items.get(0).price, 0.001);
        }
    }

    @Test
    public void manageProductsOffSaleTopAndDelete() {
        NewProManagerActivity2 mgr = productManager();
        // off sale
        row(mgr, "不锈钢保温杯").findViewById(R.id.item_state1).performClick();
        confirm();
        assertEquals("商品下架成功", ShadowToast.getTextOfLatestToast());
        assertNull(row(mgr, "不锈钢保温杯", false));
        // set on top
        row(mgr, "纯棉短袖T恤").findViewById(R.id.item_zd).performClick();
        idle();
        // After pinning, the same button offers to unpin, which shows the top state was saved and
        // the list rebound.
        assertEquals("取消置顶", ((TextView) row(mgr, "纯棉短袖T恤").findViewById(R.id.item_zd)).getText().toString());
        // delete
        row(mgr, "纯棉短袖T恤").findViewById(R.id.item_delete).performClick();
        confirm();
        assertEquals("商品删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(row(mgr, "纯棉短袖T恤", false));
        synchronized (server.db()) {
            // Status 2 marks off sale and status 1 on sale; a deleted product is gone from the Db
            // altogether.
            assertEquals(2, byId(102).status);
            assertNull(byId(101));
        }
        // the off-sale tab lists it, and puts it on sale again
        selectTab(mgr, 2);
        row(mgr, "不锈钢保温杯").findViewById(R.id.item_state1).performClick();
        confirm();
        assertEquals("商品上架成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.db()) {
            assertEquals(1, byId(102).status);
        }
    }

    @Test
    public void addAndDeleteAFreightTemplate() throws Exception {
        ShopSettingActivity settings = shopSettings();
        click(settings, R.id.shopsetting_changefreight);
        FreightLstActivity list = next(settings, FreightLstActivity.class);
        assertNotNull(row(list, "江浙沪包邮"));
        click(list, R.id.freight_btn);
        SetFreightActivity set = next(list, SetFreightActivity.class);
        // Builds a new template: title, one area with a price, then a second area row.
        type(set, R.id.setfreight_title, "西部运费");
        click(set, R.id.setfreight_addarea);
        pickProvinces("四川省");
        ((EditText) row(set, "四川省").findViewById(R.id.tv_price)).setText("10");
        // a second row that takes 四川省 along: the first row, left empty, goes
        click(set, R.id.setfreight_addarea);
        pickProvinces("四川省", "陕西省");
        View area = row(set, "四川省,陕西省");
        ((EditText) area.findViewById(R.id.tv_price)).setText("15");
        click(set, R.id.setfreight_btn);

        assertEquals("运费模板添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
        int id;
        synchronized (server.db()) {
            Db.Tpl t = tpl("西部运费");
            assertEquals(1, t.store_id);
            // Only the second area row survives; its price "15" is stored with two decimals as
            // "15.00".
            assertEquals(1, t.data.size());
            assertEquals("四川省,陕西省", t.data.get(0).area);
            assertEquals("15.00", t.data.get(0).price);
            id = t.id;
        }

        click(settings, R.id.shopsetting_changefreight);
        list = next(settings, FreightLstActivity.class);
        // A long click on a template row asks for deletion, and confirming removes it from the
        // list and the Db.
        row(list, "西部运费").performLongClick();
        confirm();
        assertEquals("模板已删除", ShadowToast.getTextOfLatestToast());
        assertNull(row(list, "西部运费", false));
        synchronized (server.db()) {
            assertNull(tpl("西部运费"));
        }
    }

    @Test
    public void editAFreightTemplate() {
        ShopSettingActivity settings = shopSettings();
        click(settings, R.id.shopsetting_changefreight);
        FreightLstActivity list = next(settings, FreightLstActivity.class);
        row(list, "江浙沪包邮").performClick();
        idle();
        SetFreightActivity set = next(list, SetFreightActivity.class);
        assertEquals("江浙沪包邮", text(set, R.id.setfreight_title));
        // The 其他 row holds the catch-all price, shown as 12.00 and stored as the template's third
        // data entry, so after saving "10" it reads "10.00" at index 2.
        View other = row(set, "其他");
        EditText price = other.findViewById(R.id.tv_price);
        assertEquals("12.00", price.getText().toString());
        price.setText("10");
        click(set, R.id.setfreight_btn);

        assertEquals("运费模板编辑成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.db()) {
            Db.Tpl t = tpl("江浙沪包邮");
            assertEquals(3, t.data.size());
            assertEquals("10.00", t.data.get(2).price);
        }
    }

    @Test
    public void pickProductsFromTheSupplyMarketAndTakeThemOffSale() {
        MyShopActivity shop = sellerShop();
        click(shop, R.id.myshop_yshy);
        // The supply-market button opens a dialog first; its text button leads to the market.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去货源市场选商品");
        SupplyMarketActivity market = next(shop, SupplyMarketActivity.class);
        assertNotNull(row(market, "竹纤维毛巾三条装"));
        // Selecting one product and pressing the market button copies it into the seller's shop.
        row(market, "挂耳咖啡 20袋").findViewById(R.id.item_selimg).performClick();
        click(market, R.id.market_btn);

        assertEquals("三方商品添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(market.isFinishing());
        synchronized (server.db()) {
            Db.Product copy = null;
            // The copy is recognised by store 1 and third_id 402 rather than by name, because it
            // is a new record that points back to the market product.
            for (Db.Product p : server.db().products) if (p.store_id == 1 && p.third_id == 402) copy = p;
            assertNotNull(copy);
            assertEquals(1, copy.status);
        }

        click(shop, R.id.myshop_mypro);
        MyNewProActivity hub = next(shop, MyNewProActivity.class);
        click(hub, R.id.mynewpro_promanager);
        NewProManagerActivity2 mgr = next(hub, NewProManagerActivity2.class);
        // The third-party tab lists copied goods; taking one off sale sets status 2 on each of the
        // seller's copies of product 402.
        click(mgr, R.id.manager_third);
        row(mgr, "挂耳咖啡 20袋").findViewById(R.id.item_state1).performClick();
        confirm();
        assertEquals("商品下架成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.db()) {
            for (Db.Product p : server.db().products) if (p.store_id == 1 && p.third_id == 402) assertEquals(2, p.status);
        }
    }

    @Test
    public void supplyMarketFiltersByProfit() {
        synchronized (server.db()) {
            // Raising product 401's profit before the market opens makes the list show the new
            // value, so the 50%以上 filter keeps exactly one of the two market products.
            byId(401).profit_price = 60;
        }
        MyShopActivity shop = sellerShop();
        click(shop, R.id.myshop_yshy);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去货源市场选商品");
        SupplyMarketActivity market = next(shop, SupplyMarketActivity.class);
        click(market, R.id.market_filtrate_tv);
        clickText(latestPopup(), "50%以上");
        clickIn(latestPopup(), R.id.pop_confim);
        assertNotNull(row(market, "竹纤维毛巾三条装"));
        assertNull(row(market, "挂耳咖啡 20袋", false));
    }

    @Test
    public void supplyMarketCategoryPickedAfterScrollingMovesTheSelection() {
        synchronized (server.db()) {
            // Twelve extra parents, each with one child, make the category popup longer than its
            // visible area, so the last parents are reached only by scrolling.
            for (int i = 0; i < 12; i++) {
                Db.Category c = new Db.Category(), k = new Db.Category();
                c.id = 900 + i;
                c.name = "分类" + i;
                k.id = 950 + i;
                k.name = "子类" + i;
                c.children.add(k);
                server.db().categories.add(c);
            }
        }
        MyShopActivity shop = sellerShop();
        click(shop, R.id.myshop_yshy);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去货源市场选商品");
        SupplyMarketActivity market = next(shop, SupplyMarketActivity.class);
        click(market, R.id.market_kind);
        RecyclerView kinds = latestPopup().findViewById(R.id.pop_lst);
        // The last adapter index is item count minus 1; scrolling plus idle binds that row so its
        // nested child list exists before tapping.
        int last = kinds.getAdapter().getItemCount() - 1;
        kinds.scrollToPosition(last);
        idle();
        tapFirstChild(kinds, last);
        click(market, R.id.market_kind);
        kinds.scrollToPosition(last - 1);
        idle();
        tapFirstChild(kinds, last - 1);
        // Only the most recent pick may stay selected: the first pick is cleared when the second
        // parent's child is chosen.
        List<com.telvidor.bean.KindBean.DataBean.ListBean> parents = ((com.telvidor.activity.adapter.CategoryAdapter) kinds.getAdapter()).getData();
        assertFalse(parents.get(last).getClassify().get(0).isIssel());
        assertTrue(parents.get(last - 1).getClassify().get(0).isIssel());
    }

    /** Taps the first child category in the shown row of this parent. */
    private static void tapFirstChild(RecyclerView kinds, int parent) {
        // findViewHolderForAdapterPosition returns null for rows that are not bound, which is why
        // callers scroll and idle first.
        RecyclerView children = kinds.findViewHolderForAdapterPosition(parent).itemView.findViewById(R.id.item_recylst);
        children.getChildAt(0).performClick();
        idle();
    }

    @Test
    public void editingAwayEveryAttributeIsRefusedWithoutAStuckWaitingDialog() {
        NewProManagerActivity2 mgr = productManager();
        row(mgr, "不锈钢保温杯").findViewById(R.id.item_state2).performClick();
        idle();
        AddProActivity edit = next(mgr, AddProActivity.class);
        // Deleting the product's attribute group leaves none, so saving is refused; the waiting
        // dialog must then be closed, not left on screen.
        click(edit, R.id.addview_delete);
        click(edit, R.id.addpro_btn);
        assertEquals("至少需要添加一种属性", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void productFormsRefuseWhatIsMissing() throws Exception {
        MyShopActivity shop = sellerShop();
        click(shop, R.id.myshop_mypro);
        MyNewProActivity hub = next(shop, MyNewProActivity.class);
        click(hub, R.id.mynewpro_releasepro);
        AddProActivity add = next(hub, AddProActivity.class);
        type(add, R.id.addpro_proname, "半成品");
        // Each save attempt supplies one more missing field, and the refusals follow the form's
        // order of checks: carousel, detail images, attribute, category.
        click(add, R.id.addpro_btn);
        assertEquals("请添加轮播图", ShadowToast.getTextOfLatestToast());
        pickInGrid(add, R.id.addpro_img, 1);
        click(add, R.id.addpro_btn);
        assertEquals("请添加详情图", ShadowToast.getTextOfLatestToast());
        pickInGrid(add, R.id.addpro_detailimg, 1);
        click(add, R.id.addpro_btn);
        assertEquals("至少需要添加一种属性", ShadowToast.getTextOfLatestToast());
        click(add, R.id.addpro_addkind_re);
        answerDialog2("尺码");
        ((ViewGroup) add.findViewById(R.id.addpro_kindll)).getChildAt(0).findViewById(R.id.addview_addllimg).performClick();
        answerDialog2("均码");
        click(add, R.id.addpro_btn);
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        synchronized (server.db()) {
            assertNull(product("半成品"));
        }

        ShopSettingActivity settings = next(shop, R.id.titlebar_setting, ShopSettingActivity.class);
        click(settings, R.id.shopsetting_changefreight);
        FreightLstActivity list = next(settings, FreightLstActivity.class);
        click(list, R.id.freight_btn);
        SetFreightActivity set = next(list, SetFreightActivity.class);
        // The freight form checks in this order: name, at least one area, then a price for every
        // area.
        click(set, R.id.setfreight_btn);
        assertEquals("请输入模板名称", ShadowToast.getTextOfLatestToast());
        type(set, R.id.setfreight_title, "新模板");
        click(set, R.id.setfreight_btn);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        click(set, R.id.setfreight_addarea);
        pickProvinces("湖南省");
        click(set, R.id.setfreight_btn);
        assertEquals("有区域没有设置运费，请确认后再提交", ShadowToast.getTextOfLatestToast());
        // a template that products use stays
        row(list, "江浙沪包邮").performLongClick();
        confirm();
        assertEquals("该模板正在被商品使用，不能删除", ShadowToast.getTextOfLatestToast());
        synchronized (server.db()) {
            assertNotNull(tpl("江浙沪包邮"));
            assertNull(tpl("新模板"));
        }
    }

    // ---- helpers ----

    interface Step<T> {
        /**
         * Unlike java.util.function.Consumer, this callback may throw checked exceptions, which
         * the screen actions in returnFrom need.
         */
        void run(T a) throws Exception;
    }

    /**
     * Logs in as the seeded seller on each call and reaches the dashboard through the mine tab, as
     * a user would.
     */
    private MyShopActivity sellerShop() {
        loginAs(SELLER, SELLER_PWD);
        MainActivity main = mineTab();
        click(main, R.id.newmine_myshop);
        return next(main, MyShopActivity.class);
    }

    private ShopSettingActivity shopSettings() {
        MyShopActivity shop = sellerShop();
        click(shop, R.id.titlebar_setting);
        return next(shop, ShopSettingActivity.class);
    }

    private Db.Tpl tpl(String name) {
        // Returns the first template with this name, or null; callers hold the Db lock while
        // iterating.
        for (Db.Tpl t : server.db().tpls) if (t.name.equals(name)) return t;
        return null;
    }

    /** Ticks these provinces in the shown SelectProvincePopup (its list comes from an asset read on a thread) and confirms. */
    private static void pickProvinces(String... names) throws Exception {
        // Polls up to 100 times, idling and then sleeping 20 ms between tries, until the latest
        // popup is showing with a non-empty province list, because that list is filled from
        // another thread.
        View content = null;
        for (int n = 0; n < 100; n++) {
            idle();
            android.widget.PopupWindow p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (p != null && p.isShowing()) {
                RecyclerView l = p.getContentView().findViewById(R.id.pop_address);
                if (l != null && l.getAdapter() != null && l.getAdapter().getItemCount() > 0) {
                    content = p.getContentView();
                    break;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull("the province list did not load", content);
        RecyclerView l = content.findViewById(R.id.pop_address);
        for (String name : names) {
            // The list is measured with a 10000 px height limit before each search so all rows are
            // laid out and findText can reach provinces below the fold; it repeats per name
            // because clicks can rebind rows.
            l.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
            l.layout(0, 0, 1080, l.getMeasuredHeight());
            View t = findText(l, name);
            assertNotNull("no province " + name, t);
            View r = t;
            while (r.getParent() != l) r = (View) r.getParent();
            r.performClick();
            idle();
        }
        // Confirming hands the ticked provinces back to the freight form as a new area row.
        content.findViewById(R.id.pop_confim).performClick();
        idle();
    }

    private NewProManagerActivity2 productManager() {
        MyShopActivity shop = sellerShop();
        click(shop, R.id.myshop_mypro);
        MyNewProActivity hub = next(shop, MyNewProActivity.class);
        click(hub, R.id.mynewpro_promanager);
        return next(hub, NewProManagerActivity2.class);
    }

    private Db.Product byId(int id) {
        // Returns null once a product is deleted, which the delete checks rely on.
        for (Db.Product p : server.db().products) if (p.id == id) return p;
        return null;
    }

    private Db.Product product(String name) {
        // Returns the first product with this exact name, or null.
        for (Db.Product p : server.db().products) if (p.name.equals(name)) return p;
        return null;
    }

    /** Opens the screen the last click started for a result, works it, and hands its result back. */
    static <T extends Activity> void returnFrom(Activity from, Class<T> type, Step<T> work) throws Exception {
        // Takes the pending for-result request that the last click made; asserting its class
        // catches a click that opened the wrong screen.
        ShadowActivity.IntentForResult req = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(req);
        assertEquals(type.getName(), req.intent.getComponent().getClassName());
        // The screen is built with the caller's own intent so it receives the same extras.
        T a = Robolectric.buildActivity(type, req.intent).setup().get();
        idle();
        work.run(a);
        idle();
        // The screen has to finish, or its result code and intent were never set.
        assertTrue(type.getSimpleName() + " did not close", a.isFinishing());
        // Hands the result back to the caller's onActivityResult, as the platform would after the
        // screen closes.
        shadowOf(from).receiveResult(req.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        idle();
    }

    /** Taps the add tile of a picture grid (GridImageAdapter) and picks count images. */
    private static void pickInGrid(Activity a, int gridId, int count) throws Exception {
        RecyclerView grid = a.findViewById(gridId);
        // The grid has no children until it is laid out, and the add tile is its last child.
        layout(a);
        View add = grid.getChildAt(grid.getChildCount() - 1);
        resetPickerClickGuard();
        add.findViewById(R.id.item_pick_img).performClick();
        answerPicker(a, shadowOf(a).getNextStartedActivityForResult(), count);
    }

    /** Types into the shown AlertDialog2 and confirms it. */
    private static void answerDialog2(String text) {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Types into the first EditText in the dialog and presses 确定.
        EditText e = find(d.getWindow().getDecorView(), EditText.class);
        e.setText(text);
        clickText(d.getWindow().getDecorView(), "确定");
    }

    /** Confirms the shown AlertDialog. */
    static void confirm() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        clickText(d.getWindow().getDecorView(), "确定");
    }

    private static void fillRow(ViewGroup grid, int row, String stock, String price) {
        // Stock is the second-to-last child of a row and price the last, so fillRow(grid, 0, "10",
        // "59") sets stock 10 and price 59.
        ViewGroup r = (ViewGroup) grid.getChildAt(row);
        ((EditText) r.getChildAt(r.getChildCount() - 2)).setText(stock);
        ((EditText) r.getChildAt(r.getChildCount() - 1)).setText(price);
    }

    static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        // A width of 1080 px is 360dp at xxhdpi (3x), matching the class's qualifiers; the height
        // cap of 1920*4 lets long screens lay out fully so rows far down still exist.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.AT_MOST));
        d.layout(0, 0, d.getMeasuredWidth(), d.getMeasuredHeight());
        idle();
    }

    /** The list row (a RecyclerView child) showing this text, in the visible list of the screen. */
    static View row(Activity a, String text) {
        // On a miss the assertion message lists every visible text, which shows what the screen
        // held instead.
        View r = row(a, text, true);
        assertNotNull("no row " + text + " in " + visibleTexts(a.getWindow().getDecorView()), r);
        return r;
    }

    static View row(Activity a, String text, boolean wanted) {
        // Idles and lays out first so freshly loaded data is bound before searching.
        idle();
        layout(a);
        View t = findText(a.getWindow().getDecorView(), text);
        if (t == null) return null;
        View v = t;
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v.getParent() instanceof RecyclerView ? v : null;
    }

    private static void selectTab(Activity a, int index) {
        // Uses the first TabLayout in the screen and selects the tab at this index.
        com.google.android.material.tabs.TabLayout tabs = find(a.getWindow().getDecorView(), com.google.android.material.tabs.TabLayout.class);
        tabs.getTabAt(index).select();
        idle();
    }
}
