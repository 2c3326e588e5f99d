/*
 * Declares the mall app's server calls as a Retrofit service interface, covering accounts,
 * catalog, cart, orders, after-sale, stores, deposits and withdrawals. Retrofit builds the
 * implementation, and each method returns an RxJava 1 Observable that yields the response parsed
 * into a bean. Parameters travel as form fields, form field maps, query strings, whole request
 * bodies or, for the image upload, a multipart part. Some paths back several methods that differ
 * only in bean type: /order/payment yields a generic, balance or WeChat payment result, and
 * /deposit/payment, /product/tpl-list, /store/my-detail and /default/conf each serve two methods.
 */
package com.telvidor.api;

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
import com.telvidor.bean.UpLoadBean;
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/*
 **api接口管理
 */

public interface MyApi {
    /**
     * As an interface field this is implicitly public, static and final, so it can be used as the
     * Retrofit base URL. Retrofit requires a base URL to end in a slash. Paths here that start
     * with a slash resolve against the host root, and the single path without one is appended to
     * this URL. Because the URL has no path segment, both forms reach the same place on the host.
     */
    String BASE_URL = "https://app.mall.example/";

    //登录
    @FormUrlEncoded
    @POST("/user/pwd-login")
    Observable<LoginBean> login(@Field("phone") String tel,
                                @Field("password") String pwd);

    //验证码登录
    @FormUrlEncoded
    @POST("/user/sms-login")
    Observable<LoginBean> vcodelogin(@Field("phone") String tel,
                                     @Field("verify_code") String vcode);

    //注册
    @FormUrlEncoded
    @POST("/user/register")
    Observable<RegBean> reg(@Field("phone") String tel,
                            @Field("password") String pwd,
                            @Field("verify_code") String vcode,
                            @Field("invite_code") String code);

    //验证码
    @FormUrlEncoded
    @POST("/default/verify-code")
    Observable<VcodeBean> getvcode(@Field("phone") String tel, @Field("type") int type);

    //修改密码
    @FormUrlEncoded
    @POST("/user/update-pwd")
    Observable<RePwdBean> repwd(@Field("old_password") String oldpwd,
                                @Field("password") String newpwd,
                                @Field("re_password") String renewpwd);

    //修改提现密码
    @FormUrlEncoded
    @POST("/user/update-cash-pwd")
    Observable<ReWithDrawPwdBean> rewithdrawpwd(@FieldMap Map<String, String> map);

    //完善资料
    @FormUrlEncoded
    @POST("/user/set-info")
    Observable<SubmitUserInfoBean> subuserinfo(@Field("nickname") String name,
                                               @Field("avatar_url") String headurl,
                                               @Field("wx_id") String wxid);

    //完善资料上传头像
    @Multipart
    @POST("/default/upload-image")
    Observable<UpLoadBean> upload(@Part MultipartBody.Part pic);

    //忘记密码
    @FormUrlEncoded
    @POST("/user/forget-pwd")
    Observable<ForgetpwdBean> forgetpwd(@Field("phone") String tel,
                                        @Field("password") String pwd,
                                        @Field("verify_code") String vcode,
                                        @Field("re_password") String repwd);

    //我的信息
    @POST("/user/get-info")
    Observable<MineBean> getmine();

    //首页商品列表
    @GET("/product/list")
    Observable<ProLstBean> getprolst(@Query("page") int page,
                                     @Query("keyword") String keyword,
                                     @Query("sort") String sort,
                                     @Query("classify_id") String classifyid,
                                     @Query("store_id") String storeid,
                                     @Query("parent_classify_id") String parent_classify_id,
                                     @Query("page_size") String page_size);

    //猜你喜欢
    @FormUrlEncoded
    @POST("/default/recommend")
    Observable<GuessLikeBean> getguesslike(@FieldMap Map<String, String> map);

    //找购
    @GET("/product/search-word")
    Observable<FoundBean> getfound();

    //分类
    @POST("/product/classify")
    Observable<KindBean> kindlst();

    //商品详情
    @GET("/product/detail")
    Observable<ProDetailBean> getprodetail(@Query("product_id") String prodid,
                                           @Query("province") String province);

    //添加购物车
    @FormUrlEncoded
    @POST("/order/add-cart")
    Observable<AddCartBean> addcart(@Field("product_item_id") String skuid,
                                    @Field("num") int num);

