/*
 * Wraps one Retrofit-generated MyApi proxy behind a lazily created singleton and exposes one
 * method per server call, each returning an rx Observable. Most methods forward their arguments
 * unchanged to the MyApi method of the same name. The others first pack the arguments into a
 * String-to-String map under the server's key names, turn ints into decimal strings, or add a
 * fixed page size of 20. Callers get the object through getInstance and subscribe to the returned
 * Observable. Because the call adapter is RxJavaCallAdapterFactory.create(), the request runs on
 * subscription, on the subscribing thread, unless the caller adds a scheduler.
 */
package com.telvidor.api;

import android.util.Log;

import com.telvidor.api.base.BaseApiRetrofit;
import com.telvidor.bean.AccountBean;
import com.telvidor.bean.AddAddressBean;
import com.telvidor.bean.AddBindAccountBean;
import com.telvidor.bean.AddCartBean;
import com.telvidor.bean.AddProSubmitBean;
import com.telvidor.bean.AddThirdBean;
import com.telvidor.bean.AddressBean;
import com.telvidor.bean.AfterPayBZJBean;
import com.telvidor.bean.AskDSBean;
import com.telvidor.bean.BZJBean;
import com.telvidor.bean.BZJNoticeBean;
import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.Banner1Bean;
import com.telvidor.bean.BuyerComplaintBean;
import com.telvidor.bean.CCDetailBean;
import com.telvidor.bean.CancelOrderBean;
import com.telvidor.bean.CancelTSBean;
import com.telvidor.bean.CapitalHistroyBean;
import com.telvidor.bean.ChangeAddressBean;
import com.telvidor.bean.CollectBean;
import com.telvidor.bean.CollectProBean;
import com.telvidor.bean.ConfimOrderBean;
import com.telvidor.bean.CrunchiesBean;
import com.telvidor.bean.DTWLBean;
import com.telvidor.bean.DefaultAddressBean;
import com.telvidor.bean.DefaultBean;
import com.telvidor.bean.DeleteAddressBean;
import com.telvidor.bean.DeleteOrderBean;
import com.telvidor.bean.DeleteShoppingCartBean;
import com.telvidor.bean.DepleyBean;
import com.telvidor.bean.DepositLstBean;
import com.telvidor.bean.EarnAboutBean;
import com.telvidor.bean.EditAddressBean;
import com.telvidor.bean.EnterKDBean;
import com.telvidor.bean.FHBean;
import com.telvidor.bean.FansLstBean;
import com.telvidor.bean.ForgetpwdBean;
import com.telvidor.bean.FoundBean;
import com.telvidor.bean.FreightLstBean;
import com.telvidor.bean.GetProDetailBean;
import com.telvidor.bean.GuessLikeBean;
import com.telvidor.bean.IntoAccountBean;
import com.telvidor.bean.JCBean;
import com.telvidor.bean.KDLstBean;
import com.telvidor.bean.KindBean;
import com.telvidor.bean.LaterReceveBean;
import com.telvidor.bean.LevelDataBean;
import com.telvidor.bean.LoginBean;
import com.telvidor.bean.MarketBean;
import com.telvidor.bean.MineBean;
import com.telvidor.bean.MyCollectBean;
import com.telvidor.bean.MyEarnBean;
import com.telvidor.bean.MyProLstBean;
import com.telvidor.bean.MyShareBean;
import com.telvidor.bean.MyShopDataBean;
import com.telvidor.bean.MyShopDataBean2;
import com.telvidor.bean.MyZTCMissionBean;
import com.telvidor.bean.NewOrderBean;
import com.telvidor.bean.NormalBean;
import com.telvidor.bean.OffLineBean;
import com.telvidor.bean.OpenShopBean;
import com.telvidor.bean.OrderBean;
import com.telvidor.bean.OrderDetailBean;
import com.telvidor.bean.OrderManagerDetailBean;
import com.telvidor.bean.PJLstBean;
import com.telvidor.bean.PJSubBean;
import com.telvidor.bean.PersonAuthBean;
import com.telvidor.bean.ProDetailBean;
import com.telvidor.bean.ProLstBean;
import com.telvidor.bean.ProLstBean2;
import com.telvidor.bean.QYDetailBean;
import com.telvidor.bean.RZBean;
import com.telvidor.bean.RZResultBean;
import com.telvidor.bean.RZsubmitBean;
import com.telvidor.bean.RePwdBean;
import com.telvidor.bean.ReWithDrawPwdBean;
import com.telvidor.bean.RealBean;
import com.telvidor.bean.ReceiveAddressBean;
import com.telvidor.bean.RefoundDetailBean;
import com.telvidor.bean.RegBean;
import com.telvidor.bean.RfluseSHBean;
import com.telvidor.bean.ServiceBean;
import com.telvidor.bean.ShareBean;
import com.telvidor.bean.ShopDetailBean;
import com.telvidor.bean.ShopDetailBean2;
import com.telvidor.bean.ShopProBean;
import com.telvidor.bean.ShoppingCartBean;
import com.telvidor.bean.SoldOrderBean;
import com.telvidor.bean.SubBalanceBean;
import com.telvidor.bean.SubConfimOrderBean;
import com.telvidor.bean.SubConfimShoppingCartBean;
import com.telvidor.bean.SubDeletCollectBean;
import com.telvidor.bean.SubPayWayBean;
import com.telvidor.bean.SubWeChatPayWayBean;
import com.telvidor.bean.SubmitUserInfoBean;
import com.telvidor.bean.TJDataBean;
import com.telvidor.bean.ThirdEnterBean;
import com.telvidor.bean.TranslateBean;
import com.telvidor.bean.TranslateKDMoneyBean;
import com.telvidor.bean.UnFHDataBean;
import com.telvidor.bean.UnfreezeBean;
import com.telvidor.bean.UsualProBean;
import com.telvidor.bean.VIPDataBean;
import com.telvidor.bean.VcodeBean;
import com.telvidor.bean.WLDataBean;
import com.telvidor.bean.WhiteCanUseBean;
import com.telvidor.bean.WithDrawDataBean;
import com.telvidor.bean.WithDrawDetailBean;
import com.telvidor.bean.WithDrawOrderBean;
import com.telvidor.bean.XieyiBean;
import com.telvidor.bean.YFBean;
import com.telvidor.bean.ZTCDataBean;
import com.telvidor.bean.ZTCLstBean;
import com.telvidor.bean.ZTCOrderBean;
import com.telvidor.bean.ZTCOrderBean2;
import com.telvidor.bean.ZTCProBean;
import com.telvidor.bean.ZXBean;
import com.telvidor.factory.CustomGsonConverterFactory;
import com.telvidor.factory.StringConverterFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

