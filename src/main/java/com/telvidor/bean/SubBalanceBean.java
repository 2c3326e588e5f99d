/*
 * Holds a reply whose only value is a payment number string, reached as getData().getPayment_no().
 * If data is unset, getData() returns null.
 */
package com.telvidor.bean;

public class SubBalanceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String payment_no;

        public String getPayment_no() {
            return payment_no;
        }

        public void setPayment_no(String payment_no) {
            this.payment_no = payment_no;
        }
    }
}
