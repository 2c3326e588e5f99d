/*
 * Holds a list of product entries with an id, image, name, price strings and counts. Only issel
 * has a setter, so it is the one field callers can change in place; all other fields keep the
 * values they were filled with.
 */
package com.telvidor.bean;

import java.util.List;

public class MarketBean {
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
            private int product_id;
            private String cover_img;
            private String name;
            /**
             * Prices are kept as strings, so any arithmetic needs parsing first, and a null or
             * non-numeric value would fail at that point.
             */
            private String origin_price;
            private String profit_price;
            private int sale_count;
            private int num;
            private boolean issel;

            public int getProduct_id() {
                return product_id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getOrigin_price() {
                return origin_price;
            }

            public String getProfit_price() {
                return profit_price;
            }

            public int getSale_count() {
                return sale_count;
            }

            public int getNum() {
                return num;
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
