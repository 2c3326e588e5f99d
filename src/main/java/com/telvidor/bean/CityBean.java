/*
 * Holds data as a list of regions, each a region_id and region_name string pair; here data is a
 * list, not a wrapping object.
 */
package com.telvidor.bean;

import java.util.List;

public class CityBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String region_id;
        private String region_name;

        public String getRegion_id() {
            return region_id;
        }

        public String getRegion_name() {
            return region_name;
        }
    }
}
