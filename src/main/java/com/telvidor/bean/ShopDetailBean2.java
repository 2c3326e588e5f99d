/*
 * Describes one record in a two-level tree: the outer class holds a single DataBean, which carries
 * scalar fields, a CertDataBean with an int type, and a list of BannersBean entries pairing an
 * image string with a product_id. Every level is a plain mutable holder with getters and setters
 * and no logic, so nested objects and the banner list start as null and numeric fields as 0 until
 * set.
 */
package com.telvidor.bean;

import java.util.List;

public class ShopDetailBean2 {
    /**
     * Null until setData runs, so getData().getName() throws NullPointerException on a fresh
     * instance.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String logo;
        private String phone;
        /**
         * Kept separate from phone; the two may differ and neither getter falls back to the other.
         */
        private String store_phone;
        private String summary;
        /**
         * Held as a string, not parsed, so any time format is passed through unchanged.
         */
        private String create_time;
        private String invite_code;
        /**
         * Stored as text rather than a number, so formatting or units arrive exactly as set.
         */
        private String distance;
        private int sale_count;
        private int fav_count;
        /**
         * Kept as an int, not a boolean; the class does not restrict it to 0 or 1.
         */
        private int is_fav;
        /**
         * Null unless set; callers reading getCert_data().getType() must check it first.
         */
        private CertDataBean cert_data;
        /**
         * The list reference is stored and returned as is, so it may be null or empty and edits
         * through it change this object.
         */
        private List<BannersBean> banners;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getStore_phone() {
            return store_phone;
        }

        public void setStore_phone(String store_phone) {
            this.store_phone = store_phone;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public int getSale_count() {
            return sale_count;
        }

        public void setSale_count(int sale_count) {
            this.sale_count = sale_count;
        }

        public int getFav_count() {
            return fav_count;
        }

        public void setFav_count(int fav_count) {
            this.fav_count = fav_count;
        }

        public int getIs_fav() {
            return is_fav;
        }

        public void setIs_fav(int is_fav) {
            this.is_fav = is_fav;
        }

        public CertDataBean getCert_data() {
            return cert_data;
        }

        public void setCert_data(CertDataBean cert_data) {
            this.cert_data = cert_data;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public static class CertDataBean {
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class BannersBean {
            private String image;
            /**
             * Links each banner to a product by int id; 0 if never set.
             */
            private int product_id;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }
        }
    }
}
