/*
 * Wraps a single double real_pay under data. As a double it reads 0.0 when absent and can carry
 * binary rounding: 0.1 plus 0.2 is not exactly 0.3.
 */
package com.telvidor.bean;

public class TranslateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private double real_pay;

        public double getReal_pay() {
            return real_pay;
        }

        public void setReal_pay(double real_pay) {
            this.real_pay = real_pay;
        }
    }
}
