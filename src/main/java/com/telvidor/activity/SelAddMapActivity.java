/*
 * Lets the user pick a place on a map and returns it to the caller. Loading starts at the stored
 * city and coordinates: the camera moves there and a nearby POI search runs. After that, each
 * finished camera drag searches near the new map centre, and the search button runs a keyword
 * search in the stored city. Every accepted result replaces poiItems, preselects its first row and
 * moves the camera to that row, and tapping a row moves the selection. All these paths share
 * isItemClick and oldposition, and confirm reads the row at oldposition into result extras.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.telvidor.R;
import com.telvidor.activity.adapter.SelAddAdapter;
import com.telvidor.base.BaseMapActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.SelAddBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SelAddMapActivity extends BaseMapActivity implements PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener {


    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    AutoLinearLayout linearlayout;
    TextureMapView textureMapView;
    ImageView seladdmapLocation;
    TextView seladdmapLocationcity;
    EditText seladdmapEt;
    TextView seladdmapSearch;
    ListView seladdmapLst;
    AutoLinearLayout seladdmapLl;
    /**
     * Holds the query of the latest search. onPoiSearched compares each result's query with it, so
     * a late answer to an older search is ignored.
     */
    PoiSearch.Query query;// Poi查询条件类
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch poiSearch;
    SelAddAdapter selAddAdapter;
    /**
     * Set just before a camera move made by code (first result or row tap). The
     * onCameraChangeFinish that follows then only resets it instead of searching again at the
     * moved centre, which would rebuild the list.
     */
    boolean isItemClick = false;
    /**
     * Index into poiItems of the selected row, or -1 when no row is selected. Every accepted
     * result resets it, so it never points into a replaced list.
     */
    int oldposition = -1;//上一次选择的item

    List<SelAddBean> poiItems = new ArrayList<>();//listView的展示数据


    @Override
    protected TextureMapView getTextureMapView() {
        return textureMapView;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_seladdmap;
    }

    LatLng aMapLocation;


    @Override
    protected void initMapLoad() {
        setMapUiSetting();
        seladdmapLocationcity.setText(Constant.getData("locity"));
        // The stored "lat" and "lon" strings must already be saved and numeric, because
        // Double.parseDouble throws on null or non-numeric text.
        aMapLocation = new LatLng(Double.parseDouble(Constant.getData("lat")), Double.parseDouble(Constant.getData("lon")));
        if (aMapLocation != null) {
            moveToCamera(aMapLocation);
        }
        // An empty key makes this a nearby search within 1000 around the start point, using the
        // bound set in poiSearchnear.
        poiSearchnear("", aMapLocation.latitude, aMapLocation.longitude, 1000);
        getaMap().setOnCameraChangeListener(this);
    }


    /**
     * 开始进行poi搜索
     */
    private void poiSearchnear(String key, double mlat, double mlon, int miles) {

        if (query != null) {
            query = null;
        }
        // Builds the query from the keyword, an empty category and the stored city, asking for
        // page 1 with up to 1000 items so one response fills the whole list.
        query = new PoiSearch.Query(key, "", Constant.getData("locity"));
        query.setPageSize(1000);
        query.setPageNum(1);
        if (poiSearch != null) {
            poiSearch = null;
        }
        poiSearch = new PoiSearch(this, query);
        // Only an empty key gets a circular bound of radius miles around (mlat, mlon). For
        // example, ("", 30.1, 120.2, 1000) searches a circle around that point, while a keyword
        // search covers the whole city and ignores mlat and mlon.
        if (key.isEmpty()) {
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mlat, mlon),
                    miles));
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        // Only status 1000 is handled; any other code leaves the list as it was and shows no
        // message.
        if (rcode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                if (poiResult.getQuery().equals(query)) {
                    this.poiResult = poiResult;
                    poiItems.clear();
                    oldposition = -1;
                    // The first POI becomes the selected row: isItemClick is set before moving the
                    // camera to it, and oldposition becomes 0. Three POIs give rows marked
                    // [selected, unselected, unselected].
                    for (int i = 0; i < this.poiResult.getPois().size(); i++) {
                        if (i == 0) {
                            poiItems.add(new SelAddBean(this.poiResult.getPois().get(i), true));
                            isItemClick = true;
                            moveToCamera(new LatLng(poiItems.get(i).getPoiItem().getLatLonPoint().getLatitude(), poiItems.get(i).getPoiItem().getLatLonPoint().getLongitude()));
                            oldposition = i;

                        } else {
                            poiItems.add(new SelAddBean(this.poiResult.getPois().get(i), false));
                        }
                    }
                    // The adapter is always updated, so an empty result clears the previous rows.
                    if (poiItems != null) {
                        selAddAdapter.setdata((ArrayList<SelAddBean>) poiItems);

                    }
                }

            } else {

                // Reached only when the result or its query is missing. A result for a stale query
                // lands in neither branch.
                UIUtils.showToast("暂无数据");

            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // A user drag or zoom ends here with the flag false and searches near the new centre. A
        // move made by code ends with the flag true, which is only cleared, so the next user move
        // searches again.
        if (!isItemClick) {
            LatLng latLngBounds = cameraPosition.target;
            poiSearchnear("", latLngBounds.latitude, latLngBounds.longitude, 1000);
        }
        if (isItemClick) {
            isItemClick = false;
        }
    }

    public void click(View v) {
        switch (v.getId()) {

            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_tv:
                // -1 means no row is selected, which is the case before the first result or after
                // a search that returned nothing.
                if (oldposition == -1) {
                    UIUtils.showToast("请先选择");
                } else {
                    // Province, city, direction and snippet are joined with no separator; latitude
                    // and longitude below are turned into strings by appending to "".
                    String address = poiItems.get(oldposition).getPoiItem().getProvinceName() + poiItems.get(oldposition).getPoiItem().getCityName() + poiItems.get(oldposition).getPoiItem().getDirection() + poiItems.get(oldposition).getPoiItem().getSnippet();
                    String lat = poiItems.get(oldposition).getPoiItem().getLatLonPoint().getLatitude() + "";

                    String lon = poiItems.get(oldposition).getPoiItem().getLatLonPoint().getLongitude() + "";

                    String addname = poiItems.get(oldposition).getPoiItem().getTitle();
                    Intent intent = new Intent();
                    intent.putExtra("addname", addname);
                    intent.putExtra("address", address);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lon);
                    intent.putExtra("pro", poiItems.get(oldposition).getPoiItem().getProvinceName());
                    intent.putExtra("city", poiItems.get(oldposition).getPoiItem().getCityName());
                    intent.putExtra("distact", poiItems.get(oldposition).getPoiItem().getAdName());
                    // Only this path sets RESULT_OK with extras; leaving by the back button
                    // finishes without setting a result.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                break;
            case R.id.seladdmap_location:
                if (aMapLocation != null) {
                    moveToCamera(aMapLocation);
                }
                break;
            case R.id.seladdmap_search:
                String key = seladdmapEt.getText().toString().trim();
                // A non-empty key searches the whole city. An empty field falls back to a nearby
                // search around the start point, not around the current map centre.
                poiSearchnear(key, aMapLocation.latitude, aMapLocation.longitude, 1000);
                break;
            case R.id.seladdmap_delete:
                seladdmapEt.setText("");
                break;

        }
    }


    @Override
    public void initView() {
        super.initView();
        int statusBarHeight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = statusBarHeight;
        fakeStatusBar.setLayoutParams(params);

        titlebarTitle.setText("位置选择");
        titlebarRightTv.setVisibility(View.VISIBLE);
        titlebarRightTv.setText("确定");
        // The adapter must exist before any search result arrives, because onPoiSearched calls
        // setdata on it.
        selAddAdapter = new SelAddAdapter(this);
        seladdmapLst.setAdapter(selAddAdapter);

        seladdmapLst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears the old row's mark before setting the new one so that only one row is
                // selected, and flags the camera move so it does not start a search. It then
                // records position for confirm.
                isItemClick = true;
                if (oldposition != -1) {
                    poiItems.get(oldposition).setIssel(false);
                }
                poiItems.get(position).setIssel(true);
                moveToCamera(new LatLng(poiItems.get(position).getPoiItem().getLatLonPoint().getLatitude(), poiItems.get(position).getPoiItem().getLatLonPoint().getLongitude()));
                selAddAdapter.notifyDataSetChanged();
                oldposition = position;
            }
        });

    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
