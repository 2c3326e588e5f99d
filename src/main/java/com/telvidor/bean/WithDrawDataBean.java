/*
 * Holds four strings under data: a fee, a rate, and min and max bounds.
 */
package com.telvidor.bean;

public class WithDrawDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String fee;
        /**
         * All four are strings, so checking that an amount lies between min and max needs numeric
         * parsing. Compared as text, "100" sorts before "20".
         */
        private String rate;
        private String min;
        private String max;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }
    }
}
