/*
 * Holds a list of product summaries like ProLstBean's but without the store fields; each entry has
 * a product id, name, cover image, price text and sale count. The outer data and the inner list
 * stay null until set.
 */
package com.telvidor.bean;

import java.util.List;

public class ProLstBean2 {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Entries carry no store id or store name, so code that needs the store must get it
         * elsewhere; product_id reads 0 when never set.
         */
        public static class ListBean {
            private int product_id;
            private String name;
            private String cover_img;
            /**
             * Price stays a String, so numeric use needs parsing, which throws on null or
             * non-numeric text.
             */
            private String price;
            private int sale_count;

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover_img() {
                return cover_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getSale_count() {
                return sale_count;
            }

            public void setSale_count(int sale_count) {
                this.sale_count = sale_count;
            }
        }
    }
}
