/*
 * Request body for submitting cart items: an address id, a memo and a list of entries, each
 * pairing a product item id with a quantity.
 */
package com.telvidor.bean;

import java.util.List;

public class SubCartBean {
    private String address_id;
    private String memo;
    /**
     * The element type is the nested class named items, so the field and its type share a name.
     * The list is null until setItems is called.
     */
    private List<items> items;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public List<items> getItems() {
        return items;
    }

    public void setItems(List<items> items) {
        this.items = items;
    }

    public static class items {
        /**
         * Quantity as an int; an entry built without setNum carries 0.
         */
        private int num;
        private String product_item_id;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getProduct_item_id() {
            return product_item_id;
        }

        public void setProduct_item_id(String product_item_id) {
            this.product_item_id = product_item_id;
        }
    }
}
