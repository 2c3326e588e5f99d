/*
 * Exercises the address screens under Robolectric on a fixed 360 by 760 dp xxhdpi screen: the
 * buyer's address book, changing an unshipped order's delivery address, the seller's return
 * address, and picking a place through the map search. Each test fills forms by view id, opens the
 * next screen from the intent the current one started, and then checks toasts, on-screen texts and
 * the stub server's Db records. The area popup is driven by pickArea, which polls until the area
 * list has loaded; map search answers are fed straight into the activity's callback. The address
 * lookup helper throws rather than returning null, so a missing street fails the test at once.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.telvidor.AppTest;
import com.telvidor.R;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.telvidor.activity.AddAddressActivity;
import com.telvidor.activity.ChangeAddressActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.OpenShopActivity2;
import com.telvidor.activity.OrderDetailActivity;
import com.telvidor.activity.SelAddMapActivity;
import com.telvidor.activity.SelAddressActivity;
import com.telvidor.activity.SetDefaultAddressActivity;
import com.telvidor.activity.ShopSettingActivity;
import com.telvidor.activity.UserInfoActivity;
import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.api.ApiRetrofit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delivery addresses, an order's address, the shop's return address, the map picker. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class AddressJobsTest extends AppTest {

    @Test
    public void addEditSetDefaultAndDeleteAnAddress() {
        loginAs(BUYER, BUYER_PWD);
        // Tab 3 is the Mine tab, whose profile row leads to UserInfoActivity.
        MainActivity main = open(MainActivity.class);
        main.setcurrent(3);
        idle();
        // the profile row of the Mine tab (other tabs use the same id)
        FragmentFactory.getInstance().getNewMineFragment().getView().findViewById(R.id.relativelayout).performClick();
        idle();
        UserInfoActivity info = (UserInfoActivity) start(shadowOf(main).getNextStartedActivity());
        click(info, R.id.usrinfo_receiveaddress);
        // The controller is kept so the address list can be reloaded later with pause and resume.
        ActivityController<SelAddressActivity> selCtrl = controller(shadowOf(info).getNextStartedActivity());
        SelAddressActivity sel = selCtrl.get();
        ListView list = (ListView) sel.findViewById(R.id.seladd_lst);
        // The buyer's two seeded addresses are listed; the message shows what was visible.
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).containsAll(java.util.Arrays.asList("建国路88号", "体育西路1号")));

        click(sel, R.id.seladd_addaddress);
        AddAddressActivity add = (AddAddressActivity) start(shadowOf(sel).getNextStartedActivity());
        // Confirming an empty form first asks for the recipient.
        click(add, R.id.add_confim);
        assertEquals("请输入接收人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.add_name, "李小买");
        pickArea(add, "浙江省", "杭州市", "西湖区");
        // The area field shows province, city and district joined without separators.
        assertEquals("浙江省杭州市西湖区", text(add, R.id.add_area));
        type(add, R.id.add_detailadd, "文一路5号");
        type(add, R.id.add_phone, "13800000002");
        ((CheckBox) add.findViewById(R.id.addaddress_isdefault)).setChecked(true);
        click(add, R.id.add_confim);
        assertEquals("地址添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        Db.Address added = address("文一路5号");
        // The fields are packed into one string so a single assertion compares them; a ticked
        // default box is stored as 1.
        assertEquals("浙江省|杭州市|西湖区|13800000002|1", added.province + "|" + added.city + "|" + added.district + "|" + added.phone + "|" + added.is_default);
        // Adding a new default leaves the seeded 建国路88号 not default.
        assertEquals(0, address("建国路88号").is_default);

        selCtrl.pause().resume();
        idle();
        assertTrue(visibleTexts(list).contains("文一路5号"));
        // Tapping a listed address opens AddAddressActivity filled in for editing.
        clickItem(list, "体育西路1号");
        AddAddressActivity edit = (AddAddressActivity) start(shadowOf(sel).getNextStartedActivity());
        assertEquals("广东省广州市天河区", text(edit, R.id.add_area));
        type(edit, R.id.add_detailadd, "体育西路2号");
        ((CheckBox) edit.findViewById(R.id.addaddress_isdefault)).setChecked(true);
        click(edit, R.id.add_confim);
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, address("体育西路2号").is_default);
        // Only one address stays default: the edited one takes it over from 文一路5号.
        assertEquals(0, address("文一路5号").is_default);

        selCtrl.pause().resume();
        idle();
        clickItem(list, "文一路5号");
        AddAddressActivity del = (AddAddressActivity) start(shadowOf(sel).getNextStartedActivity());
        // Deleting asks for confirmation first.
        click(del, R.id.add_delete);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(dialog).contains("是否确定删除该收货地址"));
        clickText(dialog, "确定");
        assertEquals("地址已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(del.isFinishing());
        synchronized (server.db()) {
            // Back to the two addresses the buyer had before the add.
            assertEquals(2, user(server, BUYER).addresses.size());
        }
        selCtrl.pause().resume();
        idle();
        assertTrue(!visibleTexts(list).contains("文一路5号"));

        // the last addresses deleted too, the list is empty
        for (String street : new String[]{"建国路88号", "体育西路2号"}) {
            // Each pass opens the address, deletes it, confirms, then reloads the list.
            clickItem(list, street);
            click(start(shadowOf(sel).getNextStartedActivity()), R.id.add_delete);
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            selCtrl.pause().resume();
            idle();
        }
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).isEmpty());
    }

    @Test
    public void changeTheAddressOfAnUnshippedOrder() {
        loginAs(BUYER, BUYER_PWD);
        // The order is created straight through the API with a blocking call, only to get its id
        // for the detail screen.
        int id = ApiRetrofit.getInstance().subconfimorder("2011", "1", "52", "0", "", "").toBlocking().first().getData().getOrder_id();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        i.putExtra("id", id + "");
        OrderDetailActivity detail = (OrderDetailActivity) start(i);
        // This opens the change-address screen, prefilled from the order's current address.
        click(detail, R.id.detail_wl);
        ChangeAddressActivity change = (ChangeAddressActivity) start(shadowOf(detail).getNextStartedActivity());
        assertEquals("李小买", text(change, R.id.add_name));
        assertEquals("北京市北京市朝阳区", text(change, R.id.add_area));
        assertEquals("建国路88号", text(change, R.id.add_detailadd));

        type(change, R.id.add_name, "王五");
        type(change, R.id.add_phone, "13900000001");
        pickArea(change, "广东省", "深圳市", "南山区");
        type(change, R.id.add_detailadd, "科技园1号");
        click(change, R.id.add_confim);
        assertEquals("已修改", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        synchronized (server.db()) {
            // The Db's first order is read as the order whose shipping address was just changed.
            Db.Address a = server.db().orders.get(0).shipping;
            assertEquals("王五|13900000001|广东省|深圳市|南山区|科技园1号",
                    a.recipient + "|" + a.phone + "|" + a.province + "|" + a.city + "|" + a.district + "|" + a.address);
            assertEquals("建国路88号", address("建国路88号").address);   // the address book stays as it was
        }
    }

    @Test
    public void setTheShopsReturnAddress() {
        loginAs(SELLER, SELLER_PWD);
        ShopSettingActivity setting = open(ShopSettingActivity.class);
        click(setting, R.id.shopsettingSetAddress);
        SetDefaultAddressActivity set = (SetDefaultAddressActivity) start(shadowOf(setting).getNextStartedActivity());
        // The form is prefilled with the store's current return address.
        assertEquals("王店主", text(set, R.id.setDefaultContact));
        assertEquals("13800000001", text(set, R.id.setDefaultContactMobile));
        assertEquals("浙江省杭州市西湖区", text(set, R.id.add_area));
        assertEquals("文三路100号仓库", text(set, R.id.setDefaultAddress));

        // Clearing the contact and submitting is refused with a prompt.
        type(set, R.id.setDefaultContact, "");
        click(set, R.id.setDefaultBtn);
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        type(set, R.id.setDefaultContact, "退货组");
        // The mobile field is left alone, so the saved address keeps 13800000001.
        pickArea(set, "安徽省", "合肥市", "蜀山区");
        type(set, R.id.setDefaultAddress, "干将路9号");
        click(set, R.id.setDefaultBtn);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
        synchronized (server.db()) {
            java.util.Map<String, String> a = server.db().stores.get(0).accept;
            assertEquals("安徽省|合肥市|蜀山区|干将路9号|退货组|13800000001", a.get("accept_province") + "|" + a.get("accept_city") + "|"
                    + a.get("accept_district") + "|" + a.get("accept_address") + "|" + a.get("accept_name") + "|" + a.get("accept_mobile"));
        }
    }

    @Test
    public void pickTheShopsPlaceOnTheMap() {
        loginAs(BUYER, BUYER_PWD);
        // the home tab stores where the person is, from AMap's answer
        open(MainActivity.class);
        // A fixed location is passed straight to the home fragment's listener instead of waiting
        // for a real fix.
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(30.27);
        here.setLongitude(120.13);
        here.setProvince("浙江省");
        here.setCity("杭州市");
        here.setDistrict("西湖区");
        FragmentFactory.getInstance().getHomeFragment2().mLocationListener.onLocationChanged(here);
        idle();

        OpenShopActivity2 form = open(OpenShopActivity2.class);
        click(form, R.id.openshop_shopaddress);
        // The map picker is started for a result, so its intent comes from the for-result queue
        // and its answer is passed back with receiveResult later.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        SelAddMapActivity map = (SelAddMapActivity) start(pick);
        // The city label comes from the location stored above.
        assertEquals("杭州市", text(map, R.id.seladdmap_locationcity));
        click(map, R.id.titlebar_right_tv);
        // Confirming with no place chosen is refused.
        assertEquals("请先选择", ShadowToast.getTextOfLatestToast());

        type(map, R.id.seladdmap_et, "西湖");
        click(map, R.id.seladdmap_search);
        // what AMap answers for that query (its servers can't be had here); it runs the app's page size of 1000 as 25
        PoiSearch.Query q = new PoiSearch.Query("西湖", "", "杭州市");
        q.setPageSize(25);
        q.setPageNum(1);
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(poi("1", "西湖文化广场", "中山北路1号", 30.28, 120.16));
        pois.add(poi("2", "西湖银泰", "延安路98号", 30.25, 120.16));
        ListView list = (ListView) map.findViewById(R.id.seladdmap_lst);
        // AMap's own search thread settles the app's query (the page size) before an answer can match it
        for (int tries = 0; list.getAdapter().getCount() == 0 && tries < 60; tries++) {
            // Sleeps only between retries, so 60 tries wait at most 59 times 50 ms, about 3
            // seconds.
            if (tries > 0) sleep(50);
            // Delivers the two POIs as the search's answer until the list shows them.
            map.onPoiSearched(PoiResult.createPagedResult(q, null, null, null, 25, 1, pois), 1000);
            idle();
        }
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).contains("西湖文化广场"));
        // Choosing the second POI; its coordinates and district go into the result intent.
        clickItem(list, "西湖银泰");
        click(map, R.id.titlebar_right_tv);
        assertTrue(map.isFinishing());
        Intent answer = shadowOf(map).getResultIntent();
        // The result keys are read exactly as the app writes them.
        assertEquals("西湖区", answer.getStringExtra("distact"));
        assertEquals("30.25", answer.getStringExtra("lat"));

        // Passes the map screen's result code and intent back to the form as its activity result.
        shadowOf(form).receiveResult(pick, shadowOf(map).getResultCode(), answer);
        idle();
        // The form shows the chosen POI's title as the shop address.
        assertEquals("西湖银泰", text(form, R.id.openshop_shopaddress));
    }

    // ---- helpers ----

    private static PoiItem poi(String id, String title, String snippet, double lat, double lon) {
        // Every POI gets the same province, city and district names and an empty direction.
        PoiItem p = new PoiItem(id, new LatLonPoint(lat, lon), title, snippet);
        p.setProvinceName("浙江省");
        p.setCityName("杭州市");
        p.setAdName("西湖区");
        p.setDirection("");
        return p;
    }

    private Db.Address address(String street) {
        synchronized (server.db()) {
            // Returns the first address with this street across all users, cancelled ones
            // included.
            for (Db.User u : server.db().users) for (Db.Address a : u.addresses) if (a.address.equals(street)) return a;
        }
        // Throws instead of returning null so a missing address fails the test at this point.
        throw new AssertionError("no address " + street);
    }

    /** Opens the area popup and taps province, city and district, waiting for the area file to load. */
    private static void pickArea(Activity a, String... names) {
        click(a, R.id.add_area);
        View pop = shownPopup();
        // Waits up to 5 seconds for the first name to be found in the popup, idling between polls
        // while the area list loads.
        long end = System.currentTimeMillis() + 5000;
        while (scrollToText(pop, names[0]) == null && System.currentTimeMillis() < end) {
            sleep(20);
            idle();
        }
        // Taps the names in the given order.
        for (String n : names) clickText(pop, n);
        idle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Rethrown as an AssertionError so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
