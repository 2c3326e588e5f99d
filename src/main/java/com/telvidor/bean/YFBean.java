/*
 * Holds a list of DataBean entries, each an int id, a String name and a boolean issel, with plain
 * getters and setters and no other logic; data stays null until setData is called.
 */
package com.telvidor.bean;

import java.util.List;

public class YFBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Starts false on each new DataBean until setIssel is called.
         */
        private boolean issel;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIssel() {
            return issel;
        }

        public void setIssel(boolean issel) {
            this.issel = issel;
        }
    }
}
