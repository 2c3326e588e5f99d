/*
 * Couples a PoiItem from the imported services library with an issel flag, both set at
 * construction and changeable afterwards.
 */
package com.telvidor.bean;

import com.amap.api.services.core.PoiItem;

public class SelAddBean {
    private PoiItem poiItem;
    private boolean issel;

    /**
     * No null check: a null poiItem is stored as given.
     */
    public SelAddBean(PoiItem poiItem, boolean issel) {
        this.poiItem = poiItem;
        this.issel = issel;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isIssel() {
        return issel;
    }

    public void setIssel(boolean issel) {
        this.issel = issel;
    }
}
