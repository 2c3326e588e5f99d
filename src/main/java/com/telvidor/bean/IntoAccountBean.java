/*
 * Holds a single string, cash_day_text, inside a nested data object.
 */
package com.telvidor.bean;

public class IntoAccountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cash_day_text;

        public String getCash_day_text() {
            return cash_day_text;
        }
    }
}