    //购物车列表
    @POST("/order/cart-list")
    Observable<ShoppingCartBean> shoppingcart();

    //提交购物车
    @POST("/order/cart-submit")
    Observable<SubConfimShoppingCartBean> subconfimnmshoppingcart(@Body RequestBody id);

    //收货地址列表
    @POST("/address/list")
    Observable<AddressBean> addresslst();

    //添加收货地址
    @FormUrlEncoded
    @POST("/address/add")
    Observable<AddAddressBean> addaddress(@Field("recipient") String name,
                                          @Field("province") String pro,
                                          @Field("city") String city,
                                          @Field("district") String dis,
                                          @Field("address") String address,
                                          @Field("phone") String tel,
                                          @Field("is_default") int isdefault);

    //编辑收货地址
    @FormUrlEncoded
    @POST("/address/edit")
    Observable<EditAddressBean> disaddress(@Field("recipient") String name,
                                           @Field("province") String pro,
                                           @Field("city") String city,
                                           @Field("district") String dis,
                                           @Field("address") String address,
                                           @Field("phone") String tel,
                                           @Field("is_default") int isdefault,
                                           @Field("id") String id);

    //删除收货地址
    @FormUrlEncoded
    @POST("/address/del")
    Observable<DeleteAddressBean> deleteaddress(@Field("id") String id);

    //删除购物车
    @POST("/order/del-cart")
    Observable<DeleteShoppingCartBean> deleteshoppingcart(@Body RequestBody id);

    //返回收货地址
    @POST("/address/default")
    Observable<DefaultAddressBean> getdefaultaddress();

    //提交确认订单
    @FormUrlEncoded
    @POST("/order/submit")
    Observable<SubConfimOrderBean> subconfimorder(@FieldMap Map<String, String> map);

    //支付通知
    @POST("/order/payment")
    Observable<SubPayWayBean> subpayway(@Body RequestBody id);

    //支付宝
    @FormUrlEncoded
    @POST("/deposit/payment")
    Observable<SubPayWayBean> paybyali(@Field("type") String type);

    //微信
    @FormUrlEncoded
    @POST("/deposit/payment")
    Observable<SubWeChatPayWayBean> paybywechat(@Field("type") String type);

    //全额抵扣
    @POST("/order/payment")
    Observable<SubBalanceBean> subspecialpayway(@Body RequestBody id);

    //订单微信支付
    @POST("/order/payment")
    Observable<SubWeChatPayWayBean> subwechatpayway(@Body RequestBody id);

    //我的订单列表
    @GET("/order/buy-list")
    Observable<OrderBean> orderlst(@Query("page") int page,
                                   @Query("status") String status);

    //我的订单详情
    @GET("/order/buy-detail")
    Observable<OrderDetailBean> getorderdetail(@Query("order_id") String id);

    //物流信息
    @POST("/order/shipping-info")
    Observable<WLDataBean> getwldata(@Query("order_id") String order_id);

    //申请售后
    @POST("/order/apply-refund")
    Observable<CancelOrderBean> sqsh(@Body RequestBody body);

    //售后详情
    @GET("/order/refund-detail")
    Observable<RefoundDetailBean> refoundDetail(@QueryMap HashMap<String, String> map);

    //修改售后申请
    @POST("/order/update-refund")
    Observable<CancelOrderBean> updatesqsh(@Body RequestBody body);

    //撤销售后申请
    @FormUrlEncoded
    @POST("/order/refund-cancel")
    Observable<RfluseSHBean> reflusesqsh(@Field("order_id") String order_id);

    //确认售后申请
    @FormUrlEncoded
    @POST("/order/refund-confirm")
    Observable<FHBean> sqshmanager(@Field("order_id") String order_id);

    //填写快递
    @FormUrlEncoded
    @POST("/order/refund-set-shipping")
    Observable<EnterKDBean> enterkd(@FieldMap Map<String, String> map);

    //退款金额换算
    @POST("/order/calc-fee")
    Observable<TranslateKDMoneyBean> translatekdmoney(@Body RequestBody order_id);

    //金额换算
    @POST("/order/payment-calc")
    Observable<TranslateBean> translatemoney(@Body RequestBody map);

    //确认收货
    @FormUrlEncoded
    @POST("/order/confirm")
    Observable<ConfimOrderBean> confimorder(@Field("order_id") String order_id);

