/*
 * Payment reply holding a payment number and the order info, both plain strings under data.
 */
package com.telvidor.bean;

public class SubPayWayBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String payment_no;
        /**
         * order_info is kept as an opaque string here, unlike the structured OrderInfoBean in
         * SubWeChatPayWayBean. A reader that needs its parts must parse it.
         */
        private String order_info;

        public String getPayment_no() {
            return payment_no;
        }

        public void setPayment_no(String payment_no) {
            this.payment_no = payment_no;
        }

        public String getOrder_info() {
            return order_info;
        }

        public void setOrder_info(String order_info) {
            this.order_info = order_info;
        }
    }
}
