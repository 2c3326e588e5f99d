/*
 * Holds one record under data: money, account info and creation time as strings, plus an int
 * status with a separate status_name text.
 */
package com.telvidor.bean;

public class WithDrawDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String money;
        private String account_info;
        /**
         * The creation time is kept as the source sends it, so any date arithmetic needs parsing
         * first.
         */
        private String create_time;
        /**
         * status and status_name are independent fields, and nothing keeps them in step. A missing
         * status reads 0.
         */
        private int status;
        private String status_name;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAccount_info() {
            return account_info;
        }

        public void setAccount_info(String account_info) {
            this.account_info = account_info;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }
    }
}
