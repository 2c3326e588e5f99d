/*
 * Holds four parallel string lists under data: date labels and three count series.
 */
package com.telvidor.bean;

import java.util.List;

public class TJDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The lists are related only by position: index i of date pairs with index i of each count
         * list, so date[2] goes with count1[2]. Nothing here checks that the four sizes match.
         */
        private List<String> date;
        /**
         * Counts arrive as strings, so they must be parsed before any arithmetic.
         */
        private List<String> count1;
        private List<String> count2;
        private List<String> count3;

        public List<String> getDate() {
            return date;
        }

        public void setDate(List<String> date) {
            this.date = date;
        }

        public List<String> getCount1() {
            return count1;
        }

        public void setCount1(List<String> count1) {
            this.count1 = count1;
        }

        public List<String> getCount2() {
            return count2;
        }

        public void setCount2(List<String> count2) {
            this.count2 = count2;
        }

        public List<String> getCount3() {
            return count3;
        }

        public void setCount3(List<String> count3) {
            this.count3 = count3;
        }
    }
}
