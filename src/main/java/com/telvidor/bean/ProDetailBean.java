/*
 * Holds one product's full detail. The outer object wraps a DataBean with name, price text, sale
 * count, favourite flag, chat id and image list, plus nested holders for assets, descriptive
 * content, comment counts, the store and two lists. Each OptionsBean pairs a name with a list of
 * value strings, and each ItemsBean stores a combination in three option slots with its own id,
 * quantity and price. Nothing in code links the two lists, so a caller matching chosen values to
 * an item compares option1 to option3 itself.
 */
package com.telvidor.bean;

import java.util.List;

public class ProDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * Price is text here while ItemsBean.price is a double; this class never reconciles the
         * two.
         */
        private String price;
        private int sale_count;
        /**
         * A String, not a boolean, so callers compare its text; unset, it is null rather than
         * false.
         */
        private String is_fav;
        /**
         * Kept as an opaque string and returned exactly as set.
         */
        private String chat_identifier;
        private List<String> imgs;
        private List<AssetsBean> assets;
        private ContentBean content;
        private CommentBean comment;
        private StoreBean store;
        private List<OptionsBean> options;
        private List<ItemsBean> items;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getIs_fav() {
            return is_fav;
        }

        public void setIs_fav(String is_fav) {
            this.is_fav = is_fav;
        }

        public String getChat_identifier() {
            return chat_identifier;
        }

        public void setChat_identifier(String chat_identifier) {
            this.chat_identifier = chat_identifier;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public List<AssetsBean> getAssets() {
            return assets;
        }

        public void setAssets(List<AssetsBean> assets) {
            this.assets = assets;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Carries only an int type; an entry whose type was never set reads 0.
         */
        public static class AssetsBean {
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Pairs a text body with a list of image strings; either may be null independently.
         */
        public static class ContentBean {
            private String text;
            private List<String> images;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }
        }

        /**
         * Three separate int counts with no total stored, so callers compute one: good 8, normal 1
         * and bad 1 give 10 in all and 80 percent good.
         */
        public static class CommentBean {
            private int good;
            private int normal;
            private int bad;

            public int getGood() {
                return good;
            }

            public void setGood(int good) {
                this.good = good;
            }

            public int getNormal() {
                return normal;
            }

            public void setNormal(int normal) {
                this.normal = normal;
            }

            public int getBad() {
                return bad;
            }

            public void setBad(int bad) {
                this.bad = bad;
            }
        }

        /**
         * Store reference with a numeric store_id and name and logo strings; store_id reads 0 when
         * unset.
         */
        public static class StoreBean {
            private int store_id;
            private String name;
            private String logo;

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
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
        }

        /**
         * One option name and its list of value strings, kept in the order stored.
         */
        public static class OptionsBean {
            private String name;
            private List<String> values;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getValues() {
                return values;
            }

            public void setValues(List<String> values) {
                this.values = values;
            }
        }

        /**
         * One combination entry; option1 to option3 hold its value for each slot, and
         * product_item_id, num and price belong to that combination, not to the product as a
         * whole.
         */
        public static class ItemsBean {
            private int product_item_id;
            private String option1;
            private String option2;
            private String option3;
            /**
             * num and price default to 0 and 0.0 when unset, so a missing value cannot be told
             * apart from a real zero.
             */
            private int num;
            private double price;

            public int getProduct_item_id() {
                return product_item_id;
            }

            public void setProduct_item_id(int product_item_id) {
                this.product_item_id = product_item_id;
            }

            public String getOption1() {
                return option1;
            }

            public void setOption1(String option1) {
                this.option1 = option1;
            }

            public String getOption2() {
                return option2;
            }

            public void setOption2(String option2) {
                this.option2 = option2;
            }

            public String getOption3() {
                return option3;
            }

            public void setOption3(String option3) {
                this.option3 = option3;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
