/*
 * Wraps a numeric status and a reject_msg string inside data; reading either needs getData() to be
 * non-null first.
 */
package com.telvidor.bean;

public class RZResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Reads 0 when never set, which looks the same as a real status of 0.
         */
        private int status;
        private String reject_msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReject_msg() {
            return reject_msg;
        }

        public void setReject_msg(String reject_msg) {
            this.reject_msg = reject_msg;
        }
    }
}
