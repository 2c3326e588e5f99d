/*
 * Pairs a product_item_id string with an int num count, both set at construction and changeable
 * later.
 */
package com.telvidor.bean;

public class SelProBean {
    private String product_item_id;
    /**
     * No range check, so num may be zero or negative.
     */
    private int num;

    public SelProBean(String product_item_id, int num) {
        this.product_item_id = product_item_id;
        this.num = num;
    }

    public String getProduct_item_id() {
        return product_item_id;
    }

    public void setProduct_item_id(String product_item_id) {
        this.product_item_id = product_item_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
