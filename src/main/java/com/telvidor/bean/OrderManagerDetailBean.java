/*
 * Holds the detail of one order as a tree of plain value holders. The outer object wraps a single
 * DataBean, which carries the order number, a status code and its label, money and time texts and
 * refund notes. DataBean also holds nested objects for the delivery address, the payment record
 * and the buyer, plus a list of ordered items. No method computes anything: each getter returns
 * the stored field and each setter replaces it. Callers read the tree from getData downward and
 * must expect any level to be null if it was never set.
 */
package com.telvidor.bean;

import java.util.List;

public class OrderManagerDetailBean {
    /**
     * Stays null until setData is called, so a chain such as getData().getOrder_no() on a fresh
     * bean throws a NullPointerException; check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own, as new
     * OrderManagerDetailBean.DataBean(), and then attached with setData.
     */
    public static class DataBean {
        private int id;
        private String order_no;
        /**
         * Numeric status code, with its display text in status_name beside it; setting one through
         * its setter leaves the other as it was, so keeping them in step is up to the caller.
         */
        private int status;
        private String status_name;
        /**
         * Held as an int rather than a boolean, so callers compare the number themselves; an unset
         * field reads 0.
         */
        private int is_third;
        /**
         * pay and shipping_fee are kept as text while ItemsBean.price is a double, so summing them
         * needs parsing first, and Double.parseDouble throws on null or non-numeric text.
         */
        private String pay;
        private String shipping_fee;
        /**
         * Times are plain strings with no parsing or format check here; they keep whatever format
         * was stored.
         */
        private String shipping_time;
        private String create_time;
        /**
         * refund_type and refund_text are independent strings; nothing in this class ties one to
         * the other or fills either from status.
         */
        private String refund_type;
        private String refund_text;
        private ShippingBean shipping;
        private PaymentBean payment;
        private BuyerBean buyer;
        /**
         * The list reference is stored and returned as is, not copied, so elements added through
         * getItems() change this bean; it is null until set, which differs from an empty list.
         */
        private List<ItemsBean> items;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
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

        public int getIs_third() {
            return is_third;
        }

        public void setIs_third(int is_third) {
            this.is_third = is_third;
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

        public String getShipping_time() {
            return shipping_time;
        }

        public void setShipping_time(String shipping_time) {
            this.shipping_time = shipping_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getRefund_text() {
            return refund_text;
        }

        public void setRefund_text(String refund_text) {
            this.refund_text = refund_text;
        }

        public ShippingBean getShipping() {
            return shipping;
        }

        public void setShipping(ShippingBean shipping) {
            this.shipping = shipping;
        }

        public PaymentBean getPayment() {
            return payment;
        }

        public void setPayment(PaymentBean payment) {
            this.payment = payment;
        }

        public BuyerBean getBuyer() {
            return buyer;
        }

        public void setBuyer(BuyerBean buyer) {
            this.buyer = buyer;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Replaces the whole list reference; passing null makes later getItems() calls return
         * null.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Delivery address split into province, city, district and a free-text address, plus
         * recipient and phone; joining them into one display line is left to callers.
         */
        public static class ShippingBean {
            private String recipient;
            private String phone;
            private String province;
            private String city;
            private String district;
            private String address;

            public String getRecipient() {
                return recipient;
            }

            public void setRecipient(String recipient) {
                this.recipient = recipient;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Payment record: time, type label and payment number, all kept as text with no checks.
         */
        public static class PaymentBean {
            private String payment_time;
            private String type_name;
            private String payment_no;

            public String getPayment_time() {
                return payment_time;
            }

            public void setPayment_time(String payment_time) {
                this.payment_time = payment_time;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getPayment_no() {
                return payment_no;
            }

            public void setPayment_no(String payment_no) {
                this.payment_no = payment_no;
            }
        }

        /**
         * Buyer details: a nickname and a chat_identifier string, both stored exactly as set.
         */
        public static class BuyerBean {
            private String nickname;
            private String chat_identifier;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getChat_identifier() {
                return chat_identifier;
            }

            public void setChat_identifier(String chat_identifier) {
                this.chat_identifier = chat_identifier;
            }
        }

        /**
         * One ordered line: product id, cover image text, name, three option slots, an int
         * quantity and a double price.
         */
        public static class ItemsBean {
            private int product_id;
            private String cover_img;
            private String name;
            /**
             * Fixed slots rather than a list; a slot never set stays null, so readers test each
             * one before showing it.
             */
            private String option1;
            private String option2;
            private String option3;
            /**
             * Unset num and price read 0 and 0.0, so a missing value cannot be told apart from a
             * real zero.
             */
            private int num;
            /**
             * Being a double, price carries binary rounding: 0.1 + 0.2 gives 0.30000000000000004,
             * which matters when comparing it with the text amounts in DataBean or formatting it
             * for display.
             */
            private double price;

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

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
