/*
 * Holds a set of totals under data: total, total_yestoday, and four numbered sums sum1 to sum4,
 * all strings. The numbered sums carry no labels here, so their meaning rests entirely on whatever
 * code reads them by name.
 */
package com.telvidor.bean;

public class EarnAboutBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total;
        private String total_yestoday;
        private String sum1;
        private String sum2;
        private String sum3;
        private String sum4;

        public String getTotal() {
            return total;
        }

        public String getTotal_yestoday() {
            return total_yestoday;
        }

        public String getSum1() {
            return sum1;
        }

        public String getSum2() {
            return sum2;
        }

        public String getSum3() {
            return sum3;
        }

        public String getSum4() {
            return sum4;
        }
    }
}
