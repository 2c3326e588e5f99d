/*
 * Models a three-list response under data: banner entries, activity entries and hot product
 * entries. BannerBean and ActivityBean carry the same three fields (image_url, type, param) but
 * are separate types, so a list of one cannot be passed where the other is expected. None of the
 * fields has a setter, so every list and value stays null or 0 unless filled reflectively.
 */
package com.telvidor.bean;

import java.util.List;

public class Banner1Bean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerBean> banner;
        private List<ActivityBean> activity;
        private List<HotProductsBean> hot_products;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public List<HotProductsBean> getHot_products() {
            return hot_products;
        }

        public static class BannerBean {
            private String image_url;
            /**
             * type is an int paired with a free-form param string; how param is read is up to the
             * caller, not this class.
             */
            private int type;
            private String param;

            public String getImage_url() {
                return image_url;
            }

            public int getType() {
                return type;
            }

            public String getParam() {
                return param;
            }
        }

        public static class ActivityBean {
            private String image_url;
            private int type;
            private String param;

            public String getImage_url() {
                return image_url;
            }

            public int getType() {
                return type;
            }

            public String getParam() {
                return param;
            }
        }

        public static class HotProductsBean {
            private int product_id;
            private String cover_img;
            private String name;
            private String summary;
            /**
             * price is a string while product_id and sale_count are ints, so callers must parse
             * price before any arithmetic.
             */
            private String price;
            private int sale_count;

            public int getProduct_id() {
                return product_id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getSummary() {
                return summary;
            }

            public String getPrice() {
                return price;
            }

            public int getSale_count() {
                return sale_count;
            }
        }
    }
}