    //删除订单
    @FormUrlEncoded
    @POST("/order/del")
    Observable<DeleteOrderBean> deleteorder(@Field("order_id") String order_id);

    //取消订单
    @FormUrlEncoded
    @POST("/order/cancel")
    Observable<CancelOrderBean> cancelorder(@Field("order_id") String order_id);

    //快递列表
    @POST("/order/shipping-company")
    Observable<KDLstBean> kdlst();

    //自有商品列表
    @GET("/product/my")
    Observable<MyProLstBean> myprolst(@Query("page") int page,
                                      @Query("page_size") int page_size,
                                      @Query("status") String status);

    //自有商品详情
    @GET("/product/my-detail")
    Observable<GetProDetailBean> getproofflinedetail(@Query("product_id") int product_id);

    //开店
    @POST("/store/apply")
    Observable<OpenShopBean> openshop(@Body RequestBody map);

    //编辑店铺
    @POST("/store/update")
    Observable<OpenShopBean> editopenshop(@Body RequestBody map);

    //我的收藏
    @FormUrlEncoded
    @POST("/product/fav-list")
    Observable<MyCollectBean> getmycollectlst(@FieldMap Map<String, String> map);

    //收藏
    @FormUrlEncoded
    @POST("/product/fav")
    Observable<CollectProBean> collectpro(@FieldMap Map<String, String> map);

    //取消收藏
    @POST("/product/fav-del")
    Observable<SubDeletCollectBean> subdeletecollect(@Body RequestBody order_id);

    //统计
    @GET("/order/statis")
    Observable<TJDataBean> tjdata();

    //未发货数据
    @POST("/default/prompt-message")
    Observable<UnFHDataBean> unfhdata();

    //评价列表
    @GET("/product/comment")
    Observable<PJLstBean> pjlst(@Query("product_id") String prodid,
                                @Query("page") int page,
                                @Query("page_size") int page_size,
                                @Query("grade") String grade);

    //发表评论
    @POST("/order/add-comment")
    Observable<PJSubBean> pjsub(@Body RequestBody body);

    //删除自有商品
    @FormUrlEncoded
    @POST("/product/del")
    Observable<OffLineBean> deletepro(@Field("product_id") int prod_id);

    //未领取权益
    @POST("/user/level-info")
    Observable<LevelDataBean> getleveldata();

    //会员权益
    @POST("/user/level-data")
    Observable<VIPDataBean> getvipdata();

    //权益详情
    @POST("/user/level-summary")
    Observable<QYDetailBean> getqydetail();

    //客服信息
    @GET("/default/service")
    Observable<ServiceBean> serviceinfo();

    //切换为上架
    @FormUrlEncoded
    @POST("/product/sale")
    Observable<OffLineBean> online(@Field("product_id") int product_id);

    //切换为已下架
    @FormUrlEncoded
    @POST("/product/off")
    Observable<OffLineBean> offline(@Field("product_id") int product_id);

    //认证结果
    @GET("/user/manual-result")
    Observable<RZResultBean> getrzresult();

    //实名认证第一步
    @FormUrlEncoded
    @POST("/user/apply-verify")
    Observable<RealBean> submitrealname(@Field("real_name") String realname,
                                        @Field("idcard_number") String idcard);

    //验证
    @GET("/user/verify-token")
    Observable<RZBean> rz();

    //人工认证
    @FormUrlEncoded
    @POST("/user/verify-manual")
    Observable<PersonAuthBean> setpersonauth(@FieldMap Map<String, String> map);

    //认证提交
    @GET("/user/verify-result")
    Observable<RZsubmitBean> subrz();

    //添加商品
    @POST("/product/publish")
    Observable<AddProSubmitBean> addprosub(@Body RequestBody map);

    //编辑商品
    @POST("/product/update")
    Observable<AddProSubmitBean> editprosub(@Body RequestBody map);

    //退出登陆
    @GET("/user/cancel")
    Observable<ZXBean> zx();

    //是否申请三方企业
    @GET("/third/apply-result")
    Observable<ThirdEnterBean> getthirdenter();

    //申请三方企业
    @FormUrlEncoded
    @POST("/third/apply")
    Observable<PersonAuthBean> setthirdenter(@FieldMap Map<String, String> map);

