/*
 * End-to-end tests for after-sale requests (refund, return, exchange), complaints filed and
 * received, feedback, reports and the FAQ, each driven through the app's real screens against a
 * fresh stub server. Most tests first set the server state through direct form posts, using call()
 * with a buyer or seller token, then log in through LoginActivity and tap through the screens.
 * After each tap they check the toast, whether the screens are finishing, and the records read
 * back from the server under its lock. The fixed screen qualifiers give lists a real height, which
 * AppTest.scrollToText needs before it will scroll.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.activity.AfterSaleActivity;
import com.telvidor.activity.ComplaintLstActivity;
import com.telvidor.activity.ComplaintOrderActivity;
import com.telvidor.activity.ComplaintedLstActivity;
import com.telvidor.activity.EnterKDNoActivity;
import com.telvidor.activity.FeedBackActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.OrderDetailActivity;
import com.telvidor.activity.ReportActivity;
import com.telvidor.activity.SHDetailActivity;
import com.telvidor.activity.SHDetailHHActivity;
import com.telvidor.activity.SHDetailTKActivity;
import com.telvidor.activity.UsualProblemLstActivity;
import com.telvidor.activity.fragment.FragmentFactory;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Db;

import static com.telvidor.jobs.OrderJobsTest.openDetail;
import static com.telvidor.jobs.OrderJobsTest.pickPictureAfterAFailedOne;
import static com.telvidor.jobs.OrderJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After-sale requests and following them, complaints, feedback, report and the FAQ. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class AfterSaleJobsTest extends AppTest {

    /**
     * Long enough to pass the complaint form's 30-character minimum, which afterSaleErrors shows
     * refusing a three-character text.
     */
    private static final String COMPLAINT = "商家发货太慢，客服一直不回复消息，商品和描述也不一致，希望平台介入处理。";

    @Test
    public void askForARefund() throws Exception {
        // The order exists on the server before login, so the detail screen loads it with its "售后"
        // button showing.
        int id = OrderJobsTest.placeOrder(server, 2);
        loginAs(BUYER, BUYER_PWD);
        OrderDetailActivity d = openDetail(server, id);
        assertEquals("售后", text(d, R.id.detail_state3));
        click(d, R.id.detail_state3);
        AfterSaleActivity a = next(d, AfterSaleActivity.class);
        click(a, R.id.aftersale_mode);
        // shownPopup asserts the mode picker is still open; tapRow then picks the mode by its
        // label.
        tapRow(shownPopup(), "退款");
        assertEquals("退款", text(a, R.id.aftersale_mode));
        type(a, R.id.aftersale_reason, "不想要了");
        type(a, R.id.aftersale_note, "还没发货");
        pickPictureAfterAFailedOne(a, (ViewGroup) a.findViewById(R.id.aftersale_lst));
        click(a, R.id.aftersale_submit);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // A successful request closes both the form and the order detail it was opened from.
        assertTrue(a.isFinishing() && d.isFinishing());
        Db.Order o = order(server, id);
        assertEquals(10, o.status);
        assertEquals(1, o.refund.type);
        assertEquals("不想要了", o.refund.refund_text);
        // One image stored, matching the single picture left in the grid after
        // pickPictureAfterAFailedOne.
        assertEquals(1, o.refund.imgs.size());
    }

    @Test
    public void editAReturnRequest() {
        int id = OrderJobsTest.placeOrder(server, 3);
        // The return request is made directly, so the detail screen offers "查看售后详情" instead of
        // "售后" and the form opens prefilled with mode and reason.
        apply(id, 2);
        loginAs(BUYER, BUYER_PWD);
        OrderDetailActivity d = openDetail(server, id);
        assertEquals("查看售后详情", text(d, R.id.detail_confim));
        click(d, R.id.detail_confim);
        SHDetailActivity sh = next(d, SHDetailActivity.class);
        assertEquals("尺码不合适", text(sh, R.id.shdetail_reason));
        click(sh, R.id.shdetail_changeapply);
        AfterSaleActivity a = next(sh, AfterSaleActivity.class);
        assertEquals("退货退款", text(a, R.id.aftersale_mode));
        click(a, R.id.aftersale_mode);
        tapRow(shownPopup(), "换货");
        type(a, R.id.aftersale_reason, "换大一号");
        click(a, R.id.aftersale_submit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The edit closes the form and the after-sale detail it came from, while the server keeps
        // the same refund record with a new type and text.
        assertTrue(a.isFinishing() && sh.isFinishing());
        assertEquals(3, order(server, id).refund.type);
        assertEquals("换大一号", order(server, id).refund.refund_text);
    }

    @Test
    public void followAReturnAndEnterItsTrackingNumber() {
        int id = OrderJobsTest.placeOrder(server, 3);
        apply(id, 2);
        // Only after the seller's refund-confirm does the detail show the return address and
        // accept a tracking number; afterSaleErrors shows the refusal before it.
        call(server, token(server, SELLER, SELLER_PWD), "/order/refund-confirm", "order_id=" + id);
        loginAs(BUYER, BUYER_PWD);
        SHDetailActivity sh = next(openDetailAndTap(id), SHDetailActivity.class);
        assertEquals("商家已同意申请", text(sh, R.id.shdetail_state));
        assertEquals("浙江省杭州市西湖区文三路100号仓库", text(sh, R.id.shdetail_address));
        click(sh, R.id.shdetail_kdno_tv);
        // The tracking-number screen is started for a result, so the test builds it itself from
        // that Intent and later hands its result back with the same Intent.
        Intent i = shadowOf(sh).getNextStartedActivityForResult().intent;
        EnterKDNoActivity kd = org.robolectric.Robolectric.buildActivity(EnterKDNoActivity.class, i).setup().get();
        idle();
        click(kd, R.id.kd_company);
        tapRow(shownPopup(), "圆通速递");
        assertEquals("圆通速递", text(kd, R.id.kd_company));
        type(kd, R.id.kd_no, "YT123456");
        click(kd, R.id.kd_submit);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(kd.isFinishing());
        // Robolectric does not return results between hand-built activities, so the result code
        // and Intent the form set are passed to the detail screen here, which then shows them.
        shadowOf(sh).receiveResult(i, shadowOf(kd).getResultCode(), shadowOf(kd).getResultIntent());
        // The company and number are joined by two spaces; the assertion matches the text exactly.
        assertEquals("圆通速递  YT123456", text(sh, R.id.shdetail_kdno_tv));
        Db.Refund f = order(server, id).refund;
        assertEquals("YT123456", f.shipping_no);
        // The server holds the courier's code, not the name picked in the popup.
        assertEquals("YTO", f.shipping_code);
    }

    @Test
    public void followAnExchangeAndConfirmTheReplacement() {
        int id = OrderJobsTest.placeOrder(server, 3);
        apply(id, 3);
        String seller = token(server, SELLER, SELLER_PWD);
        call(server, seller, "/order/refund-confirm", "order_id=" + id);
        call(server, token(server, BUYER, BUYER_PWD), "/order/refund-set-shipping", "order_id=" + id + "&shipping_no=ZT1&shipping_code=ZTO&do_type=1");
        call(server, seller, "/order/refund-set-shipping", "order_id=" + id + "&shipping_no=SF2&shipping_code=SF&do_type=2");
        loginAs(BUYER, BUYER_PWD);
        SHDetailHHActivity hh = next(openDetailAndTap(id), SHDetailHHActivity.class);
        assertEquals("商家已发货", text(hh, R.id.shdetail_state));
        assertEquals("中通快递 ZT1\n顺丰速运 SF2", text(hh, R.id.shdetail_kdno_tv));
        // The finish button needs no confirmation dialog: the server's record changes with the
        // single click.
        click(hh, R.id.shdetailFinish);
        assertTrue(hh.isFinishing());
        assertEquals(11, order(server, id).status);
        assertEquals(3, order(server, id).refund.refund_status);
    }

    @Test
    public void followARefundAndCancelIt() {
        int id = OrderJobsTest.placeOrder(server, 2);
        apply(id, 1);
        loginAs(BUYER, BUYER_PWD);
        SHDetailTKActivity tk = next(openDetailAndTap(id), SHDetailTKActivity.class);
        assertEquals("尺码不合适", text(tk, R.id.detail_reason));
        // The amount is the order's pay from the server, formatted with two decimals after "¥", so
        // it follows whatever placeOrder stored.
        assertEquals("¥" + String.format("%.2f", order(server, id).pay), text(tk, R.id.detail_money));
        click(tk, R.id.detailCancel);
        assertEquals("已取消申请", ShadowToast.getTextOfLatestToast());
        assertTrue(tk.isFinishing());
        // Cancelling removes the refund record, and the status reads 2 again, the same number
        // placeOrder was given.
        assertNull(order(server, id).refund);
        assertEquals(2, order(server, id).status);
    }

    @Test
    public void complainAboutAnOrder() throws Exception {
        int id = OrderJobsTest.placeOrder(server, 2);
        apply(id, 1);
        loginAs(BUYER, BUYER_PWD);
        SHDetailTKActivity tk = next(openDetailAndTap(id), SHDetailTKActivity.class);
        click(tk, R.id.detail_ts_tv);
        ComplaintOrderActivity c = next(tk, ComplaintOrderActivity.class);
        type(c, R.id.complaintorder_content, COMPLAINT);
        pickPictureAfterAFailedOne(c, (ViewGroup) c.findViewById(R.id.complaintorder_img));
        click(c, R.id.complaintorder_submit);
        // Submit only opens a confirmation dialog; nothing reaches the server until its "是" button
        // is tapped.
        clickDialogButton("是");
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(c.isFinishing());
        Db.Feedback f = lastFeedback();
        assertEquals("complaint", f.kind);
        assertEquals(id, f.order_id);
        assertEquals(COMPLAINT, f.content);
        assertEquals(1, f.imgs.size());
    }

    @Test
    public void cancelAndCloseMyComplaints() {
        int id1 = OrderJobsTest.placeOrder(server, 2), id2 = OrderJobsTest.placeOrder(server, 2);
        String buyer = token(server, BUYER, BUYER_PWD);
        // Two complaints under the buyer's token; the text prefixes tell their rows apart, since
        // both rows carry the same button ids.
        int c1 = complain(buyer, id1, "1", "一号订单：" + COMPLAINT), c2 = complain(buyer, id2, "1", "二号订单：" + COMPLAINT);
        // The second complaint is finished before login, so its row's second button reads "处理完成"
        // when the list loads.
        call(server, token(server, SELLER, SELLER_PWD), "/feedback/finish", "id=" + c2);
        loginAs(BUYER, BUYER_PWD);
        // The complaint form is built directly with the extras it reads, an order id as a string
        // and a type; its title-bar image leads to the buyer's own complaint list.
        ComplaintOrderActivity form = org.robolectric.Robolectric.buildActivity(ComplaintOrderActivity.class,
                new Intent().putExtra("orderid", "" + id1).putExtra("type", "1")).setup().get();
        click(form, R.id.titlebar_right_img);
        ComplaintLstActivity l = next(form, ComplaintLstActivity.class);
        View list = l.findViewById(R.id.coplaintlst_lst);
        OrderJobsTest.rowView(list, "一号订单：" + COMPLAINT, R.id.item_complaint_btn1).performClick();
        idle();
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        // The first button of an open complaint cancels it, and the server records status 4.
        assertEquals(4, feedback(c1).status);
        View close = OrderJobsTest.rowView(list, "二号订单：" + COMPLAINT, R.id.item_complaint_btn2);
        assertEquals("处理完成", ((android.widget.TextView) close).getText().toString());
        close.performClick();
        idle();
        assertEquals("处理完成", ShadowToast.getTextOfLatestToast());
        assertEquals(3, feedback(c2).status);
        // After closing, the list is refreshed in place and shows "已完成" without reopening the
        // screen.
        assertTrue(visibleTexts(list).contains("已完成"));
    }

    @Test
    public void agreeToAndRejectComplaintsAgainstMe() {
        int id1 = OrderJobsTest.placeOrder(server, 2), id2 = OrderJobsTest.placeOrder(server, 2);
        String seller = token(server, SELLER, SELLER_PWD);
        // Filed with the seller's token and type "2", these complaints show on the buyer's
        // received list, reached from the title-bar text of the buyer's own list.
        int c1 = complain(seller, id1, "2", "一号：" + COMPLAINT), c2 = complain(seller, id2, "2", "二号：" + COMPLAINT);
        loginAs(BUYER, BUYER_PWD);
        ComplaintLstActivity mine = open(ComplaintLstActivity.class);
        click(mine, R.id.titlebar_right_tv);
        ComplaintedLstActivity l = next(mine, ComplaintedLstActivity.class);
        View list = l.findViewById(R.id.coplaintlst_lst);
        OrderJobsTest.rowView(list, "一号：" + COMPLAINT, R.id.item_complaint_btn1).performClick();
        idle();
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        // On a received complaint the first button agrees (status 2) and the second rejects
        // (status 5).
        assertEquals(2, feedback(c1).status);
        OrderJobsTest.rowView(list, "二号：" + COMPLAINT, R.id.item_complaint_btn2).performClick();
        idle();
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertEquals(5, feedback(c2).status);
    }

    @Test
    public void sendFeedback() throws Exception {
        loginAs(BUYER, BUYER_PWD);
        // The Mine tab entry starts the feedback screen from MainActivity itself, so next() reads
        // it from main.
        FeedBackActivity f = next(mineTab(R.id.newmine_feedback), FeedBackActivity.class);
        type(f, R.id.feedback_contact, "13800000002");
        type(f, R.id.feedback_content, "希望增加夜间模式");
        pickPictureAfterAFailedOne(f, (ViewGroup) f.findViewById(R.id.feedback_img));
        click(f, R.id.feedback_submit);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(f.isFinishing());
        Db.Feedback b = lastFeedback();
        assertEquals("issue", b.kind);
        assertEquals("希望增加夜间模式", b.content);
        assertEquals("13800000002", b.contact);
        assertEquals(1, b.imgs.size());
    }

    @Test
    public void fileAReport() throws Exception {
        loginAs(BUYER, BUYER_PWD);
        ReportActivity r = next(mineTab(R.id.newmine_suggest), ReportActivity.class);
        type(r, R.id.report_content, "有店铺销售假冒商品");
        type(r, R.id.report_name, "张三");
        type(r, R.id.report_mobile, "13900000000");
        pickPictureAfterAFailedOne(r, (ViewGroup) r.findViewById(R.id.report_img));
        click(r, R.id.report_submit);
        assertEquals("已投诉", ShadowToast.getTextOfLatestToast());
        Db.Feedback b = lastFeedback();
        assertEquals("report", b.kind);
        assertEquals("有店铺销售假冒商品", b.content);
        assertEquals("张三", b.real_name);
        assertEquals(1, b.imgs.size());
    }

    @Test
    public void readTheFaq() {
        loginAs(BUYER, BUYER_PWD);
        UsualProblemLstActivity q = next(mineTab(R.id.newmine_usproblem), UsualProblemLstActivity.class);
        String title;
        synchronized (server.db()) {
            // The FAQ title is read from the server's first entry under its lock, and the answer
            // text checked below must belong to that same entry.
            title = server.db().faq.get(0).get("title");
        }
        tapRow(q.getWindow().getDecorView(), title);
        List<String> pop = visibleTexts(shownPopup());
        // The tapped question opens a popup that shows both the title and the answer.
        assertTrue(pop.toString(), pop.contains(title) && pop.contains("在 我的-个人信息-收货地址 中修改。"));
    }

    @Test
    public void afterSaleErrors() {
        int id = OrderJobsTest.placeOrder(server, 3);
        apply(id, 2);
        loginAs(BUYER, BUYER_PWD);
        // the tracking number of a return the seller has not agreed to yet is refused
        SHDetailActivity sh = next(openDetailAndTap(id), SHDetailActivity.class);
        // Before the seller agrees, tapping the tracking number only shows a toast and starts no
        // screen.
        click(sh, R.id.shdetail_kdno_tv);
        assertEquals("请等待商家同意", ShadowToast.getTextOfLatestToast());
        // an after-sale request without a mode or a reason, a complaint under 30 characters, a number without its courier
        int paid = OrderJobsTest.placeOrder(server, 2);
        OrderDetailActivity d = openDetail(server, paid);
        click(d, R.id.detail_state3);
        AfterSaleActivity a = next(d, AfterSaleActivity.class);
        // The mode is checked before the reason, so the toasts come in this order.
        click(a, R.id.aftersale_submit);
        assertEquals("请选择处理方式", ShadowToast.getTextOfLatestToast());
        click(a, R.id.aftersale_mode);
        tapRow(shownPopup(), "退款");
        click(a, R.id.aftersale_submit);
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        // Neither refused submit reached the server, so the paid order still has no refund.
        assertNull(order(server, paid).refund);
        // The earlier after-sale detail screen is still open and reused here to reach its
        // complaint form.
        click(sh, R.id.shdetail_stmj);
        ComplaintOrderActivity c = next(sh, ComplaintOrderActivity.class);
        type(c, R.id.complaintorder_content, "太慢了");
        click(c, R.id.complaintorder_submit);
        assertEquals("投诉文字最少30个字", ShadowToast.getTextOfLatestToast());
        // Agreement comes now, so a new detail screen is opened to get a tracking-number form that
        // accepts input.
        call(server, token(server, SELLER, SELLER_PWD), "/order/refund-confirm", "order_id=" + id);
        SHDetailActivity agreed = next(openDetailAndTap(id), SHDetailActivity.class);
        click(agreed, R.id.shdetail_kdno_tv);
        EnterKDNoActivity kd = org.robolectric.Robolectric.buildActivity(EnterKDNoActivity.class,
                shadowOf(agreed).getNextStartedActivityForResult().intent).setup().get();
        idle();
        type(kd, R.id.kd_no, "YT1");
        click(kd, R.id.kd_submit);
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        // A number typed without a courier is not sent, so the stored number stays empty.
        assertEquals("", order(server, id).refund.shipping_no);
        synchronized (server.db()) {
            // No feedback of any kind was stored, which shows the short complaint was refused
            // before any request.
            assertTrue(server.db().feedbacks.isEmpty());
        }
    }

    // ---- helpers ----

    /** The order's detail, then its "查看售后详情" button. */
    private OrderDetailActivity openDetailAndTap(int id) {
        // Asserts the button label first, so a wrong order state fails here instead of at the
        // class check in next().
        OrderDetailActivity d = openDetail(server, id);
        assertEquals("查看售后详情", text(d, R.id.detail_confim));
        click(d, R.id.detail_confim);
        return d;
    }

    /** The main screen's "mine" tab, then a tap on one of its entries. */
    private static Activity mineTab(int id) {
        // Unlike AppTest.mineTab() this neither resets FragmentFactory nor drains started
        // activities; startServer already resets the factory for each test, so the caller's next()
        // reads the first activity main has started since opening.
        MainActivity main = open(MainActivity.class);
        main.setcurrent(3);
        idle();
        // The tab's entries live in the NewMineFragment view held by the shared FragmentFactory,
        // not in main's own layout.
        FragmentFactory.getInstance().getNewMineFragment().getView().findViewById(id).performClick();
        idle();
        return main;
    }

    /** The buyer's after-sale request as AfterSaleActivity would have sent it: 1 refund, 2 return, 3 exchange. */
    private void apply(int id, int type) {
        // The reason "尺码不合适" is the text the detail screens are expected to show, and summary is
        // sent empty; the form is sent as written, without URL encoding.
        call(server, token(server, BUYER, BUYER_PWD), "/order/apply-refund", "order_id=" + id + "&type=" + type + "&refund_text=尺码不合适&summary=");
    }

    /**
     * Returns the new complaint's id from the envelope's data, for later lookup with feedback().
     */
    private int complain(String token, int orderId, String type, String content) {
        return call(server, token, "/feedback/submit", "order_id=" + orderId + "&type=" + type + "&content=" + content)
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /**
     * Feedbacks are appended, so the last one is the newest; with none stored, get throws
     * IndexOutOfBoundsException.
     */
    private Db.Feedback lastFeedback() {
        synchronized (server.db()) {
            return server.db().feedbacks.get(server.db().feedbacks.size() - 1);
        }
    }

    /**
     * Linear search by id under the server's lock, failing the test if the id is absent.
     */
    private Db.Feedback feedback(int id) {
        synchronized (server.db()) {
            for (Db.Feedback f : server.db().feedbacks) if (f.id == id) return f;
        }
        throw new AssertionError("no feedback " + id);
    }
}
