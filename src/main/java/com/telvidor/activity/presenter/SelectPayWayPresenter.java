/*
 * Pays for a set of orders. Four methods post the same JSON body (order ids, a type string and two
 * int flags) to different endpoints. For Alipay and WeChat, the server's signed order info goes to
 * the payment SDK through EasyPay. The SDK result comes back as code 3, 4 or 5 on a shared
 * Handler. On success, that Handler opens the pay-success screen with the total set through
 * settotalmoney and the payment number saved from the last submit. The special-pay call skips the
 * SDK and navigates straight from the server reply, while the balance, translate and white-limit
 * calls only pass their beans to the view.
 */
package com.telvidor.activity.presenter;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;
import com.telvidor.activity.ConfimOrderActivity;
import com.telvidor.activity.PaySuccessActivity;
import com.telvidor.activity.SelectPayWayActivity;
import com.telvidor.activity.view.SelectPayWayBean;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.SubBalanceBean;
import com.telvidor.bean.SubPayWayBean;
import com.telvidor.bean.SubWeChatPayWayBean;
import com.telvidor.bean.TranslateBean;
import com.telvidor.bean.WhiteCanUseBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectPayWayPresenter extends BasePresenter<SelectPayWayBean> {

    public SelectPayWayPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * Only settotalmoney writes totalmoney_, and it is sent unchanged as the "totalmoney" extra on
     * the success screen, so it stays empty unless set before a payment completes. payno is
     * overwritten by each Alipay or WeChat submit response and read later by the Handler's success
     * branch.
     */
    String totalmoney_ = "";
    String payno = "";

    /**
     * Builds a map with "order_ids", "type", "is_white" and "is_money", serialises it with Gson
     * and sends it as a UTF-8 JSON body. For example, ids [12, 15], type "1", is_white 0 and
     * is_money 1 give a body holding "order_ids":[12,15], "type":"1", "is_white":0 and
     * "is_money":1, with keys in HashMap order.
     */
    public void subalipay(ArrayList<Integer> arrayList, String type, int is_white, int is_money) {
        mContext.showWaitingDialog("加载中...");
        Map map = new HashMap();
        map.put("order_ids", arrayList);
        map.put("type", type);
        map.put("is_white", is_white);
        map.put("is_money", is_money);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the dialog and the SDK launch below run on the UI thread.
        ApiRetrofit.getInstance().subpayway(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubPayWayBean>(mContext) {

                    @Override
                    public void onNext(SubPayWayBean subPayWayBean) {
                        mContext.hideWaitingDialog();
                        // The payment number must be stored before the SDK starts, because the
                        // success message handled later reads payno rather than this response.
                        payno = subPayWayBean.getData().getPayment_no();
                        PayAli(subPayWayBean.getData().getOrder_info());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the shared helper and no payment SDK is started.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Sends the same body as subalipay to the WeChat endpoint; its response carries separate
     * WeChat payment fields instead of a single order string.
     */
    public void subwechat(ArrayList<Integer> arrayList, String type, int is_white, int is_money) {
        mContext.showWaitingDialog("加载中...");
        Map map = new HashMap();
        map.put("order_ids", arrayList);
        map.put("type", type);
        map.put("is_white", is_white);
        map.put("is_money", is_money);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiRetrofit.getInstance().subwechatpayway(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubWeChatPayWayBean>(mContext) {

                    @Override
                    public void onNext(SubWeChatPayWayBean subWeChatPayWayBean) {
                        mContext.hideWaitingDialog();
                        payno = subWeChatPayWayBean.getData().getPayment_no();
                        PayWeChat(subWeChatPayWayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Wraps the server-made order string in AlipayInfoImpli and starts Alipay. Success, failure
     * and cancel become empty messages 3, 4 and 5 on the handler, so payCode and msg from a
     * failure are discarded.
     */
    private void PayAli(String order_info) {
        AliPay aLiPay = new AliPay();
        AlipayInfoImpli aLiPayInfoImpli = new AlipayInfoImpli();
        aLiPayInfoImpli.setOrderInfo(order_info);
        EasyPay.pay(aLiPay, mContext, aLiPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                handler.sendEmptyMessage(3);
            }

            @Override
            public void failed(int payCode, String msg) {
                handler.sendEmptyMessage(4);
            }

            @Override
            public void cancel() {
                handler.sendEmptyMessage(5);
            }
        });
    }

    /**
     * Copies seven fields of order_info one to one into the WeChat request; the names differ on
     * each side (prepayid to PrepayId, noncestr to NonceStr, packageX to PackageValue). The
     * outcome is mapped to the same handler codes as Alipay.
     */
    private void PayWeChat(SubWeChatPayWayBean subWeChatPayWayBean) {
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
        wxPayInfoImpli.setTimestamp(subWeChatPayWayBean.getData().getOrder_info().getTimestamp());
        wxPayInfoImpli.setSign(subWeChatPayWayBean.getData().getOrder_info().getSign());
        wxPayInfoImpli.setPrepayId(subWeChatPayWayBean.getData().getOrder_info().getPrepayid());
        wxPayInfoImpli.setPartnerid(subWeChatPayWayBean.getData().getOrder_info().getPartnerid());
        wxPayInfoImpli.setAppid(subWeChatPayWayBean.getData().getOrder_info().getAppid());
        wxPayInfoImpli.setNonceStr(subWeChatPayWayBean.getData().getOrder_info().getNoncestr());
        wxPayInfoImpli.setPackageValue(subWeChatPayWayBean.getData().getOrder_info().getPackageX());
        EasyPay.pay(wxPay, mContext, wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                handler.sendEmptyMessage(3);
            }

            @Override
            public void failed(int payCode, String msg) {
                handler.sendEmptyMessage(4);
            }

            @Override
            public void cancel() {
                handler.sendEmptyMessage(5);
            }
        });
    }

    //支付回调
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 3 is success, 4 is failure and 5 is cancel, as posted by both SDK callbacks;
            // any other code is ignored.
            switch (msg.what) {
                case 3:
                    // After a 1000 ms delay, puts the stored total and payment number into the
                    // shared bundle and starts the success screen. It then finishes the
                    // confirm-order screen if one exists, and finally this pay-way screen.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            bundle.putString("totalmoney", totalmoney_);
                            bundle.putString("payno", payno);
                            jumpToActivityForBundle(PaySuccessActivity.class, bundle);
                            if (ConfimOrderActivity.instance != null) {
                                ConfimOrderActivity.instance.finish();
                            }
                            SelectPayWayActivity.instance.finish();
                        }
                    }, 1000);

                    break;

                case 4:
                    // Failure and cancel only show a toast after 100 ms and do not navigate, so
                    // the user stays on this screen.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            UIUtils.showToast("支付失败");
                        }
                    }, 100);

                    break;
                case 5:
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            UIUtils.showToast("取消支付");

                        }
                    }, 100);

                    break;
            }
        }
    };


    /**
     * Stores the display total as given, with no parsing or checks; it must be called before a
     * payment finishes to reach the success screen.
     */
    public void settotalmoney(String totalmoney) {
        this.totalmoney_ = totalmoney;
    }

    /**
     * Same body again, but with no SDK step. Any successful reply counts as a finished payment and
     * navigates at once, with no 1000 ms delay. The payment number is taken straight from this
     * response and is not stored in payno.
     */
    public void subspecialpayway(ArrayList<Integer> arrayList, String type, int is_white, int is_money) {
        mContext.showWaitingDialog("加载中...");
        Map map = new HashMap();
        map.put("order_ids", arrayList);
        map.put("type", type);
        map.put("is_white", is_white);
        map.put("is_money", is_money);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiRetrofit.getInstance().subspecialpayway(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubBalanceBean>(mContext) {

                    @Override
                    public void onNext(SubBalanceBean subBalanceBean) {
                        mContext.hideWaitingDialog();
                        bundle.putString("totalmoney", totalmoney_);
                        bundle.putString("payno", subBalanceBean.getData().getPayment_no());
                        jumpToActivityForBundle(PaySuccessActivity.class, bundle);
                        if (ConfimOrderActivity.instance != null) {
                            ConfimOrderActivity.instance.finish();
                        }
                        SelectPayWayActivity.instance.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * Fetches the balance without a waiting dialog and forwards the bean to the view's
     * getbalancesucc.
     */
    public void getbalancedata() {
        ApiRetrofit.getInstance().getbalancedata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BalanceBean>(mContext) {

                    @Override
                    public void onNext(BalanceBean balanceBean) {
                        getView().getbalancesucc(balanceBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Posts the same order body to the translate endpoint, hides the dialog and passes the reply
     * to the view; no navigation happens here.
     */
    public void translatemoney(ArrayList<Integer> arrayList, String type, int is_white, int is_money) {
        mContext.showWaitingDialog("加载中...");
        Map map = new HashMap();
        map.put("order_ids", arrayList);
        map.put("type", type);
        map.put("is_white", is_white);
        map.put("is_money", is_money);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiRetrofit.getInstance().translatemoney(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TranslateBean>(mContext) {

                    @Override
                    public void onNext(TranslateBean translateBean) {
                        mContext.hideWaitingDialog();
                        getView().translatemoneysucc(translateBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Sends p_money unchanged as the request argument with no dialog, and forwards the reply to
     * the view.
     */
    public void getwhiteCanUse(String p_money) {
        ApiRetrofit.getInstance().getWhiteCanUse(p_money)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WhiteCanUseBean>(mContext) {

                    @Override
                    public void onNext(WhiteCanUseBean whiteCanUseBean) {
                        getView().getwhitCanUseSucc(whiteCanUseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


}
