/*
 * Robolectric tests that drive the app's chat, customer-service, identity-verification and
 * supplier-application screens against the in-process server the base class supplies, then check
 * both what the screens show and what the server's Db records. Each test logs in through AppTest
 * helpers, builds activities with Robolectric, taps views and calls idle() so queued work and
 * answers are delivered before it reads the result. It opens the next screen by taking the Intent
 * the previous one started through its shadow. State carries between steps through the
 * FragmentFactory singleton, whose fragments outlive any one activity, through the latest toast
 * and dialog, and through server.db(), which tests read and write while holding its lock.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.activity.ChatActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.OrderManagerDetailActivity;
import com.telvidor.activity.PersonAuthenticationActivity;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.RealAuthenticationActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.TrilateralEnterActivity;
import com.telvidor.activity.fragment.FragmentFactory;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ChatsOfThisRun;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages and chat on the IM stand-in, customer service, identity verification, the supplier application. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class MessageJobsTest extends AppTest {

    @Test
    public void chatWithTheSellerFromAProductAndFromTheShopThenFromTheMessagesTab() {
        loginAs(BUYER, BUYER_PWD);
        TIMManager.getInstance().logout(null);
        // a cold start with the stored login logs in to IM again
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = start.get();
        // The IM login user must equal the chat identifier the server keeps for the buyer, so the
        // assertion fails unless MainActivity's startup logged in again.
        assertEquals(user(server, BUYER).chat_identifier, TIMManager.getInstance().getLoginUser());
        // MainActivity is paused and stopped, not destroyed, so the same instance held in main can
        // be restarted later for the messages tab.
        start.pause().stop();

        // Product "101" is opened by its id extra, and detail_kf leads to the chat with that
        // product's seller.
        ProDetailActivity pro = Robolectric.buildActivity(ProDetailActivity.class, new Intent().putExtra("id", "101")).setup().get();
        idle();
        ChatActivity chat = next(pro, R.id.detail_kf);
        // The chat's title shows the seller's shop name.
        assertTrue(visibleTexts(chat.getWindow().getDecorView()).contains("优选生活馆"));
        // The nanoTime suffix makes the text unique, so the later contains checks can only match
        // this message and not one sent earlier in the same run.
        String said = "T恤有XL吗 " + System.nanoTime();
        send(chat, said);
        assertTrue(visibleTexts(chat.getWindow().getDecorView()).contains(said));
        // The buyer's own nickname appears with the sent message.
        assertTrue(visibleTexts(chat.getWindow().getDecorView()).contains("小买家"));

        // the shop page's chat is the same conversation with the same seller
        ShopDetailActivity2 shop = Robolectric.buildActivity(ShopDetailActivity2.class, new Intent().putExtra("storeid", "1")).setup().get();
        idle();
        ChatActivity again = next(shop, R.id.shop_talknum);
        // Finding the same unique text proves the shop page opened the same conversation rather
        // than a new one.
        assertTrue(visibleTexts(again.getWindow().getDecorView()).contains(said));

        // back to the app, on the messages tab
        start.restart().start().resume();
        main.setcurrent(2);
        idle();
        View msgs = FragmentFactory.getInstance().getMessageFragment().getView();
        // The conversation row shows the shop name and the last message on two lines, and findText
        // must match that whole text.
        TextView row = (TextView) findText(msgs, "优选生活馆\n" + said);
        // On failure the message lists every visible text, which shows what the row actually says.
        assertNotNull(visibleTexts(msgs).toString(), row);
        row.performClick();
        idle();
        // Tapping the row only records the started Intent, so the chat is built from it by hand
        // below.
        Intent open = shadowOf(main).getNextStartedActivity();
        ChatInfo info = (ChatInfo) open.getSerializableExtra("chatInfo");
        // The conversation's ChatInfo points at the seller's chat identifier, the same peer the
        // product and shop pages used.
        assertEquals(user(server, SELLER).chat_identifier, info.getId());
        ChatActivity fromList = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        idle();
        assertTrue(visibleTexts(fromList.getWindow().getDecorView()).contains(said));
    }

    @Test
    public void theSellerChatsWithTheBuyerOfAnOrderAndSeesACustomCard() {
        // The order is placed through the server's own API with the buyer's token, so no checkout
        // screens are involved.
        String buyer = token(server, BUYER, BUYER_PWD);
        int order = call(server, buyer, "/order/submit", "product_item_id=1011&num=1&address_id=52").getAsJsonObject("data").get("order_id").getAsInt();
        loginAs(SELLER, SELLER_PWD);
        OrderManagerDetailActivity detail = Robolectric.buildActivity(OrderManagerDetailActivity.class,
                new Intent().putExtra("id", String.valueOf(order))).setup().get();
        idle();
        // The contact button's Intent carries a ChatInfo for the buyer, which the next two lines
        // check.
        click(detail, R.id.detail_contactbuyer);
        Intent open = shadowOf(detail).getNextStartedActivity();
        ChatInfo info = (ChatInfo) open.getSerializableExtra("chatInfo");
        assertEquals(user(server, BUYER).chat_identifier, info.getId());
        assertEquals("小买家", info.getChatName());

        // what the IM service delivers from the buyer: one of the app's custom cards
        TIMCustomElem card = new TIMCustomElem();
        // The card is JSON bytes with a version, a text and a link; the text is what the chat
        // should render and the link is where a tap should lead.
        card.setData("{\"version\":1,\"text\":\"查看我的订单\",\"link\":\"https://app.mall.example/order\"}".getBytes(StandardCharsets.UTF_8));
        // The message is recorded under this ChatInfo before ChatActivity is built, so the card is
        // in the conversation when the chat loads.
        ChatsOfThisRun.sent(info, new MessageInfo("小买家", false, "[自定义消息]", card));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        idle();
        View cardView = findText(chat.getWindow().getDecorView(), "查看我的订单");
        assertNotNull(visibleTexts(chat.getWindow().getDecorView()).toString(), cardView);
        ((View) cardView.getParent()).performClick();
        idle();
        // The browser Intent is read from the application's shadow rather than the chat's, so the
        // link is opened through the application context.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app.mall.example/order", String.valueOf(browser.getData()));
    }

    @Test
    public void customerServiceByPhoneAndByChat() {
        loginAs(BUYER, BUYER_PWD);
        // mineTab returns the MainActivity showing the Mine tab, whose view mine() then reads.
        MainActivity main = mineTab();
        mine().findViewById(R.id.newmine_kfmobile).performClick();
        idle();
        View pop = latestPopup();
        assertTrue(visibleTexts(pop).contains("400-800-6688"));
        // The call button starts ACTION_DIAL with the shown number, which opens the dialer without
        // placing the call.
        pop.findViewById(R.id.contact_call).performClick();
        idle();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6688", String.valueOf(dial.getData()));

        // the service chat sits on the old Mine tab (MineFragment), which no tab of MainActivity hosts
        androidx.fragment.app.Fragment old = FragmentFactory.getInstance().getMineFragment();
        // commitNow attaches the fragment at once, so its view exists when the next lines look up
        // mine_lxkf.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        idle();
        old.getView().findViewById(R.id.mine_lxkf).performClick();
        idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        idle();
        // The service chat always goes to the fixed peer "service_001", not to a user from the
        // server.
        assertEquals("service_001", ((ChatInfo) open.getSerializableExtra("chatInfo")).getId());
        assertTrue(visibleTexts(chat.getWindow().getDecorView()).contains("云帆商城客服"));
    }

    @Test
    public void theFaceCheckAnswersNotVerified() {
        loginAs(BUYER, BUYER_PWD);
        mineTab();
        // The face-check choice ends in a failure toast, and is_verify stays 0 on the server.
        chooseVerification("阿里认证");
        assertEquals("认证失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user(server, BUYER).is_verify);
    }

    @Test
    public void theRealNameFormSendsTheNameAndIdBeforeTheFaceCheck() {
        loginAs(BUYER, BUYER_PWD);
        RealAuthenticationActivity a = open(RealAuthenticationActivity.class);
        type(a, R.id.real_realname, "李小买");
        type(a, R.id.real_ID, "110101199001011234");
        click(a, R.id.real_submit);
        // The face check still fails, but the name and ID number have already reached the server's
        // verify record.
        assertEquals("认证失败", ShadowToast.getTextOfLatestToast());
        Db.User u = user(server, BUYER);
        assertEquals("李小买", u.verify.get("real_name"));
        assertEquals("110101199001011234", u.verify.get("idcard"));
    }

    @Test
    public void manualVerificationWithIdPhotos() throws Exception {
        loginAs(BUYER, BUYER_PWD);
        MainActivity main = mineTab();
        chooseVerification("人工认证");
        PersonAuthenticationActivity a = started(main);
        assertEquals("实名人工认证", text(a, R.id.titlebar_title));
        click(a, R.id.authen_submit);
        // Submitting the empty form stops at the name check first; with the text fields filled,
        // the next stop is the photo check.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.authen_name, "李小买");
        type(a, R.id.authen_mobile, BUYER);
        type(a, R.id.authen_ids, "110101199001011234");
        click(a, R.id.authen_submit);
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());
        // The three slots are filled one after another, each through the picker and an upload.
        pickPhoto(a, R.id.authen_fonts);
        pickPhoto(a, R.id.authen_back);
        pickPhoto(a, R.id.authen_personwithids);
        click(a, R.id.authen_submit);
        assertEquals("认证提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        Db.User u = user(server, BUYER);
        // A manual submission leaves is_verify at 2, the state the Mine tab later reports as under
        // review.
        assertEquals(2, u.is_verify);
        assertEquals("李小买", u.verify.get("real_name"));
        assertEquals("110101199001011234", u.verify.get("idcard"));
        // The server's db is read while holding its lock, as the tests do wherever they touch it.
        synchronized (server.db()) {
            for (String k : new String[]{"front_img", "back_img", "body_img"}) {
                String url = u.verify.get(k);
                // Each stored URL's last path segment must be a key in uploads; for example, a URL
                // ending in "/a1.jpg" must have "a1.jpg" there, which proves the photo was
                // uploaded and not only named.
                assertTrue(url, server.db().uploads.containsKey(url.substring(url.lastIndexOf('/') + 1)));
            }
        }

        // back on the Mine tab: under review; refused by the platform, the form tells why
        main = mineTab();
        mine().findViewById(R.id.newmine_authentication).performClick();
        idle();
        assertEquals("实名认证审核中", ShadowToast.getTextOfLatestToast());
        // The server rejects the submission with a reason, which the form must show when it is
        // reopened.
        server.reviewVerify(BUYER, false, "身份证照片不清晰");
        main = mineTab();
        chooseVerification("人工认证");
        assertEquals("实名认证已拒绝，请重新提交认证", ShadowToast.getTextOfLatestToast());
        PersonAuthenticationActivity b = started(main);
        // The rejection reason is filled into authen_rzResult, and the line after this checks that
        // it is visible.
        assertEquals("身份证照片不清晰", text(b, R.id.authen_rzResult));
        assertEquals(View.VISIBLE, b.findViewById(R.id.authen_rzResult).getVisibility());
    }

    @Test
    public void applyAsAThirdPartySupplier() throws Exception {
        loginAs(BUYER, BUYER_PWD);
        mineTab();
        mine().findViewById(R.id.newmine_sfrz).performClick();
        idle();
        // The buyer, not yet verified, is stopped by a toast before the supplier form opens.
        assertEquals("请先通过身份认证", ShadowToast.getTextOfLatestToast());

        // The seller account reaches the form, so the state its verification leaves on the server
        // is what the form requires.
        loginAs(SELLER, SELLER_PWD);
        MainActivity main = mineTab();
        mine().findViewById(R.id.newmine_sfrz).performClick();
        idle();
        TrilateralEnterActivity a = started(main);
        assertEquals("三方入驻", text(a, R.id.titlebar_title));
        type(a, R.id.trilateralenter_name, "王店主");
        type(a, R.id.trilateralenter_mobile, SELLER);
        type(a, R.id.trilateralenter_ids, "330101198001011234");
        pickPhoto(a, R.id.trilateralenter_fonts);
        pickPhoto(a, R.id.trilateralenter_back);
        pickPhoto(a, R.id.trilateralenter_personwithids);
        click(a, R.id.trilateralenter_submit);
        // With name, mobile, ID number and photos given, the address is the first field still
        // missing.
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
        type(a, R.id.trilateralenter_address, "杭州市文三路100号");
        type(a, R.id.trilateralenter_desc, "日用百货");
        click(a, R.id.trilateralenter_submit);
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        Db.User u = user(server, SELLER);
        // A successful application leaves third_status at 1, which the Mine tab then reports as
        // under review.
        assertEquals(1, u.third_status);
        assertEquals("杭州市文三路100号", u.third.get("com_address"));
        assertEquals("日用百货", u.third.get("summary"));
        // The license_img URL is kept to show later that a resubmission reuses the uploaded file.
        String hand = u.third.get("license_img");
        synchronized (server.db()) {
            assertTrue(hand, server.db().uploads.containsKey(hand.substring(hand.lastIndexOf('/') + 1)));
        }

        main = mineTab();
        mine().findViewById(R.id.newmine_sfrz).performClick();
        idle();
        assertEquals("审核中", ShadowToast.getTextOfLatestToast());
        // Besides the toast, no activity is started while the application is under review.
        Intent none = shadowOf(main).getNextStartedActivity();
        assertTrue(String.valueOf(none), none == null);

        // refused: the form comes back filled, with the reason, and goes again as it is
        synchronized (server.db()) {
            // Status 3 with a reason is written straight into the user record under the db lock,
            // as a platform rejection would leave it.
            u.third_status = 3;
            u.third_reject = "地址不详";
        }
        main = mineTab();
        mine().findViewById(R.id.newmine_sfrz).performClick();
        idle();
        assertEquals("审核已拒绝,请重新申请", ShadowToast.getTextOfLatestToast());
        TrilateralEnterActivity b = started(main);
        assertEquals("地址不详", text(b, R.id.trilateralenter_reason));
        // The reopened form is filled from the server's stored application, so it can be sent
        // again unchanged.
        assertEquals("王店主", text(b, R.id.trilateralenter_name));
        click(b, R.id.trilateralenter_submit);
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user(server, SELLER).third_status);
        // The resubmission keeps the same license_img URL, so no new upload was needed.
        assertEquals(hand, user(server, SELLER).third.get("license_img"));
    }

    // ---- helpers ----

    private static View mine() {
        // The Mine tab that MainActivity hosts is NewMineFragment, taken from the FragmentFactory
        // singleton.
        return FragmentFactory.getInstance().getNewMineFragment().getView();
    }

    /** The Mine tab's verification row, then the dialog's button. */
    private static void chooseVerification(String button) {
        mine().findViewById(R.id.newmine_authentication).performClick();
        idle();
        // The verification row opens a dialog, which is taken as the latest one Robolectric saw.
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // This checks that the dialog is the one offering the verification methods before a button
        // is looked up by its text.
        assertTrue(visibleTexts(d).toString(), visibleTexts(d).contains("一个身份证只能认证一个云禾账号\n请选择认证方式"));
        View b = findText(d, button);
        assertNotNull(b);
        b.performClick();
        idle();
    }

    /** Taps the photo slot, then answers the picker with a small picture. */
    private static void pickPhoto(Activity a, int slot) throws Exception {
        // The guard is reset before each tap, so that three pickPhoto calls in a row each open a
        // picker.
        resetPickerClickGuard();
        click(a, slot);
        // The slot starts the picker for a result, and that request is what answerPicker answers.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        // The same start is also in the plain started list, and draining it there keeps it from
        // being taken later by started(main) or a null check.
        shadowOf(a).getNextStartedActivity();
        answerPicker(a, req, 1);
    }

    private static void send(ChatActivity chat, String text) {
        // The message is typed into the chat's InputLayout and sent with its own send button, the
        // same path a user's tap follows.
        InputLayout input = find(chat.getWindow().getDecorView(), InputLayout.class);
        input.getInputText().setText(text);
        input.getSendButton().performClick();
        idle();
    }

    // ---- the buyer's order, placed through the server's own call ----
}
