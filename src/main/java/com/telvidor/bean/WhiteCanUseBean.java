/*
 * Wraps a single limit_white_money string under data. As a string it keeps the amount exactly as
 * sent, so a caller must parse it before comparing it with a price.
 */
package com.telvidor.bean;

public class WhiteCanUseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String limit_white_money;

        public String getLimit_white_money() {
            return limit_white_money;
        }

        public void setLimit_white_money(String limit_white_money) {
            this.limit_white_money = limit_white_money;
        }
    }
}
