/*
 * Fetches statistics once and later redraws a chosen series from that stored response. getdata
 * keeps the response in tjDataBean_ only when its date list is non-empty, then draws count1.
 * changeshowdata reads the same tjDataBean_, so it needs a successful getdata first, or
 * tjDataBean_ is still null. Each draw parses one series, finds its scale with minNonZero, refills
 * the shared dabeans list with one bar per value, and sets a fresh TJItemAdapter that pairs those
 * bars with the date labels.
 */
package com.telvidor.activity.presenter;

import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.activity.adapter.TJItemAdapter;
import com.telvidor.activity.view.TJView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.TJDataBean;
import com.telvidor.bean.TJbean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import java.util.ArrayList;
import java.util.Collections;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the statistics screen: draws one of three count series as horizontal bars, each
 * bar's height relative to the smallest non-zero value.
 */
public class TJPresenter extends BasePresenter<TJView> {
    public TJPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * dabeans is the one list reused by every draw: it is cleared and refilled, and the same
     * object is handed to each new adapter.
     */
    ArrayList<TJbean> dabeans = new ArrayList<>();
    TJItemAdapter tjItemAdapter;

    //获取数据
    public void getdata() {
        ApiRetrofit.getInstance().tjdata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TJDataBean>(mContext) {
                    @Override
                    public void onNext(TJDataBean tjDataBean) {
                        // An empty date list leaves tjDataBean_ and the screen unchanged;
                        // getData() and getDate() must be non-null here or this line throws.
                        if (tjDataBean.getData().getDate().size()!=0){
                            tjDataBean_=tjDataBean;
                            showdata();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    TJDataBean tjDataBean_;

    private void showdata() {
        ArrayList<Double> list = new ArrayList<>();
        for (int i = 0; i < tjDataBean_.getData().getCount1().size(); i++) {
            // count1 is parsed as double, so decimal strings are accepted; count2 and count3 use
            // Integer.parseInt, where a value like 12.5 throws NumberFormatException.
            Double a = Double.parseDouble(tjDataBean_.getData().getCount1().get(i));
            list.add(a);
        }
        // This holds the smallest non-zero value, not the maximum. An empty count1 list makes
        // Collections.min throw NoSuchElementException.
        double min = minNonZero(list);

        // The cast requires tj_lst2's parent to be a LinearLayout; the height is set to half of
        // MyApp.H again on every draw.
        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) getView().tj_lst2().getLayoutParams();
        l.height = MyApp.H / 2;
        getView().tj_lst2().setLayoutParams(l);
        // Cleared before refilling so bars from the previously shown series don't remain.
        dabeans.clear();


        // 每项高度按与最小值的倍数计算
        for (int i = 0; i < list.size(); i++) {
            // Truncated ratio to the minimum, e.g. values 50, 120, 200 give bars 1, 2, 4. Zero
            // values give a bar of 0.
            int p = (int) (list.get(i) / min);
            Log.e("+++", "" + p);
            TJbean tJbean = new TJbean(p, "" + list.get(i));
            dabeans.add(tJbean);
        }

        // A new horizontal LinearLayoutManager is created on each draw and set before the adapter.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getView().tj_lst2().setLayoutManager(manager);


        if (tjItemAdapter != null) {
            tjItemAdapter = null;
        }

        // Every series uses the same date list for labels, so the bar count should match the
        // number of dates.
        tjItemAdapter = new TJItemAdapter(dabeans, tjDataBean_.getData().getDate());
        getView().tj_lst2().setAdapter(tjItemAdapter);
    }


    /**
     * Returns the smallest value when it is non-zero; otherwise it scans for the smallest positive
     * value. For example, [0, 3, 5] has Collections.min 0, the scan finds 3, and the bars become
     * 0, 1, 1. If no value is positive, as in [0, 0], it returns 1, so each bar is 0 and the
     * callers never divide by zero.
     */
    private static <T extends Number & Comparable<? super T>> double minNonZero(ArrayList<T> list) {
        double min = Collections.min(list).doubleValue();
        if (min != 0) {
            return min;
        }
        for (T n : list) {
            double v = n.doubleValue();
            if (v > 0 && (min == 0 || v < min)) {
                min = v;
            }
        }
        return min == 0 ? 1 : min;
    }

    public void changeshowdata(int pos) {
        // Position 0 redraws count1, 1 redraws count2 and 2 redraws count3; any other position
        // changes nothing.
        switch (pos) {
            case 0:
//                画销售额
                showdata();
                break;
            case 1:
//                画订单数
                showdd();
                break;
            case 2:
//                画商品浏览量
                showcount();

                break;
        }


    }

    private void showcount() {
        ArrayList<Integer> list = new ArrayList<>();
        // Same steps as showdata, applied to count3.
        for (int i = 0; i < tjDataBean_.getData().getCount3().size(); i++) {
            Integer a = Integer.parseInt(tjDataBean_.getData().getCount3().get(i));
            list.add(a);
        }
        double min = minNonZero(list);

        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) getView().tj_lst2().getLayoutParams();
        l.height = MyApp.H / 2;
        getView().tj_lst2().setLayoutParams(l);
        dabeans.clear();


        for (int i = 0; i < list.size(); i++) {
            // The Integer is unboxed and divided as a double, then truncated; for example, 7 with
            // a minimum of 2.0 gives 3.5, which becomes 3.
            int p = (int) (list.get(i) / min);
            Log.e("+++", "" + p);
            TJbean tJbean = new TJbean(p, "" + list.get(i));
            dabeans.add(tJbean);
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getView().tj_lst2().setLayoutManager(manager);


        if (tjItemAdapter != null) {
            tjItemAdapter = null;
        }

        tjItemAdapter = new TJItemAdapter(dabeans, tjDataBean_.getData().getDate());
        getView().tj_lst2().setAdapter(tjItemAdapter);

    }

    private void showdd() {
        ArrayList<Integer> list = new ArrayList<>();
        // Same steps as showdata, applied to count2; the date labels stay those of the stored
        // response.
        for (int i = 0; i < tjDataBean_.getData().getCount2().size(); i++) {
            Integer a = Integer.parseInt(tjDataBean_.getData().getCount2().get(i));
            list.add(a);
        }
        double min = minNonZero(list);

        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) getView().tj_lst2().getLayoutParams();
        l.height = MyApp.H / 2;
        getView().tj_lst2().setLayoutParams(l);
        dabeans.clear();


        for (int i = 0; i < list.size(); i++) {
            int p = (int) (list.get(i) / min);
            Log.e("+++", "" + p);
            TJbean tJbean = new TJbean(p, "" + list.get(i));
            dabeans.add(tJbean);
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getView().tj_lst2().setLayoutManager(manager);


        if (tjItemAdapter != null) {
            tjItemAdapter = null;
        }

        tjItemAdapter = new TJItemAdapter(dabeans, tjDataBean_.getData().getDate());
        getView().tj_lst2().setAdapter(tjItemAdapter);



    }
}
