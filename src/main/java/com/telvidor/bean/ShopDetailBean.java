/*
 * Wraps a DataBean holding a logo string, a name string and an int level under one data field.
 */
package com.telvidor.bean;

public class ShopDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it is instantiated without an enclosing ShopDetailBean.
     */
    public static class DataBean {
        private String logo;
        private String name;
        /**
         * Defaults to 0 when never set.
         */
        private int level;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
