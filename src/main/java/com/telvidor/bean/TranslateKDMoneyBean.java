/*
 * Holds two money values, a shipping fee and a pay amount, as strings under data.
 */
package com.telvidor.bean;

public class TranslateKDMoneyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String shipping_fee;
        /**
         * Both are strings, so no rounding happens on the way in. Arithmetic needs parsing first,
         * because "10" plus "5" as strings joins to "105".
         */
        private String pay;

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }
    }
}