    //三方货源市场列表
    @FormUrlEncoded
    @POST("/product/third-list")
    Observable<MarketBean> getsupplymarketlst(@FieldMap Map<String, String> map);

    //三方商品添加
    @POST("/product/third-add")
    Observable<AddThirdBean> addthirdpro(@Body RequestBody map);

    //沉淀资金
    @FormUrlEncoded
    @POST("/deposit/history")
    Observable<DepositLstBean> getdepositlst(@FieldMap Map<String, String> map);

    //收藏列表
    @FormUrlEncoded
    @POST("/store/fav-list")
    Observable<FansLstBean> getfanslst(@FieldMap Map<String, String> map);

    //保证金详情
    @GET("/deposit/config")
    Observable<BZJBean> getbzj();

    //保证金说明
    @GET("/default/conf")
    Observable<BZJNoticeBean> getbzjnotice();

    //缴费后详情
    @GET("/deposit/prompt-message")
    Observable<AfterPayBZJBean> afterpaybzj();

    //投诉商家
    @POST("/feedback/submit")
    Observable<CancelOrderBean> tsstore(@Body RequestBody order_id);

    //投诉建议列表
    @FormUrlEncoded
    @POST("/feedback/list")
    Observable<BuyerComplaintBean> getbuyercomplaint(@FieldMap Map<String, String> map);

    //被投诉建议列表
    @FormUrlEncoded
    @POST("/feedback/receive-list")
    Observable<BuyerComplaintBean> getbuyercomplainted(@FieldMap Map<String, String> map);

    //取消投诉
    @FormUrlEncoded
    @POST("/feedback/cancel")
    Observable<CancelTSBean> cancelts(@FieldMap Map<String, String> map);

    //拒绝投诉
    @FormUrlEncoded
    @POST("/feedback/reject")
    Observable<CancelTSBean> reflusets(@FieldMap Map<String, String> map);

    //投诉完成
    @FormUrlEncoded
    @POST("/feedback/complete")
    Observable<CancelTSBean> finishts(@FieldMap Map<String, String> map);

    //同意投诉
    @FormUrlEncoded
    @POST("/feedback/finish")
    Observable<CancelTSBean> agreets(@FieldMap Map<String, String> map);

    //使用指南
    @GET("/default/faq")
    Observable<UsualProBean> getusualpro();

    //提交反馈
    @POST("default/issue-submit")
    Observable<CancelOrderBean> feedback(@Body RequestBody order_id);

    //举报
    @POST("/default/feedback-submit")
    Observable<CancelOrderBean> report(@Body RequestBody body);

    //删除商城店铺banner
    @FormUrlEncoded
    @POST("/store/del-banner")
    Observable<NormalBean> deletemainbanner(@FieldMap Map<String, String> map);

    //商城店铺详情
    @GET("/store/detail")
    Observable<ShopDetailBean> shopdetail(@Query("store_id") String storeid);

    //商城店铺详情(带定位)
    @GET("/store/detail")
    Observable<ShopDetailBean2> shopdetail2(@Query("store_id") String storeid,
                                            @Query("lat") String lat,
                                            @Query("lng") String lng);

    //店铺商品列表
    @GET("/product/store-list")
    Observable<ShopProBean> shopprolst(@Query("page") int page,
                                       @Query("page_size") int page_size,
                                       @Query("keyword") String keyword,
                                       @Query("sort") int sort,
                                       @Query("lat") String lat,
                                       @Query("lng") String lng);

    //商城店铺商品列表
    @GET("/store/product-list")
    Observable<ProLstBean2> getstoreprolst(@Query("page") int page,
                                           @Query("keyword") String keyword,
                                           @Query("sort") String sort,
                                           @Query("classify_id") String classifyid,
                                           @Query("store_id") String storeid,
                                           @Query("parent_classify_id") String parent_classify_id,
                                           @Query("page_size") String page_size,
                                           @Query("is_levelup") String is_levelup);

    //收藏店铺
    @FormUrlEncoded
    @POST("/store/favorite")
    Observable<CollectBean> collect(@Field("store_id") String storeid);

    //查询待抢单数量
    @GET("/order/rolling")
    Observable<NewOrderBean> getneworders();

    //教程
    @GET("/user/course")
    Observable<JCBean> getjcdata();

    //首页banner
    @POST("/default/banner")
    Observable<Banner1Bean> getbanner();

