/*
 * Wraps one int debt_order under data. An absent value leaves it 0, which cannot be told apart
 * from a real zero count.
 */
package com.telvidor.bean;

public class UnFHDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int debt_order;

        public int getDebt_order() {
            return debt_order;
        }

        public void setDebt_order(int debt_order) {
            this.debt_order = debt_order;
        }
    }
}
