/*
 * Reply carrying one integer order id under data. If the value is never set, getOrder_id() returns
 * 0 rather than failing.
 */
package com.telvidor.bean;

public class SubConfimOrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int order_id;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }
    }
}
