/*
 * Wraps a single verify_token string inside data; reading it needs getData() to be non-null first.
 */
package com.telvidor.bean;

public class RZBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored exactly as given, with no format or expiry check.
         */
        private String verify_token;

        public String getVerify_token() {
            return verify_token;
        }

        public void setVerify_token(String verify_token) {
            this.verify_token = verify_token;
        }
    }
}
