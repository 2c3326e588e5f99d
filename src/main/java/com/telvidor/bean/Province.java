package com.telvidor.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The region tree read from the asset addressJson.json: content holds the provinces, each
 * province's cities and each city's districts use the same entry type.
 */
public class Province {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * A region at any level. Gson fills children from whichever of the three keys it reads last in
     * an object, and leaves it null when none is present, so check before recursing.
     */
    public static class ContentBean {
        private String region_id;
        private String region_name;
        /**
         * The next level down: a province's "city" list or a city's "district" list.
         */
        @SerializedName(value = "children", alternate = {"city", "district"})
        private List<ContentBean> children;
        /**
         * issel has no alternate keys. When the asset has no issel key, it parses as false.
         */
        private boolean issel;

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public List<ContentBean> getChildren() {
            return children;
        }

        public void setChildren(List<ContentBean> children) {
            this.children = children;
        }

        public boolean isIssel() {
            return issel;
        }

        public void setIssel(boolean issel) {
            this.issel = issel;
        }
    }
}