public class ApiRetrofit extends BaseApiRetrofit{

    /**
     * The one MyApi proxy, assigned in the constructor; every wrapper method below calls into it,
     * so an instance obtained from getInstance always has it set before any wrapper can run.
     */
    public MyApi mApi;
    /**
     * Null until the first getInstance call creates the object; after that the same instance, and
     * with it the same Retrofit client and proxy, is handed out on every later call unless the
     * field is reassigned.
     */
    public static ApiRetrofit mInstance;



    /**
     * Private so that getInstance is the only way to create an instance; each construction builds
     * a full Retrofit setup and a new proxy.
     */
    private ApiRetrofit() {
        // Retrofit asks converter factories in the order they were added, so the custom Gson
        // factory gets the first chance at every type and the String factory is used only for
        // types the first one declines.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app.mall.example/")
                .client(getClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        // retrofit.create returns a proxy whose methods perform the HTTP calls described by the
        // annotations on MyApi; the Retrofit object itself is not kept after this point.
        mApi = retrofit.create(MyApi.class);
    }

    public static ApiRetrofit getInstance() {
        // The first check needs no lock, so once the instance exists a call returns it without
        // taking the class monitor.
        if (mInstance == null) {
            synchronized (ApiRetrofit.class) {
                // Checked again while holding the lock: a thread that waited on the monitor while
                // another thread was constructing sees the assigned instance here and does not
                // build a second one.
                if (mInstance == null) {
                    mInstance = new ApiRetrofit();
                }
            }
        }
        return mInstance;
    }



    //获取验证码
    public Observable<VcodeBean> getvcode(String mobile, int module) {
        // mobile and module pass through unchanged; module stays an int, with no conversion to a
        // string.
        return mApi.getvcode(mobile, module);
    }

    public Observable<DeleteAddressBean> deleteaddress(String id) {
        return mApi.deleteaddress(id);
    }

    public Observable<Banner1Bean> getbanner() {
        return mApi.getbanner();
    }

    public Observable<KindBean> kindlst() {
        return mApi.kindlst();
    }

    public Observable<FreightLstBean> getfreightlst() {
        return mApi.getfreightlst();
    }

    /**
     * Unlike deleteaddress, which passes its id directly, this wraps the single id in a map under
     * the key "id", because MyApi.deleteFreight takes a map.
     */
    public Observable<NormalBean> deleteFreight(String id) {
        HashMap<String, String> queryHashMap = new HashMap<>();
        queryHashMap.put("id", id);
        return mApi.deleteFreight(queryHashMap);
    }

    /**
     * The four Strings are positional in the order phone, password, verify_code, invite_code;
     * since they share one type, swapping two at a call site still compiles and sends the values
     * under the wrong fields.
     */
    public Observable<RegBean> reg(String phone, String password, String verify_code, String invite_code) {
        return mApi.reg(phone, password, verify_code, invite_code);
    }

    /**
     * The seven values are positional and must match the order of MyApi.addaddress; is_default is
     * an int flag passed as it is.
     */
    public Observable<AddAddressBean> addaddress(String recipient, String province, String city, String district,
                                                 String address, String phone, int is_default) {
        return mApi.addaddress(recipient, province, city, district, address, phone, is_default);
    }

    /**
     * Same field list as addaddress, with the id of the address being changed appended last; the
     * result decodes into EditAddressBean instead of AddAddressBean.
     */
    public Observable<EditAddressBean> disaddress(String recipient, String province, String city, String district,
                                                  String address, String phone, int is_default, String id) {
        return mApi.disaddress(recipient, province, city, district, address, phone, is_default, id);

    }

    /**
     * type is the only int and comes first. editbindaccount below takes the same four strings, has
     * no type, and adds the account id last.
     */
    public Observable<AddBindAccountBean> addbindaccount(int type, String real_name, String account, String bank_name, String bank_branch) {
        return mApi.addbindaccount(type, real_name, account, bank_name, bank_branch);
    }

    public Observable<CancelOrderBean> cancelorder(String id) {
        return mApi.cancelorder(id);
    }

    /**
     * The caller builds the whole RequestBody, including its media type and any parts, and this
     * method adds nothing to it; updatesqsh, tsstore, feedback and report below have the same
     * shape and also decode into CancelOrderBean.
     */
    public Observable<CancelOrderBean> sqsh(RequestBody sqshbody) {
        return mApi.sqsh(sqshbody);
    }

    public Observable<CancelOrderBean> updatesqsh(RequestBody updatesqshbodybody) {
        return mApi.updatesqsh(updatesqshbodybody);
    }

    public Observable<CancelOrderBean> tsstore(RequestBody tsstorebody) {
        return mApi.tsstore(tsstorebody);
    }

    public Observable<CancelOrderBean> feedback(RequestBody feedbackbody) {
        return mApi.feedback(feedbackbody);
    }

    public Observable<CancelOrderBean> report(RequestBody reportbody) {
        return mApi.report(reportbody);
    }

    public Observable<WLDataBean> getwldata(String id) {
        return mApi.getwldata(id);
    }

    public Observable<AddBindAccountBean> editbindaccount(String real_name, String account, String bank_name, String bank_branch, String id) {
        return mApi.editbindaccount(real_name, account, bank_name, bank_branch, id);
    }

    /**
     * order_id, shipping_code and shipping_no are positional Strings; enterkd below sends related
     * values through a map in which every key is named.
     */
    public Observable<FHBean> fh(String order_id, String shipping_code, String shipping_no) {
        return mApi.fh(order_id, shipping_code, shipping_no);
    }

    public Observable<FHBean> sqshmanager(String order_id) {
        return mApi.sqshmanager(order_id);
    }

    /**
     * Takes only the order id; the result type is RfluseSHBean, while sqshmanager above, which has
     * the same input, returns FHBean.
     */
    public Observable<RfluseSHBean> reflusesqsh(String order_id) {
        return mApi.reflusesqsh(order_id);
    }

    public Observable<DeleteOrderBean> deleteorder(String order_id) {
        return mApi.deleteorder(order_id);
    }

    public Observable<KDLstBean> kdlst() {
        return mApi.kdlst();
    }

    public Observable<LevelDataBean> getleveldata() {
        return mApi.getleveldata();
    }

    public Observable<ThirdEnterBean> getthirdenter() {
        return mApi.getthirdenter();
    }

    public Observable<QYDetailBean> getqydetail() {
        return mApi.getqydetail();
    }

    public Observable<OrderManagerDetailBean> ordermanagerdetail(String id) {
        return mApi.ordermanagerdetail(id);
    }

    /**
     * Both values go into the map as the caller gives them; delay_day stays a string, so "3" is
     * sent as delay_day=3 with no numeric check here.
     */
    public Observable<LaterReceveBean> setlaterreceive(String order_id, String delay_day) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("order_id", order_id);
        bodyHashMap.put("delay_day", delay_day);
        return mApi.setlaterreceive(bodyHashMap);
    }

