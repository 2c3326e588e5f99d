/*
 * Exercises the seller's side of orders under Robolectric: the order lists by status, an order's
 * detail, and its shipping, postponing, deleting and complaint actions. It also covers the
 * seller's handling of refund, return and exchange requests. Buyer actions are made as direct HTTP
 * form calls to the server through api, which puts orders in the needed state before the seller's
 * screens load them, and the Db is then checked under its monitor. Screens are built from the
 * Intents the app starts, and their controllers are kept in the static CONTROLLERS map. back
 * pauses and resumes a screen through that map so it reloads, and the map is cleared after each
 * test. The pages of the order lists are reached through the FragmentFactory singleton.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.activity.FHActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyShopActivity;
import com.telvidor.activity.OrderManagerActivity;
import com.telvidor.activity.OrderManagerDetailActivity;
import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.pop.SelKDPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller's sold orders by status, a sold order's detail and its actions, and the after-sale requests. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SellerOrderJobsTest extends AppTest {

    @Test
    public void soldOrdersByStatusFromTheShopDashboard() throws Exception {
        // An unpaid and a paid order give one row on the to-ship page and one on the to-pay page,
        // and the Db holds them at status 1 and 2.
        int unpaid = buyerOrder(false);
        int paid = buyerOrder(true);
        OrderManagerActivity orders = soldOrders(R.id.myshop_dfh_re);

        // The page is read through the fragment that FragmentFactory returns for it.
        View toShip = FragmentFactory.getInstance().getYfkManagerFragment().getView();
        List<String> texts = visibleTexts(toShip);
        assertTrue(texts.toString(), texts.contains("待发货") && texts.contains("小买家") && texts.contains("发货"));
        // The fresh paid order shows the cup's name and no penalty text.
        assertTrue(texts.toString(), texts.contains("不锈钢保温杯") && !texts.toString().contains("罚款"));
        assertEquals(1, rows(toShip));

        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(1);
        idle();
        // After the pager moves to page 1, the unpaid order's page shows its single row.
        View toPay = FragmentFactory.getInstance().getDfkManagerFragment().getView();
        assertTrue(visibleTexts(toPay).toString(), visibleTexts(toPay).contains("待付款"));
        assertEquals(1, rows(toPay));
        synchronized (server.db()) {
            assertEquals(1, order(server, unpaid).status);
            assertEquals(2, order(server, paid).status);
        }
    }

    @Test
    public void lateOrderWarningOnTheHomeTabOpensSoldOrders() throws Exception {
        int paid = buyerOrder(true);
        synchronized (server.db()) {
            // A pay time long past makes the paid order overdue for shipping, and the main screen
            // reports this in a dialog when it opens.
            order(server, paid).pay_time = "2020-01-01 10:00:00";
        }
        loginAs(SELLER, SELLER_PWD);
        open(MainActivity.class);
        View d = dialog();
        assertTrue(visibleTexts(d).toString(), visibleTexts(d).contains("您有1笔订单发货超时,系统已进入处罚程序,请立即安排发货"));
        clickText(d, "确定");
        // Confirming the dialog opens the sold orders screen, whose all-orders page marks the
        // order as delayed.
        next(OrderManagerActivity.class);
        View all = FragmentFactory.getInstance().getAllOrderManagerFragment().getView();
        assertEquals(1, rows(all));
        assertTrue(visibleTexts(all).contains("延时发货"));
    }

    @Test
    public void shipASoldOrderFromItsDetail() throws Exception {
        int paid = buyerOrder(true);
        // Opens the only row of the to-ship page.
        OrderManagerDetailActivity detail = soldOrderDetail(R.id.myshop_dfh_re, FragmentFactory.getInstance().getYfkManagerFragment());
        assertEquals("待发货", text(detail, R.id.detail_state));
        assertEquals("收货人:李小买", text(detail, R.id.detail_name));
        assertEquals("发货", text(detail, R.id.detail_fh));
        click(detail, R.id.detail_fh);
        FHActivity fh = next(FHActivity.class);
        click(fh, R.id.fh_kdcompany);
        // The courier popup is a private field of the shipping screen, read by reflection; row 1
        // is the courier checked below.
        pickCourier((SelKDPopup) field(fh, "selKDPopup"), 1);
        assertEquals("圆通速递", text(fh, R.id.fh_kdcompany));
        type(fh, R.id.fh_kdno, "YT900100");
        click(fh, R.id.fh_submit);
        assertEquals("已发货", toast());
        assertTrue(fh.isFinishing());
        synchronized (server.db()) {
            // Shipping moves the order from status 2 to 3 and stores the courier name and number.
            assertEquals(3, order(server, paid).status);
            assertEquals("圆通速递", order(server, paid).shipping_com);
            assertEquals("YT900100", order(server, paid).shipping_no);
        }
        // Resuming the detail reloads it: the order now awaits receipt, the shipping time row
        // shows, and the postpone and change-address actions are hidden.
        back(detail);
        assertEquals("待收货", text(detail, R.id.detail_state));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_fhsj_ll).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.detail_postpone).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.detail_changeaddress).getVisibility());
    }

    @Test
    public void aCopyTapBeforeTheDetailArrivesIsIgnored() throws Exception {
        int paid = buyerOrder(true);
        loginAs(SELLER, SELLER_PWD);
        // started but not yet shown, the detail's answer still waits
        org.robolectric.android.controller.ActivityController<OrderManagerDetailActivity> c = Robolectric.buildActivity(OrderManagerDetailActivity.class,
                new Intent().putExtra("id", "" + paid)).create().start().resume();
        OrderManagerDetailActivity detail = c.get();
        // This tap lands before the detail's answer has been handled, so it must be ignored; only
        // the tap after idle copies the information and raises the toast.
        detail.findViewById(R.id.detail_copydata).performClick();
        c.visible();
        idle();
        click(detail, R.id.detail_copydata);
        assertEquals("信息已复制", toast());
    }

    @Test
    public void postponeShippingOfASoldOrder() throws Exception {
        int paid = buyerOrder(true);
        OrderManagerDetailActivity detail = soldOrderDetail(R.id.myshop_dfh_re, FragmentFactory.getInstance().getYfkManagerFragment());
        click(detail, R.id.detail_postpone);
        View d = dialog();
        assertTrue(visibleTexts(d).contains("请输入延时天数"));
        // 3 days is within the 15-day limit checked in the refusal test.
        find(d, EditText.class).setText("3");
        clickText(d, "确定");
        assertEquals("设置成功", toast());
        assertTrue(detail.isFinishing());
        synchronized (server.db()) {
            // The delay is stored on the order, and the detail screen closes.
            assertEquals(3, order(server, paid).shipping_delay);
        }
    }

    @Test
    public void deleteAClosedRecordFromTheCancelledTab() throws Exception {
        // The buyer's token is fetched so the buyer can cancel the unpaid order through the
        // server's cancel call.
        String token = buyerToken();
        int cancelled = buyerOrder(false);
        api(token, "/order/cancel", "order_id=" + cancelled);
        loginAs(SELLER, SELLER_PWD);
        OrderManagerActivity orders = soldOrders(R.id.myshop_dfk_re);
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(6);
        // Page 6 lists the cancelled orders.
        idle();
        View tab = FragmentFactory.getInstance().getYqXmanagerFragment().getView();
        assertTrue(visibleTexts(tab).toString(), visibleTexts(tab).contains("已取消"));
        clickText(tab, "删除记录");
        View d = dialog();
        assertTrue(visibleTexts(d).contains("确定删除记录"));
        clickText(d, "确定");
        assertEquals("已删除", toast());
        assertEquals(0, rows(tab));
        synchronized (server.db()) {
            // Deleting hides the record for the seller only: seller_deleted is 1 and buyer_deleted
            // stays 0.
            assertEquals(1, order(server, cancelled).seller_deleted);
            assertEquals(0, order(server, cancelled).buyer_deleted);
        }
    }

    @Test
    public void complainAboutTheBuyerFromASoldOrder() throws Exception {
        int paid = buyerOrder(true);
        OrderManagerDetailActivity detail = soldOrderDetail(R.id.myshop_dfh_re, FragmentFactory.getInstance().getYfkManagerFragment());
        click(detail, R.id.detail_complaint);
        com.telvidor.activity.ComplaintOrderActivity complaint = next(com.telvidor.activity.ComplaintOrderActivity.class);
        // 44 characters, above the 30-character minimum that the refusal test hits.
        String words = "买家收货地址填写错误且多次联系不上，电话一直无人接听，短信也不回复，请平台协助处理此事。";
        type(complaint, R.id.complaintorder_content, words);
        click(complaint, R.id.complaintorder_submit);
        // The submit asks for confirmation, and answering yes sends it.
        clickText(dialog(), "是");
        assertEquals("已提交", toast());
        assertTrue(complaint.isFinishing());
        synchronized (server.db()) {
            // The newest feedback is checked: it points at the order, has type 2 and targets user
            // id 2.
            Db.Feedback f = server.db().feedbacks.get(server.db().feedbacks.size() - 1);
            assertEquals(paid, f.order_id);
            assertEquals(2, f.type);
            assertEquals(2, f.target_user_id);
            assertEquals(words, f.content);
        }
    }

    @Test
    public void agreeToARefundRequest() throws Exception {
        // afterSale(1) puts a refund request on a paid order.
        int paid = afterSale(1);
        OrderManagerDetailActivity detail = soldOrderDetail(R.id.myshop_tk_re, FragmentFactory.getInstance().getTkManagerFragment());
        assertEquals("售后中", text(detail, R.id.detail_state));
        assertEquals("不想要了", text(detail, R.id.detail_tkreason));
        assertEquals("查看售后详情", text(detail, R.id.detail_fh));
        click(detail, R.id.detail_fh);
        com.telvidor.activity.ManagerSHDetailTKingActivity tk = next(com.telvidor.activity.ManagerSHDetailTKingActivity.class);
        assertEquals("不想要了", text(tk, R.id.detailReason));
        // 97.00 is the amount to refund for the cup.
        assertEquals("97.00", text(tk, R.id.detailMoney));
        click(tk, R.id.detailAgree);
        assertEquals("退款已同意", toast());
        assertTrue(tk.isFinishing());
        synchronized (server.db()) {
            // Agreeing closes the order at status 11 with refund status 3, and the buyer's balance
            // is back at 1000 after 97 was paid from it.
            assertEquals(11, order(server, paid).status);
            assertEquals(3, order(server, paid).refund.refund_status);
            assertEquals(1000.0, user(server, BUYER).money, 0.001);
        }
        // the buyer's refund screen now shows the finished refund
        loginAs(BUYER, BUYER_PWD);
        // The buyer's own refund screen, opened as the buyer, shows the finished state.
        com.telvidor.activity.SHDetailTKActivity mine = open(com.telvidor.activity.SHDetailTKActivity.class, "order_id", "" + paid);
        assertEquals("售后完成", text(mine, R.id.detail_state));
    }

    @Test
    public void acceptAReturnAndConfirmTheGoodsCameBack() throws Exception {
        int paid = afterSale(2);
        OrderManagerDetailActivity detail = soldOrderDetail(R.id.myshop_tk_re, FragmentFactory.getInstance().getTkManagerFragment());
        click(detail, R.id.detail_fh);
        com.telvidor.activity.ManagerSHDetailActivity ret = next(com.telvidor.activity.ManagerSHDetailActivity.class);
        assertEquals("不想要了", text(ret, R.id.detailReason));
        // The first stage only agrees to the return; the button changes once the buyer has shipped
        // the goods back.
        assertEquals("同意退货", text(ret, R.id.detailAgree));
        click(ret, R.id.detailAgree);
        assertEquals("退货已同意", toast());
        synchronized (server.db()) {
            assertEquals(2, order(server, paid).refund.refund_status);
        }
        // The buyer posts the return shipment, courier code SF with number SF5566, directly to the
        // server.
        api(buyerToken(), "/order/refund-set-shipping", "order_id=" + paid + "&shipping_no=SF5566&shipping_code=SF&do_type=1");

        // Resuming the detail and reopening the request shows the courier code turned into its
        // name plus the number, and the button now confirms receipt and refunds.
        back(detail);
        click(detail, R.id.detail_fh);
        ret = next(com.telvidor.activity.ManagerSHDetailActivity.class);
        assertEquals("顺丰速运 SF5566", text(ret, R.id.detailExpressInfo));
        assertEquals("确认收货并退款", text(ret, R.id.detailAgree));
        click(ret, R.id.detailAgree);
        assertEquals("退款已完成", toast());
        synchronized (server.db()) {
            assertEquals(11, order(server, paid).status);
            assertEquals(1000.0, user(server, BUYER).money, 0.001);
        }
        loginAs(BUYER, BUYER_PWD);
        com.telvidor.activity.SHDetailActivity mine = open(com.telvidor.activity.SHDetailActivity.class, "order_id", "" + paid);
        assertEquals("售后已完成", text(mine, R.id.shdetail_state));
    }

    @Test
    public void agreeToAnExchangeAndShipTheReplacement() throws Exception {
        int paid = afterSale(3);
        OrderManagerDetailActivity detail = soldOrderDetail(R.id.myshop_tk_re, FragmentFactory.getInstance().getTkManagerFragment());
        click(detail, R.id.detail_fh);
        com.telvidor.activity.ManagerSHDetailHHActivity hh = next(com.telvidor.activity.ManagerSHDetailHHActivity.class);
        click(hh, R.id.detailAgree);
        assertEquals("换货已同意", toast());
        // The buyer ships the goods back before the seller can send a replacement.
        api(buyerToken(), "/order/refund-set-shipping", "order_id=" + paid + "&shipping_no=SF5566&shipping_code=SF&do_type=1");

        back(detail);
        click(detail, R.id.detail_fh);
        hh = next(com.telvidor.activity.ManagerSHDetailHHActivity.class);
        assertEquals("顺丰速运 SF5566", text(hh, R.id.detailExpressInfo));
        assertEquals("填写单号", text(hh, R.id.detailchangeNo));
        click(hh, R.id.detailchangeNo);
        // peekNext reads the started Intent without taking it, so next can still build the screen
        // and the result can later be matched to this request.
        Intent asked = peekNext();
        com.telvidor.activity.EnterKDNoActivity kd = next(com.telvidor.activity.EnterKDNoActivity.class);
        click(kd, R.id.kd_company);
        // Row 2 is the courier named in the checks below.
        pickCourier((SelKDPopup) field(kd, "selKDPopup"), 2);
        type(kd, R.id.kd_no, "ZT2468");
        click(kd, R.id.kd_submit);
        assertEquals("已提交", toast());
        assertTrue(kd.isFinishing());
        // Robolectric does not route results between screens built separately, so the entry
        // screen's result code and Intent are fed back to the exchange screen by hand; it then
        // shows the courier and the number separated by two spaces.
        shadowOf(hh).receiveResult(asked, shadowOf(kd).getResultCode(), shadowOf(kd).getResultIntent());
        idle();
        assertEquals("中通快递  ZT2468", text(hh, R.id.detailSolderExpressInfo));
        synchronized (server.db()) {
            // The replacement's number and courier are stored on the order's refund.
            assertEquals("ZT2468", order(server, paid).refund.change_shipping_no);
            assertEquals("中通快递", order(server, paid).refund.change_shipping_com);
        }
        loginAs(BUYER, BUYER_PWD);
        com.telvidor.activity.SHDetailHHActivity mine = open(com.telvidor.activity.SHDetailHHActivity.class, "order_id", "" + paid);
        assertEquals("商家已发货", text(mine, R.id.shdetail_state));
    }

    @Test
    public void refuseARefundAndAnExchange() throws Exception {
        // One refund and one exchange request give two rows on the after-sale page.
        int refund = afterSale(1);
        int exchange = afterSale(3);
        OrderManagerActivity orders = soldOrders(R.id.myshop_tk_re);
        View tab = FragmentFactory.getInstance().getTkManagerFragment().getView();
        assertEquals(2, rows(tab));

        // The request screens are opened directly with the order id, as the detail would start
        // them.
        com.telvidor.activity.ManagerSHDetailTKingActivity tk = open(com.telvidor.activity.ManagerSHDetailTKingActivity.class, "order_id", "" + refund);
        click(tk, R.id.detailCancel);
        assertEquals("退款已拒绝", toast());
        com.telvidor.activity.ManagerSHDetailHHActivity hh = open(com.telvidor.activity.ManagerSHDetailHHActivity.class, "order_id", "" + exchange);
        click(hh, R.id.detailCancel);
        assertEquals("换货已拒绝", toast());
        synchronized (server.db()) {
            // Refusing returns each order to paid status 2 and removes its refund.
            assertEquals(2, order(server, refund).status);
            assertEquals(null, order(server, refund).refund);
            assertEquals(2, order(server, exchange).status);
            assertEquals(null, order(server, exchange).refund);
        }
        // Resuming the orders screen reloads the page, which is now empty.
        back(orders);
        assertEquals(0, rows(tab));
    }

    @Test
    public void shippingPostponingAndComplainingRefuseWhatIsMissing() throws Exception {
        int paid = buyerOrder(true);
        OrderManagerDetailActivity detail = soldOrderDetail(R.id.myshop_dfh_re, FragmentFactory.getInstance().getYfkManagerFragment());
        // Postponing checks an empty day count first, then the limit: 20 is refused with the
        // 15-day maximum.
        click(detail, R.id.detail_postpone);
        View d = dialog();
        clickText(d, "确定");
        assertEquals("请输入延时天数", toast());
        find(d, EditText.class).setText("20");
        clickText(d, "确定");
        assertEquals("最多延时发货15天", toast());

        click(detail, R.id.detail_fh);
        FHActivity fh = next(FHActivity.class);
        // The courier number is checked before the courier company, and the shipping screen stays
        // open after each refusal.
        click(fh, R.id.fh_submit);
        assertEquals("请输入快递单号", toast());
        type(fh, R.id.fh_kdno, "YT900100");
        click(fh, R.id.fh_submit);
        assertEquals("请选择快递公司", toast());
        assertTrue(!fh.isFinishing());

        click(detail, R.id.detail_complaint);
        com.telvidor.activity.ComplaintOrderActivity complaint = next(com.telvidor.activity.ComplaintOrderActivity.class);
        // Empty content is refused first, then text under 30 characters (here 5).
        click(complaint, R.id.complaintorder_submit);
        assertEquals("请输入内容", toast());
        type(complaint, R.id.complaintorder_content, "买家不收货");
        click(complaint, R.id.complaintorder_submit);
        assertEquals("投诉文字最少30个字", toast());
        synchronized (server.db()) {
            // None of the refused attempts changed the order or added feedback.
            assertEquals(2, order(server, paid).status);
            assertEquals(0, order(server, paid).shipping_delay);
            assertTrue(server.db().feedbacks.isEmpty());
        }
    }

    @Test
    public void anExpiredLoginOnSoldOrdersAsksToLogInAgain() throws Exception {
        buyerOrder(true);
        loginAs(SELLER, SELLER_PWD);
        MainActivity main = open(MainActivity.class);
        main.setcurrent(3);
        idle();
        main.findViewById(R.id.newmine_myshop).performClick();
        idle();
        MyShopActivity shop = next(MyShopActivity.class);
        // Tokens are cleared only after the shop screen is open, so the sold orders call is the
        // first one refused.
        synchronized (server.db()) {
            server.db().tokens.clear();
        }
        click(shop, R.id.myshop_dfh_re);
        next(OrderManagerActivity.class);
        View d = dialog();
        assertTrue(visibleTexts(d).toString(), visibleTexts(d).contains("登录过期，请重新登录"));
        // The expired answer also clears the saved access token.
        assertEquals("", com.telvidor.utils.Constant.getData("access_token"));
        clickText(d, "确定");
        // Confirming leads to the login screen; peekNext leaves its Intent in place.
        assertEquals(com.telvidor.activity.LoginActivity.class.getName(), peekNext().getComponent().getClassName());
    }

    // ---- helpers (also used by ZtcJobsTest) ----

    /** A paid order of the seller's for which the buyer asked an after-sale service (1 refund, 2 return, 3 exchange). */
    int afterSale(int type) throws Exception {
        // The reason and summary are URL-encoded because the form is sent as
        // application/x-www-form-urlencoded in UTF-8.
        int paid = buyerOrder(true);
        api(buyerToken(), "/order/apply-refund", "order_id=" + paid + "&type=" + type + "&refund_text=" + URLEncoder.encode("不想要了", "UTF-8")
                + "&summary=" + URLEncoder.encode("拍错了", "UTF-8"));
        return paid;
    }

    /** Opens a screen with string extras, as the screen before it would. */
    static <T extends Activity> T open(Class<T> type, String... extras) {
        // Extras come as key, value pairs, and an odd count reads past the array's end and throws;
        // the controller is kept so back can resume the screen.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, i).setup();
        CONTROLLERS.put(c.get(), c);
        idle();
        return c.get();
    }

    static Intent peekNext() {
        // Unlike getNextStartedActivity, peeking leaves the Intent for a later next call.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The seller logs in, opens the shop dashboard from the mine tab and taps one of its order counters. */
    OrderManagerActivity soldOrders(int counter) {
        // The same path a seller takes: log in, open the main screen, switch to tab 3, tap the
        // shop row, then tap the given order counter on the shop screen.
        loginAs(SELLER, SELLER_PWD);
        MainActivity main = open(MainActivity.class);
        main.setcurrent(3);
        idle();
        main.findViewById(R.id.newmine_myshop).performClick();
        idle();
        MyShopActivity shop = next(MyShopActivity.class);
        click(shop, counter);
        return next(OrderManagerActivity.class);
    }

    /** Opens the (only) row of the given tab. */
    OrderManagerDetailActivity soldOrderDetail(int counter, androidx.fragment.app.Fragment tab) {
        soldOrders(counter);
        // The page must show exactly one order row; the first item_ll found in its view tree is
        // clicked, which opens the detail.
        View list = tab.getView();
        assertEquals(visibleTexts(list).toString(), 1, rows(list));
        list.findViewById(R.id.item_ll).performClick();
        idle();
        return next(OrderManagerDetailActivity.class);
    }

    String buyerToken() throws Exception {
        return buyerToken(server);
    }

    static String buyerToken(StubServer server) throws Exception {
        // Logs in afresh with no token, so no access-token header is sent, and reads access_token
        // from the answer's data.
        return api(server, "", "/user/pwd-login", "phone=" + BUYER + "&password=" + BUYER_PWD).getAsJsonObject().get("access_token").getAsString();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses, and the
        // cast to T is unchecked.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /** Places an order for the seller's cup as the buyer would (through the server's calls); paid from the balance when asked. */
    int buyerOrder(boolean pay) throws Exception {
        // Defaults to product item 1021 and no task.
        return buyerOrder(pay, 1021, "");
    }

    int buyerOrder(boolean pay, int sku, String taskId) throws Exception {
        return buyerOrder(server, pay, sku, taskId);
    }

    static int buyerOrder(StubServer server, boolean pay, int sku, String taskId) throws Exception {
        // Each order logs the buyer in again and submits one unit to address 52. When pay is set,
        // it also pays the order from the balance with is_money=1, and the answer's order_id is
        // returned.
        String token = buyerToken(server);
        int id = api(server, token, "/order/submit", "address_id=52&product_item_id=" + sku + "&num=1&task_id=" + taskId)
                .getAsJsonObject().get("order_id").getAsInt();
        if (pay) api(server, token, "/order/payment", "order_ids=" + id + "&is_money=1");
        return id;
    }

    /** One call to the stand-in server as another party (the buyer) makes it; answers the envelope's data. */
    JsonElement api(String token, String path, String form) throws Exception {
        return api(server, token, path, form);
    }

    static JsonElement api(StubServer server, String token, String path, String form) throws Exception {
        // path.substring(1) drops the leading slash, so "/order/submit" is appended to the
        // server's url as "order/submit"; NO_PROXY keeps the call off any proxy the JVM is set to
        // use.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path.substring(1)).openConnection(java.net.Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (!token.isEmpty()) c.setRequestProperty("access-token", token);
        // The body is written and its stream closed before the answer is read.
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // Reads the whole answer in 4096-byte chunks until read reports no more bytes.
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
        }
        JsonObject env = new JsonParser().parse(new String(b.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Any envelope code other than 200 fails the test, naming the path and the envelope.
        if (env.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + env);
        return env.get("data");
    }

    /** The activity the last click started, built from its Intent as the app starts it. */
    static <T extends Activity> T next(Class<T> type) {
        // Takes and removes the next Intent the application started, so each started screen is
        // built once; setup brings it to resumed and visible.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, i).setup();
        CONTROLLERS.put(c.get(), c);
        idle();
        return c.get();
    }

    @org.junit.After
    public void forgetScreens() {
        // CONTROLLERS is static and would otherwise keep the screens of earlier tests.
        CONTROLLERS.clear();
    }

    static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> CONTROLLERS = new java.util.HashMap<>();

    /** The person comes back to this screen (it pauses and resumes, as when the screen above it closes). */
    static void back(Activity a) {
        // A screen not built through open or next has no controller here and ends in a
        // NullPointerException.
        CONTROLLERS.get(a).pause().resume();
        idle();
    }

    /** The order rows a list shows. */
    static int rows(View root) {
        return count(root, R.id.item_ll);
    }

    static int count(View v, int id) {
        // A view that is not VISIBLE is skipped with all its children, so rows on hidden pages are
        // not counted. Otherwise the view counts itself when its id matches, and each child
        // subtree adds its own count.
        if (v.getVisibility() != View.VISIBLE) return 0;
        int n = v.getId() == id ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), id);
        return n;
    }

    /** The content of the dialog shown last. */
    static View dialog() {
        // Fails unless a dialog exists and is still showing; its decor view is returned for text
        // searches.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        assertTrue("the dialog is not showing", d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Picks a courier in a shown SelKDPopup (its list row). */
    static void pickCourier(SelKDPopup popup, int row) {
        // The tap on the courier field must already have shown the popup. A row view is built from
        // the adapter, and the row serves as both position and id.
        assertTrue(popup.isShowing());
        ListView l = popup.getContentView().findViewById(R.id.pop_lst);
        l.performItemClick(l.getAdapter().getView(row, null, l), row, row);
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