    //商城店铺数据信息
    @POST("/store/my-detail")
    Observable<MyShopDataBean> myshopdata();

    //延长收货
    @FormUrlEncoded
    @POST("/order/shipping-receive-delay")
    Observable<LaterReceveBean> setlaterreceive(@FieldMap Map<String, String> map);

    //延迟发货
    @FormUrlEncoded
    @POST("/order/shipping-delay")
    Observable<DepleyBean> setdepley(@FieldMap Map<String, String> map);

    //商城店铺首页设置
    @FormUrlEncoded
    @POST("/store/set-banner")
    Observable<NormalBean> setmainbanner(@FieldMap Map<String, String> map);

    //分享数据
    @GET("/user/share-data")
    Observable<ShareBean> share();

    //首页爽快团列表
    @GET("/default/top")
    Observable<CrunchiesBean> getcrunchieslst(@QueryMap Map<String, String> map);

    //设置多商品运费
    @POST("/product/tpl-add")
    Observable<NormalBean> addFreight(@Body RequestBody body);

    //运费列表
    @GET("/product/tpl-list")
    Observable<FreightLstBean> getfreightlst();

    //运费列表
    @GET("/product/tpl-list")
    Observable<YFBean> yflst();

    //删除我的多个运费模板
    @FormUrlEncoded
    @POST("/product/tpl-del")
    Observable<NormalBean> deleteFreight(@FieldMap Map<String, String> map);

    //修改我的运送费模板
    @POST("/product/tpl-update")
    Observable<NormalBean> editFreight(@Body RequestBody body);

    //收利润点数据
    @FormUrlEncoded
    @POST("/income/data")
    Observable<EarnAboutBean> getearnaboutdata(@FieldMap Map<String, String> map);

    //我的收益-奖励列表
    @FormUrlEncoded
    @POST("/income/reward-list")
    Observable<MyEarnBean> getmyearnjjlst(@FieldMap Map<String, String> map);

    //我的收益-订单列表
    @FormUrlEncoded
    @POST("/income/order-list")
    Observable<MyEarnBean> getmyearnshop(@FieldMap Map<String, String> map);

    //我的收益-提现列表
    @FormUrlEncoded
    @POST("/income/cash-list")
    Observable<MyEarnBean> getmyearnwithdrawlst(@FieldMap Map<String, String> map);

    //我的收益-佣金列表
    @FormUrlEncoded
    @POST("/income/fee-list")
    Observable<MyEarnBean> getmyearnyjlst(@FieldMap Map<String, String> map);

    //我的投发商品列表
    @GET("/quick/first-list")
    Observable<ZTCLstBean> ztclst(@Query("page") int page,
                                  @Query("page_size") int page_size);

    //投发商品列表
    @GET("/quick/product-list")
    Observable<ZTCProBean> ztcprolst(@QueryMap HashMap<String, String> map);

    //非vip个人销售
    @GET("/order/sell-list")
    Observable<ZTCOrderBean2> ztcbuyorderlst(@Query("page") int page,
                                             @Query("status") String status,
                                             @Query("level") String level);

    //我的投发赚-新投发任务
    @GET("/quick/list-task1")
    Observable<ZTCOrderBean> ztcorder1(@Query("page") int page,
                                       @Query("page_size") int page_size,
                                       @Query("lat") String lat,
                                       @Query("lng") String lng);

    //我的投发赚-沉淀任务
    @GET("/quick/list-task2")
    Observable<ZTCOrderBean> ztcorder2(@Query("page") int page,
                                       @Query("page_size") int page_size,
                                       @Query("lat") String lat,
                                       @Query("lng") String lng);

    //我的投发任务
    @GET("/quick/task")
    Observable<MyZTCMissionBean> myztcmission();

    //白条可使用金额
    @FormUrlEncoded
    @POST("/order/white-calc")
    Observable<WhiteCanUseBean> getWhiteCanUse(@Field("amount") String value);

    //白条订单列表
    @GET("/order/white-list")
    Observable<OrderBean> whiteorderlst(@Query("page") int page);

    //个人已售订单
    @GET("/order/sell-list")
    Observable<SoldOrderBean> soldorderlst(@Query("page") int page,
                                           @Query("status") String status);

