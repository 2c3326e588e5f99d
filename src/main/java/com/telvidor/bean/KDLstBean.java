/*
 * Holds a list of entries, each pairing a name string with a code string, all exposed read-only
 * through getters.
 */
package com.telvidor.bean;

import java.util.List;

public class KDLstBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
