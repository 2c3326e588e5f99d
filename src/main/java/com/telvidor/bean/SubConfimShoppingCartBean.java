/*
 * Reply carrying a list of Integer order ids under data. The list is null until set, and its
 * elements can be null because they are boxed objects, not int.
 */
package com.telvidor.bean;

import java.util.List;

public class SubConfimShoppingCartBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<Integer> order_ids;

        public List<Integer> getOrder_ids() {
            return order_ids;
        }

        public void setOrder_ids(List<Integer> order_ids) {
            this.order_ids = order_ids;
        }
    }
}