    //已售订单详情
    @GET("/order/sell-detail")
    Observable<OrderManagerDetailBean> ordermanagerdetail(@Query("order_id") String order_id);

    //置顶商品设置
    @FormUrlEncoded
    @POST("/product/set-top")
    Observable<NormalBean> setistop(@FieldMap Map<String, String> map);

    //更改收货地址
    @FormUrlEncoded
    @POST("/order/update-shipping")
    Observable<ChangeAddressBean> changeorderaddress(@FieldMap Map<String, String> map);

    //更改订单状态发货
    @FormUrlEncoded
    @POST("/order/shipping")
    Observable<FHBean> fh(@Field("order_id") String order_id,
                          @Field("code") String code,
                          @Field("shipping_no") String shipping_no);

    //保证金欠款支付宝缴费
    @FormUrlEncoded
    @POST("/deposit/debt-payment")
    Observable<SubPayWayBean> subalipay(@FieldMap Map<String, String> map);

    //保证金欠款微信缴费
    @FormUrlEncoded
    @POST("/deposit/debt-payment")
    Observable<SubWeChatPayWayBean> subwechat(@FieldMap Map<String, String> map);

    //添加账户
    @FormUrlEncoded
    @POST("/cash/add-account")
    Observable<AddBindAccountBean> addbindaccount(@Field("type") int type,
                                                  @Field("real_name") String realname,
                                                  @Field("account") String account,
                                                  @Field("bank_name") String bank_name,
                                                  @Field("bank_branch") String bank_branch);

    //编辑账户
    @FormUrlEncoded
    @POST("/cash/update-account")
    Observable<AddBindAccountBean> editbindaccount(@Field("real_name") String realname,
                                                   @Field("account") String account,
                                                   @Field("bank_name") String bank_name,
                                                   @Field("bank_branch") String bank_branch,
                                                   @Field("id") String id);

    //投发赚数据
    @POST("/quick/info")
    Observable<ZTCDataBean> getztcdata();

    //dt商品列表
    @FormUrlEncoded
    @POST("/default/dt-product")
    Observable<DTWLBean> getdtwllst(@FieldMap Map<String, String> map);

    //获取导游信息
    @GET("/user/leader-info")
    Observable<AskDSBean> getasddsdata();

    //更新接收地址
    @FormUrlEncoded
    @POST("/store/set-accept-address")
    Observable<DefaultBean> setReceiveAdd(@FieldMap Map<String, String> map);

    //获取接收地址
    @GET("/store/get-accept-address")
    Observable<ReceiveAddressBean> getReceiveAdd(@QueryMap Map<String, String> map);

    //账户列表
    @POST("/cash/list-account")
    Observable<AccountBean> accountlst();

    //余额信息
    @POST("/user/money-info")
    Observable<BalanceBean> getbalancedata();

    //资金明细
    @GET("/cash/money-history")
    Observable<CapitalHistroyBean> caiptalhistroylst(@Query("page") int page);

    //到账说明
    @GET("/default/conf")
    Observable<IntoAccountBean> intoaccount();

    //发起提现
    @FormUrlEncoded
    @POST("/cash/submit")
    Observable<WithDrawOrderBean> withdraworder(@Field("type") int type,
                                                @Field("money") String money,
                                                @Field("cash_pwd") String cash_pwd);

    //提现信息
    @GET("/cash/info")
    Observable<WithDrawDataBean> withdrawdata(@Query("money") String money);

    //提现详情
    @GET("/cash/detail")
    Observable<WithDrawDetailBean> withdrawdetail(@QueryMap Map<String, String> map);

    //邀请奖励
    @GET("/user/invite-money")
    Observable<CCDetailBean> myccdetaillst(@Query("page") int page);

    //团队详情
    @GET("/user/invite-info")
    Observable<MyShareBean> mysharelst(@Query("page") int page);

    //获取三方货源协议或店铺协议等
    @GET("/default/article")
    Observable<XieyiBean> xieyi(@Query("name") String data);

    //获取店铺信息
    @POST("/store/my-detail")
    Observable<MyShopDataBean2> myshopdata2();

    //我的三方商品
    @FormUrlEncoded
    @POST("/product/my-third")
    Observable<MyProLstBean> thirdprolst(@FieldMap Map<String, String> map);

    //沉淀资金流转
    @POST("/deposit/transfer")
    Observable<UnfreezeBean> unfreeze();
}
