package com.telvidor.bean;

public class AfterPayBZJBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int prompt;
        private String white_money;
        private String num;
        private String amount;

        public int getPrompt() {
            return prompt;
        }

        public String getWhite_money() {
            return white_money;
        }

        public String getNum() {
            return num;
        }

        public String getAmount() {
            return amount;
        }
    }
}
