/*
 * Holds a list of entries with image, name, price and product id strings. Each entry also has two
 * mutable flags, isedit and issel, which callers set in place; all other fields have only getters.
 */
package com.telvidor.bean;

import java.util.List;

public class MyCollectBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String cover_img;
            private String name;
            private String price;
            /**
             * product_id is a string here, unlike the int product ids in MarketBean and
             * MyProLstBean.
             */
            private String product_id;
            /**
             * isedit and issel are separate booleans, and setting one never changes the other, so
             * callers must keep them consistent themselves.
             */
            private boolean isedit;
            private boolean issel;

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getProduct_id() {
                return product_id;
            }

            public boolean isIsedit() {
                return isedit;
            }

            public void setIsedit(boolean isedit) {
                this.isedit = isedit;
            }

            public boolean isIssel() {
                return issel;
            }

            public void setIssel(boolean issel) {
                this.issel = issel;
            }
        }
    }
}
