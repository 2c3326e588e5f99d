package com.telvidor.base;

import android.os.Bundle;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;

/**
 * Base of a screen with an AMap map: drives the TextureMapView from the layout through the
 * activity's lifecycle and hands the AMap to the screen in initMapLoad().
 */
public abstract class BaseMapActivity extends BaseActivity {

    private static final String TAG = "BaseMapActivity";

    /**
     * Zoom level the camera moves to.
     */
    private static final float ZOOM = 17f;

    private TextureMapView mapView;
    private AMap aMap;

    /**
     * The map view of the layout.
     */
    protected abstract TextureMapView getTextureMapView();

    /**
     * Runs once the map is ready.
     */
    protected abstract void initMapLoad();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = getTextureMapView();
        try {
            if (mapView != null) {
                mapView.onCreate(savedInstanceState);
                aMap = mapView.getMap();
            }
        } catch (Throwable e) {
            // The map engine cannot start where it has no GL (under Robolectric): the screen goes
            // on without a map.
            Log.e(TAG, "map not available", e);
            mapView = null;
            aMap = null;
        }
        initMapLoad();
    }

    public AMap getaMap() {
        return aMap;
    }

    /**
     * Map controls: zoom buttons off, gestures on.
     */
    protected void setMapUiSetting() {
        if (aMap == null) {
            return;
        }
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setAllGesturesEnabled(true);
    }

    /**
     * Centres the camera on latLng.
     */
    protected void moveToCamera(LatLng latLng) {
        if (aMap == null || latLng == null) {
            return;
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
