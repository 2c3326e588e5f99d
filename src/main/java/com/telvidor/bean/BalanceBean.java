/*
 * Holds account figures under a nested DataBean: four money fields kept as strings and one int
 * flag, white_show. No constructor or setter assigns these fields, so they read as null or 0
 * unless filled by reflection.
 */
package com.telvidor.bean;

public class BalanceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String money;
        private String freeze_money;
        private String std_deposit_money;
        private String deposit_money;
        private int white_show;

        public String getMoney() {
            return money;
        }

        public String getFreeze_money() {
            return freeze_money;
        }

        public String getStd_deposit_money() {
            return std_deposit_money;
        }

        public String getDeposit_money() {
            return deposit_money;
        }

        public int getWhite_show() {
            return white_show;
        }
    }
}