    /**
     * Each value goes under an accept_ prefixed key. The puts run in a different order from the
     * parameters (mobile before name), but a HashMap keeps no order, so only the pairing of key
     * and value matters.
     */
    public Observable<DefaultBean> setReceiveAdd(String accept_province, String accept_city, String accept_district,
                                                 String accept_address, String accept_name, String accept_mobile) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("accept_province", accept_province);
        bodyHashMap.put("accept_city", accept_city);
        bodyHashMap.put("accept_district", accept_district);
        bodyHashMap.put("accept_address", accept_address);
        bodyHashMap.put("accept_mobile", accept_mobile);
        bodyHashMap.put("accept_name", accept_name);
        return mApi.setReceiveAdd(bodyHashMap);
    }

    public Observable<ReceiveAddressBean> getReceiveAdd() {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        // The map stays empty, so this call adds no fields of its own to the request.
        return mApi.getReceiveAdd(bodyHashMap);
    }

    /**
     * The id parameter is stored under the key "order_id"; getshdetail below builds the same map
     * and calls the same mApi.refoundDetail.
     */
    public Observable<RefoundDetailBean> refoundDetail(String id) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("order_id", id);
        return mApi.refoundDetail(bodyHashMap);
    }

    public Observable<AddressBean> addresslst() {
        return mApi.addresslst();
    }

    public Observable<AccountBean> accountlst() {
        return mApi.accountlst();
    }

    /**
     * money is a String, so the amount reaches the server exactly as the caller formatted it, for
     * example "100.00"; no parsing or rounding happens here.
     */
    public Observable<WithDrawOrderBean> withdraworder(int type, String money, String cash_pwd) {
        return mApi.withdraworder(type, money, cash_pwd);
    }

    public Observable<WithDrawDataBean> withdrawdata(String money) {
        return mApi.withdrawdata(money);
    }

    public Observable<DefaultAddressBean> getdefaultaddress() {
        return mApi.getdefaultaddress();
    }

    public Observable<ShoppingCartBean> shoppingcart() {
        return mApi.shoppingcart();
    }

    public Observable<DeleteShoppingCartBean> deleteshoppingcart(RequestBody deleteshoppingcartBodyBody) {
        return mApi.deleteshoppingcart(deleteshoppingcartBodyBody);
    }

    /**
     * product_id and province are positional; the same product can be requested with different
     * province values.
     */
    public Observable<ProDetailBean> getprodetail(String product_id, String province) {
        return mApi.getprodetail(product_id, province);
    }

    /**
     * The total_num parameter is stored under the key "num", not "total_num"; for example, a
     * total_num of "2" is sent as num=2 next to the other five keys, which match their parameter
     * names.
     */
    public Observable<SubConfimOrderBean> subconfimorder(String product_item_id, String total_num, String address_id, String is_levelup, String task_id, String memo) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("product_item_id", product_item_id);
        bodyHashMap.put("num", total_num);
        bodyHashMap.put("address_id", address_id);
        bodyHashMap.put("is_levelup", is_levelup);
        bodyHashMap.put("task_id", task_id);
        bodyHashMap.put("memo", memo);
        // These two log calls run when this method is called, not when the Observable is
        // subscribed, so they write at error level even if nobody ever subscribes.
        Log.e("is_levelup", is_levelup);
        Log.e("task_id", task_id);
        return mApi.subconfimorder(bodyHashMap);
    }

    public Observable<SubPayWayBean> subpayway(RequestBody subpaywaybody) {
        return mApi.subpayway(subpaywaybody);
    }

    /**
     * type becomes its decimal string through "" + type, so 1 is sent as type="1"; amount stays
     * the caller's string. subwechat below builds the identical map but calls a different MyApi
     * method and decodes into SubWeChatPayWayBean.
     */
    public Observable<SubPayWayBean> subalipay(String amount, int type) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("amount", amount);
        bodyHashMap.put("type", "" + type);
        return mApi.subalipay(bodyHashMap);
    }

    public Observable<SubWeChatPayWayBean> subwechat(String amount, int type) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("amount", amount);
        bodyHashMap.put("type", "" + type);
        return mApi.subwechat(bodyHashMap);
    }

    public Observable<SubConfimShoppingCartBean> subconfimnmshoppingcart(RequestBody subconfimshoppingcartBody) {
        return mApi.subconfimnmshoppingcart(subconfimshoppingcartBody);
    }

    /**
     * Pass-through like the other RequestBody methods; the caller owns the body's content and
     * format.
     */
    public Observable<TranslateKDMoneyBean> translatekdmoney(RequestBody translatekdmoneyBody) {
        return mApi.translatekdmoney(translatekdmoneyBody);
    }

    public Observable<SubWeChatPayWayBean> subwechatpayway(RequestBody weChatpaywaybody) {
        return mApi.subwechatpayway(weChatpaywaybody);
    }

    public Observable<SubBalanceBean> subspecialpayway(RequestBody subspecialpaywaybody) {
        return mApi.subspecialpayway(subspecialpaywaybody);
    }

    public Observable<TranslateBean> translatemoney(RequestBody translatemoneybody) {
        return mApi.translatemoney(translatemoneybody);
    }

    public Observable<AddProSubmitBean> addprosub(RequestBody addprobody) {
        return mApi.addprosub(addprobody);
    }

    public Observable<PJSubBean> pjsub(RequestBody pjsubbody) {
        return mApi.pjsub(pjsubbody);
    }

    public Observable<AddProSubmitBean> editprosub(RequestBody editprosubbody) {
        return mApi.editprosub(editprosubbody);
    }

    public Observable<NormalBean> addFreight(RequestBody freightBody) {
        return mApi.addFreight(freightBody);
    }

    public Observable<NormalBean> editFreight(RequestBody freightBody) {
        return mApi.editFreight(freightBody);
    }

    public Observable<SubDeletCollectBean> subdeletecollect(RequestBody subdeletecollectBody) {
        return mApi.subdeletecollect(subdeletecollectBody);
    }

    public Observable<AddThirdBean> addthirdpro(RequestBody addthirdprobody) {
        return mApi.addthirdpro(addthirdprobody);
    }

    /**
     * The product id is a String and the quantity an int, both forwarded positionally.
     */
    public Observable<AddCartBean> addcart(String id, int num) {
        return mApi.addcart(id, num);
    }

    /**
     * Here the caller chooses the page size, while thirdprolst below fixes it at 20.
     */
    public Observable<MyProLstBean> myprolst(int page, int size, String status) {
        return mApi.myprolst(page, size, status);
    }

    /**
     * page becomes a decimal string and page_size is always "20"; for example, page 2 with status
     * "1" gives page="2", page_size="20", status="1".
     */
    public Observable<MyProLstBean> thirdprolst(int page, String status) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("page", "" + page);
        bodyHashMap.put("page_size", "20");
        bodyHashMap.put("status", status);
        return mApi.thirdprolst(bodyHashMap);
    }

    /**
     * istop is sent under the key "action", not a key named after the parameter; setistop("15", 1)
     * sends product_id="15" and action="1".
     */
    public Observable<NormalBean> setistop(String id, int istop) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("product_id", id);
        bodyHashMap.put("action", "" + istop);
        return mApi.setistop(bodyHashMap);
    }

    public Observable<ShopDetailBean> shopdetail(String id) {
        return mApi.shopdetail(id);
    }

    /**
     * lat and lng stay Strings and are forwarded positionally after store_id, with no parsing of
     * the coordinates here.
     */
    public Observable<ShopDetailBean2> shopdetail2(String store_id, String lat, String lng) {
        return mApi.shopdetail2(store_id, lat, lng);
    }

    public Observable<CollectBean> collect(String id) {
        return mApi.collect(id);
    }

    /**
     * The result type is ProLstBean2, while getprolst below, which takes the same first six
     * arguments, returns ProLstBean.
     */
    public Observable<ProLstBean2> getstoreprolst(int page, String keyword, String sort, String classify_id, String store_id,
                                                  String parent_classify_id, String is_levelup) {
        // Passes the literal "20" as the page size in an extra position after the caller's
        // parent_classify_id argument.
        return mApi.getstoreprolst(page, keyword, sort, classify_id, store_id, parent_classify_id, "20", is_levelup);
    }

    /**
     * offline, online and deletepro take an int id, unlike most id-based methods here, which take
     * Strings; all three decode into OffLineBean.
     */
    public Observable<OffLineBean> offline(int id) {
        return mApi.offline(id);
    }

    public Observable<OffLineBean> online(int id) {
        return mApi.online(id);
    }

    public Observable<OffLineBean> deletepro(int id) {
        return mApi.deletepro(id);
    }

    public Observable<GetProDetailBean> getproofflinedetail(int id) {
        return mApi.getproofflinedetail(id);
    }

    /**
     * The product id goes under "product_id" together with image_url; deletemainbanner below sends
     * only "product_id".
     */
    public Observable<NormalBean> setmainbanner(String id, String image_url) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("product_id", id);
        bodyHashMap.put("image_url", image_url);
        return mApi.setmainbanner(bodyHashMap);
    }

    public Observable<NormalBean> deletemainbanner(String id) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("product_id", id);
        return mApi.deletemainbanner(bodyHashMap);
    }

    public Observable<ShareBean> share() {
        return mApi.share();
    }

    public Observable<FoundBean> getfound() {
        return mApi.getfound();
    }

    public Observable<XieyiBean> xieyi(String type) {
        return mApi.xieyi(type);
    }

    /**
     * Takes no is_levelup, so the fixed page size "20" is the last argument here instead of the
     * second to last as in getstoreprolst.
     */
    public Observable<ProLstBean> getprolst(int page, String keyword, String sort, String classify_id, String store_id, String parent_classify_id) {
        return mApi.getprolst(page, keyword, sort, classify_id, store_id, parent_classify_id, "20");
    }

    /**
     * Here the page size is passed as the int 20, not as the string "20" that the map-based list
     * methods use.
     */
    public Observable<ZTCLstBean> ztclst(int page) {
        return mApi.ztclst(page,20);
    }

    /**
     * ztcorder2 below sends the same page, 20, lat, lng arguments and also returns ZTCOrderBean;
     * only the MyApi method differs.
     */
    public Observable<ZTCOrderBean> ztcorder1(int page, String lat, String lng) {
        return mApi.ztcorder1(page,20,lat,lng);
    }

    /**
     * The order parameter is stored under the key "sort", so ztcprolst(1, "price", k, t) sends
     * page="1" and sort="price"; no page size is sent.
     */
    public Observable<ZTCProBean> ztcprolst(int page, String order, String keyword, String task_id) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("page" , ""+page );
        bodyHashMap.put("sort" , order );
        bodyHashMap.put("keyword" , keyword );
        bodyHashMap.put("task_id" , task_id );
        return mApi.ztcprolst(bodyHashMap);
    }

    /**
     * Each value goes under a key of the same name. Only sort_price goes through "" +, which turns
     * a null sort_price into the string "null", while the other null Strings stay null in the map.
     */
    public Observable<MarketBean> getsupplymarketlst(int page, String keyword, String sort_price, String sort_sale_count, String sort_profit,
                                                     String price_begin,String price_end,String profit_begin,String profit_end,String classify_id) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("page" , ""+page );
        bodyHashMap.put("sort_price" , ""+sort_price);
        bodyHashMap.put("keyword" , keyword );
        bodyHashMap.put("price_begin" , price_begin );
        bodyHashMap.put("price_end" , price_end );
        bodyHashMap.put("profit_begin" , profit_begin );
        bodyHashMap.put("profit_end" , profit_end );
        bodyHashMap.put("sort_sale_count" , sort_sale_count );
        bodyHashMap.put("sort_profit" , sort_profit );
        bodyHashMap.put("classify_id" , classify_id );
        return mApi.getsupplymarketlst(bodyHashMap);
    }

    /**
     * Sends only the page as a decimal string; getbuyercomplainted below builds the same map but
     * calls a different MyApi method, and both decode into BuyerComplaintBean.
     */
    public Observable<BuyerComplaintBean> getbuyercomplaint(int page) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("page" , ""+page );
        return mApi.getbuyercomplaint(bodyHashMap);
    }

    /**
     * Same map and same mApi.refoundDetail call as refoundDetail above, so for an equal id both
     * methods send identical requests.
     */
    public Observable<RefoundDetailBean> getshdetail(String id) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("order_id" ,id);
        return mApi.refoundDetail(bodyHashMap);
    }

    /**
     * The four values go under keys matching their parameter names, so their order in the map does
     * not matter to the request.
     */
    public Observable<EnterKDBean> enterkd(String order_id, String shipping_no, String shipping_code , String do_type) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("order_id" , order_id);
        bodyHashMap.put("shipping_no" , shipping_no);
        bodyHashMap.put("shipping_code" , shipping_code);
        bodyHashMap.put("do_type" , do_type);
        // This writes do_type at error level when the method runs, before the request is made.
        Log.e("121212", do_type);
        return mApi.enterkd(bodyHashMap);
    }

    public Observable<BuyerComplaintBean> getbuyercomplainted(int page) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("page" , ""+page);
        return mApi.getbuyercomplainted(bodyHashMap);
    }

    /**
     * cancelts, agreets, reflusets and finishts each send a map holding only "id" and decode into
     * CancelTSBean; only the MyApi method they call differs.
     */
    public Observable<CancelTSBean> cancelts(String id) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("id" , id );
        return mApi.cancelts(bodyHashMap);
    }

    public Observable<CancelTSBean> agreets(String id) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("id" , id );
        return mApi.agreets(bodyHashMap);
    }

    public Observable<CancelTSBean> reflusets(String id) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("id" , id );
        return mApi.reflusets(bodyHashMap);
    }

    public Observable<CancelTSBean> finishts(String id) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("id" , id );
        return mApi.finishts(bodyHashMap);
    }

    /**
     * The verifycode parameter is stored under the key "verify_code".
     */
    public Observable<ReWithDrawPwdBean> rewithdrawpwd(String verifycode, String password) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("verify_code" , verifycode);
        bodyHashMap.put("password" , password );
        return mApi.rewithdrawpwd(bodyHashMap);
    }

    /**
     * The parameters come in the reverse order of rewithdrawpwd, but the method builds the same
     * two keys and calls mApi.rewithdrawpwd, so rewithdrawpwd(c, p) and setwithdrawpwd(p, c) send
     * identical requests.
     */
    public Observable<ReWithDrawPwdBean> setwithdrawpwd(String password, String verify_code) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("password" ,password);
        bodyHashMap.put("verify_code" , verify_code);
        return mApi.rewithdrawpwd(bodyHashMap);
    }

    public Observable<ZTCOrderBean> ztcorder2(int page, String lat, String lng) {
        return mApi.ztcorder2(page,20,lat,lng);
    }

    /**
     * Here the caller supplies page_size, and sort is an int; all six values are forwarded
     * positionally.
     */
    public Observable<ShopProBean> shopprolst(int page, int page_size, String keyword, int sort, String lat, String lng) {
        return mApi.shopprolst(page,page_size, keyword, sort, lat, lng);
    }

    public Observable<NewOrderBean> getneworders() {
        return mApi.getneworders();
    }

    /**
     * Unlike collect above, which passes its id directly, this wraps the id in a map under
     * "product_id".
     */
    public Observable<CollectProBean> collectpro(String id) {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("product_id" ,id );
        return mApi.collectpro(bodyHashMap);
    }

    /**
     * Password login; vcodelogin below takes a mobile and a verification code instead and also
     * decodes into LoginBean.
     */
    public Observable<LoginBean> login(String mobile, String password) {
        return mApi.login(mobile, password);
    }

    public Observable<MyShopDataBean> myshopdata() {
        return mApi.myshopdata();
    }

    public Observable<MyShopDataBean2> myshopdata2() {
        return mApi.myshopdata2();
    }

    /**
     * The three Strings are positional, with the old password first and the repeated new password
     * last.
     */
    public Observable<RePwdBean> repwd(String old_password, String password, String re_password) {
        return mApi.repwd(old_password, password, re_password);
    }

    public Observable<YFBean> yflst() {
        return mApi.yflst();
    }

    public Observable<ZTCDataBean> getztcdata() {
        return mApi.getztcdata();
    }

    public Observable<MyZTCMissionBean> myztcmission() {
        return mApi.myztcmission();
    }

    public Observable<UnfreezeBean> unfreeze() {
        return mApi.unfreeze();
    }

    /**
     * Here type is a String forwarded unchanged, whereas subalipay takes an int and converts it.
     */
    public Observable<SubPayWayBean> paybyali(String type) {
        return mApi.paybyali(type);
    }

    public Observable<SubWeChatPayWayBean> paybywechat(String type) {
        return mApi.paybywechat(type);
    }



    public Observable<TJDataBean> tjdata() {
        return mApi.tjdata();
    }

    public Observable<MineBean> getmine() {
        return mApi.getmine();
    }

    public Observable<UnFHDataBean> unfhdata() {
        return mApi.unfhdata();
    }

    public Observable<VIPDataBean> getvipdata() {
        return mApi.getvipdata();
    }

    /**
     * page and status are forwarded positionally with no page size; the server's default applies.
     */
    public Observable<SoldOrderBean> soldorderlst(int page, String status) {
        return mApi.soldorderlst(page,status);
    }

    public Observable<MyShareBean> mysharelst(int page) {
        return mApi.mysharelst(page);
    }

    public Observable<CCDetailBean> myccdetaillst(int page) {
        return mApi.myccdetaillst(page);
    }

    /**
     * page becomes a decimal string and page_size is fixed at "20", so page 1 sends page="1" and
     * page_size="20"; getmycollectlst below builds the same two keys.
     */
    public Observable<DepositLstBean> getdepositlst(int page) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("page" , ""+page );
        bodyHashMap.put("page_size" , "20");
        return mApi.getdepositlst(bodyHashMap);
    }

    public Observable<MyCollectBean> getmycollectlst(int page) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("page" , ""+page );
        bodyHashMap.put("page_size" , "20");
        return mApi.getmycollectlst(bodyHashMap);
    }

    public Observable<RZResultBean> getrzresult() {
        return mApi.getrzresult();
    }

    /**
     * The three image fields are plain strings in the map, not RequestBody parts, so this call
     * sends no file data.
     */
    public Observable<PersonAuthBean> setpersonauth(String real_name, String phone, String idcard, String front_img, String back_img, String body_img) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("real_name" , real_name);
        bodyHashMap.put("phone" , phone );
        bodyHashMap.put("idcard" , idcard );
        bodyHashMap.put("front_img" , front_img );
        bodyHashMap.put("back_img" , back_img );
        bodyHashMap.put("body_img" , body_img );
        return mApi.setpersonauth(bodyHashMap);
    }

    /**
     * Shares the first five keys with setpersonauth, replaces body_img with license_img, adds
     * com_address and summary, and decodes into the same PersonAuthBean.
     */
    public Observable<PersonAuthBean> setthirdenter(String real_name, String phone, String idcard, String front_img, String back_img, String license_img, String com_address, String summary) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("real_name" , real_name);
        bodyHashMap.put("phone" , phone);
        bodyHashMap.put("idcard" , idcard);
        bodyHashMap.put("front_img" , front_img);
        bodyHashMap.put("back_img" , back_img);
        bodyHashMap.put("license_img" , license_img);
        bodyHashMap.put("com_address" , com_address);
        bodyHashMap.put("summary" , summary);
        return mApi.setthirdenter(bodyHashMap);
    }

    /**
     * Builds the same order_id and delay_day keys as setlaterreceive but calls mApi.setdepley and
     * decodes into DepleyBean.
     */
    public Observable<DepleyBean> setdepley(String order_id, String delay_day) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("order_id" , order_id);
        bodyHashMap.put("delay_day" , delay_day);
        return mApi.setdepley(bodyHashMap);
    }

    /**
     * This method and the three after it each send only the page as a decimal string, with no page
     * size, and all decode into MyEarnBean; only the MyApi method differs.
     */
    public Observable<MyEarnBean> getmyearnshop(int page) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("page" , ""+page);
        return mApi.getmyearnshop(bodyHashMap);
    }

    public Observable<MyEarnBean> getmyearnwithdrawlst(int page) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("page" , ""+page);
        return mApi.getmyearnwithdrawlst(bodyHashMap);
    }

    public Observable<MyEarnBean> getmyearnjjlst(int page) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("page" , ""+page);
        return mApi.getmyearnjjlst(bodyHashMap);
    }

    public Observable<MyEarnBean> getmyearnyjlst(int page) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("page" , ""+page);
        return mApi.getmyearnyjlst(bodyHashMap);
    }

    public Observable<EarnAboutBean> getearnaboutdata() {
        HashMap<String, String> bodyHashMap = new HashMap<>();
        // An empty map, so the request carries no fields from this method.
        return mApi.getearnaboutdata(bodyHashMap);
    }

    public Observable<FansLstBean> getfanslst(int page, String create_time, String level) {
        Map<String, String> bodyHashMap = new HashMap<>();
        // The map keys are create_time and level, filled from the create_time and level
        // parameters in that order. Swapping the arguments changes which filter the server
        // applies.
        bodyHashMap.put("page",""+page);
        bodyHashMap.put("create_time",create_time);
        bodyHashMap.put("level",level);
        // The page size is fixed here, so getfanslst(3, t, l) sends page="3" and page_size="20"
        // together with the two filters.
        bodyHashMap.put("page_size","20");
        return mApi.getfanslst(bodyHashMap);
    }

    public Observable<OrderBean> orderlst(int page, String status) {
        return mApi.orderlst(page,status);
    }

    /**
     * Takes only the page and no status, unlike orderlst above; both decode into OrderBean.
     */
    public Observable<OrderBean> whiteorderlst(int page) {
        return mApi.whiteorderlst(page);
    }

    /**
     * Both ints become decimal strings and no page key is sent, so the request names no page.
     */
    public Observable<CrunchiesBean> getcrunchieslst(int type, int classify) {
        Map<String, String> bodyHashMap = new HashMap<>();
        // classify is sent under the key "classify" as its decimal string, so 5 becomes
        // "classify=5".
        bodyHashMap.put("type",""+type);
        bodyHashMap.put("classify",""+classify);
        return mApi.getcrunchieslst(bodyHashMap);
    }

    /**
     * page becomes a decimal string and page_size is fixed at "20", the same pattern as
     * getdepositlst.
     */
    public Observable<DTWLBean> getdtwllst(int page) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("page",""+page);
        bodyHashMap.put("page_size","20");
        return mApi.getdtwllst(bodyHashMap);
    }

    /**
     * page, status and level are forwarded positionally with no page size.
     */
    public Observable<ZTCOrderBean2> ztcbuyorderlst(int page, String status, String level) {
        return mApi.ztcbuyorderlst(page,status,level);
    }

    public Observable<OrderDetailBean> getorderdetail(String order_id) {
        return mApi.getorderdetail(order_id);
    }

    /**
     * The parameters start with province and put recipient fifth, unlike addaddress, which starts
     * with recipient. The map keys make the order irrelevant to the server, but call sites must
     * follow this signature.
     */
    public Observable<ChangeAddressBean> changeorderaddress(String order_id, String province, String city, String district, String address, String recipient, String phone) {
        Map<String, String> bodyHashMap = new HashMap<>();
        bodyHashMap.put("order_id",order_id);
        bodyHashMap.put("recipient",recipient);
        bodyHashMap.put("province",province);
        bodyHashMap.put("city",city);
        bodyHashMap.put("district",district);
        bodyHashMap.put("address",address);
        bodyHashMap.put("phone",phone);
        return mApi.changeorderaddress(bodyHashMap);
    }

    public Observable<ConfimOrderBean> confimorder(String order_id) {
        return mApi.confimorder(order_id);
    }

    public Observable<PJLstBean> pjlst(String product_id, int page, String grade) {
        // The page size is fixed at 20 and sits between page and grade. The argument order
        // must follow MyApi.pjlst.
        return mApi.pjlst(product_id,page,20,grade);
    }

    public Observable<SubmitUserInfoBean> subuserinfo(String nickname, String avatar_url, String wx_id) {
        return mApi.subuserinfo(nickname, avatar_url, wx_id);
    }

    public Observable<ZXBean> zx() {
        return mApi.zx();
    }

    public Observable<BZJBean> getbzj() {
        return mApi.getbzj();
    }

    public Observable<AfterPayBZJBean> afterpaybzj() {
        return mApi.afterpaybzj();
    }

    public Observable<BZJNoticeBean> getbzjnotice() {
        return mApi.getbzjnotice();
    }

    /**
     * openshop and editopenshop both forward a caller-built body and both decode into
     * OpenShopBean.
     */
    public Observable<OpenShopBean> openshop(RequestBody openshopBody) {
        return mApi.openshop(openshopBody);
    }

    public Observable<OpenShopBean> editopenshop(RequestBody editopenshopBody) {
        return mApi.editopenshop(editopenshopBody);
    }

    public Observable<BalanceBean> getbalancedata() {
        return mApi.getbalancedata();
    }

    public Observable<AskDSBean> getasddsdata() {
        return mApi.getasddsdata();
    }

    public Observable<JCBean> getjcdata() {
        return mApi.getjcdata();
    }

    public Observable<IntoAccountBean> intoaccount() {
        return mApi.intoaccount();
    }

    public Observable<ServiceBean> serviceinfo() {
        return mApi.serviceinfo();
    }

    public Observable<RZsubmitBean> subrz() {
        return mApi.subrz();
    }

    public Observable<RZBean> rz() {
        return mApi.rz();
    }

    /**
     * amount is forwarded as the caller's string, so formatting such as decimal places is up to
     * the caller.
     */
    public Observable<WhiteCanUseBean> getWhiteCanUse(String amount) {
        return mApi.getWhiteCanUse(amount);
    }

    /**
     * Only the page is forwarded; the page size is not set here.
     */
    public Observable<CapitalHistroyBean> caiptalhistroylst(int page) {
        return mApi.caiptalhistroylst(page);
    }

    public Observable<WithDrawDetailBean> withdrawdetail(String cash_id) {
        // The cash_id parameter is sent as cash_id. The value is used as it is given and is not
        // checked.
        Map<String, String> mCcash_idHashMap = new HashMap<>();
        mCcash_idHashMap.put("cash_id" , cash_id);
        return mApi.withdrawdetail(mCcash_idHashMap);
    }

    public Observable<GuessLikeBean> getguesslike() {
        // An empty map, as in getearnaboutdata, so this call sends no fields of its own.
        HashMap<String, String> requestBody = new HashMap<>();
        return mApi.getguesslike(requestBody);
    }

    public Observable<LoginBean> vcodelogin(String mobile, String vcode) {
        return mApi.vcodelogin(mobile,vcode);
    }

    /**
     * The name and id number are forwarded positionally with no checks here.
     */
    public Observable<RealBean> submitrealname(String real_name, String idcard) {
        return mApi.submitrealname(real_name,idcard);
    }

    public Observable<UsualProBean> getusualpro() {
        return mApi.getusualpro();
    }

    /**
     * The order is phone, password, verify_code, re_password, so the code sits between the two
     * passwords. All four are Strings, so a swapped call site still compiles.
     */
    public Observable<ForgetpwdBean> forgetpwd(String phone, String password, String verify_code, String re_password) {
        return mApi.forgetpwd(phone,password,verify_code,re_password);
    }
}
