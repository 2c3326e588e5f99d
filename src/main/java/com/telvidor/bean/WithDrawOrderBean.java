/*
 * Wraps one int cash_id under data. An absent value leaves it 0, so 0 cannot be told apart from a
 * missing id.
 */
package com.telvidor.bean;

public class WithDrawOrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int cash_id;

        public int getCash_id() {
            return cash_id;
        }

        public void setCash_id(int cash_id) {
            this.cash_id = cash_id;
        }
    }
}
