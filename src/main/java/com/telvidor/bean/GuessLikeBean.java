/*
 * Holds data as a list of product entries with an id, cover image, name and price, all strings.
 * Here product_id is a string, unlike the int product_id in Banner1Bean's HotProductsBean.
 */
package com.telvidor.bean;

import java.util.List;

public class GuessLikeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String product_id;
        private String cover_img;
        private String name;
        private String price;

        public String getProduct_id() {
            return product_id;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
