/*
 * Holds the reply for a list of orders with buyer details. The root wraps one DataBean holding
 * order entries; each entry has buyer details, a status, totals and its own list of line items,
 * and each line item has a list of option values. Every class is a mutable holder with no logic,
 * so readers walk the tree from getData() downward. No field is initialised, so any level left
 * unset stays null and each getter on the path needs a null check before use.
 */
package com.telvidor.bean;

import java.util.List;

public class SoldOrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is null, not empty, when nothing has set it, so check for null before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order entry. num and status are ints that read 0 when absent; pay, shipping_fee and
         * shipping_delay_money are strings, so they must be parsed before any arithmetic.
         */
        public static class ListBean {
            private int id;
            private String avatar_url;
            private String buyer_nickname;
            /**
             * status holds the numeric code and status_name a separate display text. Nothing here
             * keeps the two consistent, so setting one does not update the other.
             */
            private int status;
            private String status_name;
            /**
             * This quantity belongs to the order and is separate from each item's num in
             * ItemsBean. Nothing here sums the items into it.
             */
            private int num;
            private String pay;
            private String shipping_fee;
            private String shipping_delay;
            private String shipping_delay_money;
            /**
             * getItems returns the stored list itself, so a change made through it is seen by
             * every holder of this entry.
             */
            private List<ItemsBean> items;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getBuyer_nickname() {
                return buyer_nickname;
            }

            public void setBuyer_nickname(String buyer_nickname) {
                this.buyer_nickname = buyer_nickname;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPay() {
                return pay;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(String shipping_fee) {
                this.shipping_fee = shipping_fee;
            }

            public String getShipping_delay() {
                return shipping_delay;
            }

            public void setShipping_delay(String shipping_delay) {
                this.shipping_delay = shipping_delay;
            }

            public String getShipping_delay_money() {
                return shipping_delay_money;
            }

            public void setShipping_delay_money(String shipping_delay_money) {
                this.shipping_delay_money = shipping_delay_money;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One line item. price is a string and num an int, so a line total needs the price
             * parsed first: "2.50" with num 3 gives 7.5.
             */
            public static class ItemsBean {
                private String cover_img;
                private String name;
                private int num;
                private String price;
                /**
                 * Each option carries only a val string. An item with no options leaves this null
                 * rather than empty.
                 */
                private List<ProductOptionsBean> product_options;

                public String getCover_img() {
                    return cover_img;
                }

                public void setCover_img(String cover_img) {
                    this.cover_img = cover_img;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public List<ProductOptionsBean> getProduct_options() {
                    return product_options;
                }

                public void setProduct_options(List<ProductOptionsBean> product_options) {
                    this.product_options = product_options;
                }

                public static class ProductOptionsBean {
                    private String val;

                    public String getVal() {
                        return val;
                    }

                    public void setVal(String val) {
                        this.val = val;
                    }
                }
            }
        }
    }
}
