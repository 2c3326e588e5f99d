/*
 * Shows a bottom sheet, half of MyApp.H tall, where the user picks a province, city and district
 * from tabbed pages and gets the choice back through the Select callback. The constructor wires
 * the views and the ViewPagerAdapter first. getAddressJson then reads the bundled addressJson.json
 * asset on a new thread and parses it with Gson into a Province. It hands the result back to the
 * main thread, where processData passes it to the adapter, so the adapter has no data until that
 * load completes.
 */
package com.telvidor.pop;

import android.app.Activity;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.telvidor.R;
import com.telvidor.activity.adapter.ViewPagerAdapter;
import com.telvidor.app.MyApp;
import com.telvidor.bean.Province;
import com.telvidor.weight.SlidingTabLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import razerdp.basepopup.BasePopupWindow;

public class SelectAreaPopup extends BasePopupWindow {
    AutoLinearLayout linearlayout;
    Activity activity;
    SlidingTabLayout st_city;
    ViewPager vp_address;
    ViewPagerAdapter pagerAdapter;
    /**
     * Receives the final choice. It is set through setSelect and may stay null, in which case
     * choices are only logged.
     */
    Select select;
    /**
     * Written by the worker thread and read on the main thread once runOnUiThread runs
     * processData.
     */
    Province provinces;
    StringBuffer stringBuffer;
    ImageView view_close;

    public SelectAreaPopup(Activity context) {
        super(context);
        this.activity = context;
        setPopupGravity(Gravity.BOTTOM);
        // Runs after super(context), so the lookups in bindEvent find views from the layout
        // returned by onCreateContentView.
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from one own-height below to its resting place over 200 ms; the dismiss
        // animation reverses this.
        return getTranslateVerticalAnimation(1f, 0f, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 200);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_selectaddress);
    }

    private void bindEvent() {
        setHeight(MyApp.H / 2);
        view_close = (ImageView) findViewById(R.id.view_close);
        linearlayout = (AutoLinearLayout) findViewById(R.id.linearlayout);
        vp_address = (ViewPager) findViewById(R.id.vp_address);
        st_city = (SlidingTabLayout) findViewById(R.id.st_city);
        view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The adapter must exist before the load starts, because processData later calls
        // pagerAdapter.setData and would throw on a null adapter.
        setData();
        getAddressJson();
    }

    private void setData() {
        pagerAdapter = null;
        pagerAdapter = new ViewPagerAdapter(activity, vp_address);
        vp_address.setAdapter(pagerAdapter);
        // Keeps up to three pages on either side of the current one attached instead of recreating
        // them.
        vp_address.setOffscreenPageLimit(3);
        st_city.setViewPager(vp_address);
        pagerAdapter.setOnAddressChooseListener(new ViewPagerAdapter.OnAddressChooseListener() {
            @Override
            public void onChoose(String province, String city, String district, String provinceCode, String cityCode, String districtCode) {
                Log.e("+++++++++", province + city + district + provinceCode + "+" + cityCode + "+" + districtCode);
                if (select != null) {
                    select.select(province + city + district, province, city, district);
                }
            }
        });
    }

    public void getAddressJson() {
        // Asset reading and JSON parsing run off the main thread; the result comes back through
        // initView because adapter updates must happen on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AssetManager assetManager = activity.getAssets();
                try {
                    //通过管理器打开文件并读取
                    InputStream inputStream = assetManager.open("addressJson.json");
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    stringBuffer = new StringBuffer();
                    String str = null;
                    // readLine drops line breaks, so the lines are concatenated into one string
                    // before parsing.
                    while ((str = bufferedReader.readLine()) != null) {
                        stringBuffer.append(str);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Gson gson = new Gson();
                provinces = gson.fromJson(stringBuffer.toString(), Province.class);

                initView();
            }
        }).start();
    }

    private void initView() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                processData();
            }
        });
    }

    private void processData() {
        pagerAdapter.setData(provinces);
    }

    public void setdismiss() {
        dismiss();
    }

    public void setSelect(Select select) {
        this.select = select;
    }

    public interface Select {
        void select(String all, String Provenice, String cityAddress, String disAddress);
    }
}
