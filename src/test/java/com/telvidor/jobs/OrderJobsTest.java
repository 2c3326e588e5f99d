/*
 * Robolectric tests of the buyer's order screens: the list by status tab, one order's detail and
 * track, and the cancel, pay, confirm-receipt, extend, delete and review actions. Orders are first
 * brought to a status through the server's own API calls in placeOrder, so each test starts from a
 * known server state. Then OrderActivity is opened on a tab through the "currint" extra, and each
 * tab's fragment is read from the FragmentFactory singleton. rowView, row and tapRow search a view
 * tree for the list row showing a text. Effects are checked on the server's Db through
 * order(server, id), and the static helpers take the server as a parameter so other tests can use
 * them too.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.AppTest;
import com.telvidor.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvidor.activity.ChatActivity;
import com.telvidor.activity.LogisticsActivity;
import com.telvidor.activity.OrderActivity;
import com.telvidor.activity.OrderDetailActivity;
import com.telvidor.activity.PJActivity;
import com.telvidor.activity.PJLstActivity;
import com.telvidor.activity.SelectPayWayActivity;
import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.utils.Constant;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The buyer's orders: the list by status, one order's detail and track, cancel, pay, confirm, extend, delete, review. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class OrderJobsTest extends AppTest {

    @Test
    public void ordersByStatus() {
        // Three orders are placed: one unpaid, one cancelled and one shipped, so each tab has
        // something to show and something to leave out.
        placeOrder(1);
        placeOrder(9);
        placeOrder(3);
        loginAs(BUYER, BUYER_PWD);
        // MineFragment's "待付款"… tiles open OrderActivity on a tab through the "currint" extra; 5 is the cancelled tab
        openOrders(5);
        // The cancelled tab's texts include only the cancelled label, not the unpaid or shipped
        // ones.
        List<String> yqx = visibleTexts(FragmentFactory.getInstance().getYqxFragment().getView());
        assertTrue(yqx.toString(), yqx.contains("已取消"));
        assertFalse(yqx.toString(), yqx.contains("待付款") || yqx.contains("待收货"));
        List<String> dfk = visibleTexts(FragmentFactory.getInstance().getDfkFragment().getView());
        assertTrue(dfk.toString(), dfk.contains("待付款") && dfk.contains("去付款") && !dfk.contains("已取消"));
        // guess-you-like under the list: the server's recommended products
        assertTrue(dfk.toString(), dfk.contains("农家土蜂蜜"));
        List<String> all = visibleTexts(FragmentFactory.getInstance().getAllOrderFragment().getView());
        assertTrue(all.toString(), all.contains("待付款") && all.contains("已取消") && all.contains("待收货"));
        // paging: 13 unpaid orders come as 12, then the 13th when the list is scrolled to its end
        for (int i = 0; i < 12; i++) placeOrder(1);
        LRecyclerView l = (LRecyclerView) FragmentFactory.getInstance().getDfkFragment().getView().findViewById(R.id.ordermanager_lst);
        l.forceToRefresh(); // a pull from the top
        idle();
        // The first page is measured after the refresh rather than taken as 12, so any header or
        // footer items in the adapter's count don't change the check.
        int firstPage = l.getAdapter().getItemCount();
        // Scrolling far past the end triggers the load of the next page, which adds the single
        // remaining order.
        l.scrollBy(0, 1000000);
        idle();
        assertEquals(firstPage + 1, l.getAdapter().getItemCount());
    }

    @Test
    public void theOrderListOpensAgainAfterItWasClosed() {
        placeOrder(1);
        loginAs(BUYER, BUYER_PWD);
        // A first OrderActivity is created and fully destroyed, so the reopened list must still
        // load even though the singleton fragments outlived the first activity.
        Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("currint", 1)).setup().pause().stop().destroy();
        idle();
        openOrders(1);
        List<String> dfk = visibleTexts(FragmentFactory.getInstance().getDfkFragment().getView());
        assertTrue(dfk.toString(), dfk.contains("去付款"));
    }

    @Test
    public void orderDetailAndTrack() {
        int id = placeOrder(3);
        loginAs(BUYER, BUYER_PWD);
        OrderActivity list = openOrders(3);
        View row = FragmentFactory.getInstance().getDshFragment().getView();
        // The row in the shipped tab is tapped on its item_ll view, which opens the order's
        // detail.
        rowView(row, "待收货", R.id.item_ll).performClick();
        OrderDetailActivity d = next(list, OrderDetailActivity.class);
        assertEquals("待收货", text(d, R.id.detail_state));
        assertEquals(order(server, id).order_no, text(d, R.id.detail_ddbh));
        // The tracking number set by placeOrder's shipping call appears in the latest tracking
        // step.
        assertTrue(visibleTexts(d.getWindow().getDecorView()).toString(), text(d, R.id.detail_wlstep).contains("SF1001"));
        assertTrue(visibleTexts(d.findViewById(R.id.detail_lst)).contains("纯棉短袖T恤"));
        click(d, R.id.detail_wl_re);
        LogisticsActivity track = next(d, LogisticsActivity.class);
        List<String> lines = visibleTexts(track.findViewById(R.id.log_lst2));
        // The track shows both the shipping step and the first step, when the order was submitted.
        assertTrue(lines.toString(), lines.contains("卖家已发货，顺丰速运 运单号 SF1001") && lines.contains("订单已提交，等待付款"));
    }

    @Test
    public void aContactTapBeforeTheDetailArrivesIsIgnored() {
        int id = placeOrder(2);
        loginAs(BUYER, BUYER_PWD);
        // started but not yet shown, the detail's answer still waits
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("id", "" + id)).create().start().resume();
        OrderDetailActivity d = c.get();
        // The detail's answer has not been delivered yet, so this tap starts nothing.
        d.findViewById(R.id.detail_contact).performClick();
        assertNull(shadowOf(d).getNextStartedActivity());
        // Making the activity visible and then idling delivers the detail, and the same tap now
        // opens the seller's chat.
        c.visible();
        idle();
        click(d, R.id.detail_contact);
        Intent chat = shadowOf(d).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("优选生活馆", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getChatName());
    }

    @Test
    public void cancelUnpaidOrderFromTheList() {
        int id = placeOrder(1);
        loginAs(BUYER, BUYER_PWD);
        openOrders(1);
        View page = FragmentFactory.getInstance().getDfkFragment().getView();
        // In an unpaid row the order_delete view carries the cancel action, and its text is
        // checked before the tap.
        View cancel = rowView(page, "待付款", R.id.order_delete);
        assertEquals("取消订单", ((TextView) cancel).getText().toString());
        cancel.performClick();
        idle();
        clickDialogButton("确定");
        // After the dialog is confirmed the order moves to status 9, and its row leaves the unpaid
        // tab.
        assertEquals(9, order(server, id).status);
        assertFalse(visibleTexts(page).contains("待付款"));
    }

    @Test
    public void payUnpaidOrderFromTheDetail() {
        int id = placeOrder(1);
        loginAs(BUYER, BUYER_PWD);
        OrderDetailActivity d = openDetail(id);
        assertEquals("付款", text(d, R.id.detail_confim));
        click(d, R.id.detail_confim);
        Intent pay = shadowOf(d).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets a list of order ids, here holding just this order.
        assertEquals(id, (int) pay.getIntegerArrayListExtra("id").get(0));
        // The total arrives as a string and must parse to the order's pay amount within 0.001.
        assertEquals(order(server, id).pay, Double.parseDouble(pay.getStringExtra("totalprice")), 0.001);
    }

    @Test
    public void confirmReceiptFromTheDetail() {
        int id = placeOrder(3);
        loginAs(BUYER, BUYER_PWD);
        OrderDetailActivity d = openDetail(id);
        assertEquals("确认收货", text(d, R.id.detail_confim));
        click(d, R.id.detail_confim);
        clickDialogButton("确定");
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // Confirming moves the order to status 4, and the detail closes itself.
        assertEquals(4, order(server, id).status);
        assertTrue(d.isFinishing());
    }

    @Test
    public void extendTheReceiptDeadlineFromTheDetail() {
        int id = placeOrder(3);
        loginAs(BUYER, BUYER_PWD);
        OrderDetailActivity d = openDetail(id);
        click(d, R.id.detail_shlater);
        View pop = shownPopup();
        ((TextView) pop.findViewById(R.id.pop_content)).setText("3");
        pop.findViewById(R.id.pop_agree).performClick();
        idle();
        assertEquals("已设置", ShadowToast.getTextOfLatestToast());
        assertEquals(3, order(server, id).receive_delay);
    }

    @Test
    public void deleteClosedOrderFromTheList() {
        int id = placeOrder(9);
        loginAs(BUYER, BUYER_PWD);
        openOrders(5);
        View page = FragmentFactory.getInstance().getYqxFragment().getView();
        // In a cancelled row the order_ckwl view carries the delete action.
        View del = rowView(page, "已取消", R.id.order_ckwl);
        assertEquals("删除订单", ((TextView) del).getText().toString());
        del.performClick();
        idle();
        clickDialogButton("确定");
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        // Deleting only sets buyer_deleted on the server's order, and the row disappears from the
        // cancelled tab.
        assertEquals(1, order(server, id).buyer_deleted);
        assertFalse(visibleTexts(page).contains("已取消"));
    }

    @Test
    public void reviewAnOrder() throws Exception {
        int id = placeOrder(4);
        loginAs(BUYER, BUYER_PWD);
        OrderActivity list = openOrders(4);
        rowView(FragmentFactory.getInstance().getDpjFragment().getView(), "待评价", R.id.item_ll).performClick();
        OrderDetailActivity d = next(list, OrderDetailActivity.class);
        assertEquals("评价", text(d, R.id.detail_confim));
        click(d, R.id.detail_confim);
        PJActivity pj = next(d, PJActivity.class);
        // Each of the three rating bars is touched on its last star.
        tapStar(pj.findViewById(R.id.pj_ztpj));
        tapStar(pj.findViewById(R.id.pj_wlpj));
        tapStar(pj.findViewById(R.id.pj_fwpj));
        type(pj, R.id.pj_content, "衣服很好，发货很快");
        // a picture picked offline and deleted, then a pick that replaces what is left: only the picture shown goes
        setOnline(false);
        pickPicture(pj, (android.view.ViewGroup) pj.findViewById(R.id.pj_img));
        setOnline(true);
        deletePicture((android.view.ViewGroup) pj.findViewById(R.id.pj_img), 0);
        resetPickerClickGuard();
        pickPicture(pj, (android.view.ViewGroup) pj.findViewById(R.id.pj_img));
        resetPickerClickGuard();
        pickPicture(pj, (android.view.ViewGroup) pj.findViewById(R.id.pj_img));
        click(pj, R.id.pj_submit);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pj.isFinishing());
        // A submitted review moves the order from 4 to 5.
        assertEquals(5, order(server, id).status);
        Db.Comment c;
        synchronized (server.db()) {
            // The newest comment is the last in the list, and it is read under the db lock.
            c = server.db().comments.get(server.db().comments.size() - 1);
        }
        assertEquals("衣服很好，发货很快", c.content);
        // Touching the last star gives a score1 of 5.
        assertEquals(5, c.score1);
        assertEquals(1, c.imgs.size());
        // the review now shows among the product's reviews
        PJLstActivity reviews = Robolectric.buildActivity(PJLstActivity.class, new Intent().putExtra("id", "101")).setup().get();
        idle();
        assertTrue(visibleTexts(reviews.getWindow().getDecorView()).contains("衣服很好，发货很快"));
    }

    @Test
    public void orderErrors() {
        int id = placeOrder(4);
        loginAs(BUYER, BUYER_PWD);
        // a review without stars is refused on the screen
        Intent i = new Intent().putExtra("order_id", "" + id).putParcelableArrayListExtra("product_item_id", new java.util.ArrayList<>());
        PJActivity pj = Robolectric.buildActivity(PJActivity.class, i).setup().get();
        click(pj, R.id.pj_submit);
        assertEquals("请先给整体评价打分", ShadowToast.getTextOfLatestToast());
        // an extension without days is refused by the popup
        int shipped = placeOrder(3);
        OrderDetailActivity d = openDetail(shipped);
        click(d, R.id.detail_shlater);
        // Agreeing with an empty content field is refused, and receive_delay stays 0.
        shownPopup().findViewById(R.id.pop_agree).performClick();
        idle();
        assertEquals("请输入延时天数", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order(server, shipped).receive_delay);
        // an expired login on the order list leads to ApiErrorHelper's dialog
        Constant.setData("access_token", "expired");
        openOrders(0);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("登录过期，请重新登录"));
    }

    // ---- helpers ----

    static OrderActivity openOrders(int tab) {
        // setup() takes the activity through create, start, resume and visible, and idle() lets
        // the tab's list answer arrive before the caller reads it.
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("currint", tab)).setup().get();
        idle();
        return a;
    }

    /** The detail as the order list's row opens it ("id" and the row's items). */
    private OrderDetailActivity openDetail(int id) {
        return openDetail(server, id);
    }

    static OrderDetailActivity openDetail(StubServer server, int id) {
        OrderActivity list = openOrders(0);
        View page = FragmentFactory.getInstance().getAllOrderFragment().getView();
        // The row is found by the label of the order's current status; for example, an order at
        // status 3 is found in the all-orders tab by the label at STATUS[3].
        rowView(page, STATUS[order(server, id).status], R.id.item_ll).performClick();
        return next(list, OrderDetailActivity.class);
    }

    /**
     * Indexed by status code; the empty entries at 0 and 6 to 8 are codes with no label here, and
     * finding a row by an empty label would match no row in particular.
     */
    private static final String[] STATUS = {"", "待付款", "待发货", "待收货", "待评价", "已完成", "", "", "", "已取消", "售后中", "售后完成"};

    /** In a list, the view with this id in the row that shows the text. */
    static View rowView(View root, String text, int id) {
        // A RecyclerView's direct children are its rows, and the first row that both shows the
        // text and contains the id wins.
        if (root instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) root;
            for (int i = 0; i < r.getChildCount(); i++) {
                View row = r.getChildAt(i);
                if (visibleTexts(row).contains(text) && row.findViewById(id) != null) return row.findViewById(id);
            }
        }
        // Otherwise, or when no row matched, the search goes depth first into every child, so
        // lists nested anywhere in the tree are reached; the result is null when nothing matches.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = rowView(((ViewGroup) root).getChildAt(i), text, id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** A tap on the row of a list (a RecyclerView's or a ListView's) that shows the text. */
    static void tapRow(View root, String text) {
        View r = row(root, text);
        assertTrue("no row " + text, r != null);
        // A ListView-style row is clicked through performItemClick with its position and item id,
        // so the list's item listener runs; a RecyclerView row just gets performClick.
        if (r.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> l = (android.widget.AdapterView<?>) r.getParent();
            int pos = l.getPositionForView(r);
            l.performItemClick(r, pos, l.getItemIdAtPosition(pos));
        } else {
            r.performClick();
        }
        idle();
    }

    /** In a list, the row that shows the text. */
    static View row(View root, String text) {
        // Only direct children of a RecyclerView or AdapterView count as rows, and the first one
        // showing the text is returned.
        if (root instanceof RecyclerView || root instanceof android.widget.AdapterView) {
            ViewGroup r = (ViewGroup) root;
            for (int i = 0; i < r.getChildCount(); i++) if (visibleTexts(r.getChildAt(i)).contains(text)) return r.getChildAt(i);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = row(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** A touch on the last star of a rating bar. */
    static void tapStar(View bar) {
        long t = android.os.SystemClock.uptimeMillis();
        // x lies 2 pixels inside the right edge, which selects the last star; y is the vertical
        // middle.
        float x = bar.getWidth() - 2, y = bar.getHeight() / 2f;
        // A down event and then an up event 50 ms later make a complete tap at the same point.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the grid's add cell and answers the gallery with one picture, as PictureSelector would. */
    static void pickPicture(Activity a, ViewGroup grid) throws java.io.IOException {
        // The add cell is the grid's last child, so new pictures always go in before it.
        View add = grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.item_pick_img);
        add.performClick();
        idle();
        // The gallery Intent is taken from the for-result list, because the result has to be
        // delivered against that exact request.
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        java.io.File f = java.io.File.createTempFile("pick", ".png");
        // An 8 by 8 PNG written to a temp file gives the upload a real, small image file.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // The compressed path points at the same file, so code that reads either path finds the
        // picture.
        m.setCompressPath(f.getPath());
        m.setMimeType("image/png");
        java.util.List<LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(m);
        // putIntentResult builds result data in the shape the app reads back from PictureSelector.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idle();
    }

    /** A picture picked offline, so that its upload never runs, then one picked online, then the first deleted. */
    static void pickPictureAfterAFailedOne(Activity a, ViewGroup grid) throws Exception {
        // The first pick is made offline, so only the second one gets uploaded, and then the first
        // one is removed from the grid.
        setOnline(false);
        pickPicture(a, grid);
        setOnline(true);
        resetPickerClickGuard();
        pickPicture(a, grid);
        deletePicture(grid, 0);
    }

    // ---- setup: orders placed through the server's own calls, as the checkout and the seller's jobs leave them ----

    /** An order of the buyer for the seller's T-shirt, brought to the status: 1 unpaid, 2 paid, 3 shipped, 4 received, 9 cancelled. */
    private int placeOrder(int status) {
        return placeOrder(server, status);
    }

    static int placeOrder(StubServer server, int status) {
        String buyer = token(server, BUYER, BUYER_PWD);
        int id = call(server, buyer, "/order/submit", "product_item_id=1011&num=1&address_id=52").getAsJsonObject("data").get("order_id").getAsInt();
        // Status 9 only cancels the submitted order; none of the later steps run for it.
        if (status == 9) call(server, buyer, "/order/cancel", "order_id=" + id);
        // The later steps build on each other: for example, status 3 runs submit, payment with
        // is_money=1, and shipping under the seller's token with tracking number SF1001.
        if (status >= 2 && status != 9) call(server, buyer, "/order/payment", "order_ids=" + id + "&is_money=1");
        if (status >= 3 && status != 9) call(server, token(server, SELLER, SELLER_PWD), "/order/shipping", "order_id=" + id + "&code=SF&shipping_no=SF1001");
        if (status >= 4 && status != 9) call(server, buyer, "/order/confirm", "order_id=" + id);
        // A status these steps don't produce, such as 5, fails here instead of returning an order
        // in the wrong state.
        assertEquals(status, order(server, id).status);
        return id;
    }
}
