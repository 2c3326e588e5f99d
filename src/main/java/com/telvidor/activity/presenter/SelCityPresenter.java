/*
 * Builds an alphabetical city picker from a bundled JSON asset. getcitydata reads
 * addressJson2.json on a background thread, parses it with Gson into cityBean, then calls
 * initView, which posts its work to the UI thread. There, each region becomes a City with its
 * pinyin, and the cities are sorted by pinyin and handed to the adapter. The side letter bar is
 * wired to jump to the position the adapter reports for a letter, and a tapped city's name and
 * code are returned to the caller. stringBuffer and cityBean are written on the worker thread and
 * read after the hand-off.
 */
package com.telvidor.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.telvidor.activity.SelectCityActivity;
import com.telvidor.activity.adapter.CityListAdapter;
import com.telvidor.activity.view.SelCityView;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.City;
import com.telvidor.bean.CityBean;
import com.telvidor.utils.PinyinUtils;
import com.telvidor.weight.SideLetterBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelCityPresenter extends BasePresenter<SelCityView> {

    public SelCityPresenter(BaseActivity context) {
        super(context);
    }

    public void getcitydata() {
        getAddressJson();
    }

    StringBuffer stringBuffer;
    CityBean cityBean;
    public void getAddressJson(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                AssetManager assetManager = mContext.getAssets();
                try
                {
                    // Lines are joined without separators, which leaves the meaning of the JSON
                    // unchanged.
                    InputStream in = assetManager.open("addressJson2.json");

                    BufferedReader bf = new BufferedReader(new InputStreamReader(in));
                    stringBuffer = new StringBuffer();
                    String line = "";
                    while ((line = bf.readLine()) != null){
                        stringBuffer.append(line);
                    }
                } catch (IOException e){
                    e.printStackTrace();
                }
                Gson gson = new Gson();
                cityBean = gson.fromJson(stringBuffer.toString(), CityBean.class);
                // Reading and parsing stay off the main thread, and initView switches to the UI
                // thread itself before touching any view.
                initView();
            }
        }).start();
    }
    private CityListAdapter mCityAdapter;
    private void initView() {
        // All view and adapter work happens inside this posted Runnable because the caller is the
        // background thread.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 城市列表
                mCityAdapter = new CityListAdapter(mContext);
                getView().listview_all_city().setAdapter(mCityAdapter);

                Set<City> mSet = new HashSet<>();
                for(int i=0;i<cityBean.getData().size();i++){
                    // Full-width ideographic spaces (U+3000) are stripped, so neither the name nor
                    // its pinyin carries that padding.
                    String cityname = cityBean.getData().get(i).getRegion_name().replace("\u3000","");
                    // region_id goes through Integer.parseInt, so a value that is not a decimal
                    // integer throws NumberFormatException on the UI thread.
                    mSet.add(new City(Integer.parseInt(cityBean.getData().get(i).getRegion_id()),cityname, PinyinUtils.getPinYin(cityname)));
                }
                // The set is copied into a list so it can be sorted by pinyin string. For example,
                // a city whose pinyin is "beijing" comes before one whose pinyin is "shanghai".
                List<City>listset = new ArrayList<City>(mSet);
                Collections.sort(listset, new Comparator<City>() {
                    @Override
                    public int compare(City lhs, City rhs) {
                        return lhs.getPinyin().compareTo(rhs.getPinyin());
                    }
                });
                mCityAdapter.setData(listset);

                // 侧边导航栏字母对应的TextView
                getView().side_letter_bar().setOverlay(getView().tv_letter_overlay());
                // 设置字母导航触摸监听
                getView().side_letter_bar().setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
                    @Override
                    public void onLetterChanged(String letter) {
                        // The adapter maps the touched letter to a row index, and the list scrolls
                        // to that row.
                        int position = mCityAdapter.getLetterPosition(letter);
                        getView().listview_all_city().setSelection(position);
                    }
                });

                // 城市点击事件回调
                mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
                    @Override
                    public void onCityClick(String name, String code) {
                        // Name and code travel back in the result Intent under the keys "name" and
                        // "code", and the picker is then finished through the activity's static
                        // instance.
                        Intent intent = new Intent();
                        intent.putExtra("name", name);
                        intent.putExtra("code", code);
                        mContext.setResult(Activity.RESULT_OK, intent);
                        SelectCityActivity.instance.finish();
                    }
                });
            }
        });
    }
}
